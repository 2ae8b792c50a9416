/*
 * A full-screen transparent dialog that slides up from the bottom, opens the keyboard when shown
 * and returns a typed gift quantity through the listener passed to its constructor. Tapping the
 * background closes it without reporting anything, and tapping complete reports the number first.
 * Both paths clear the field and hide the keyboard before dismissing.
 */
package com.syrabex.libservice.component.gift

import android.content.Context
import android.text.TextUtils
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogfragmentMyGiftNumberInputBinding

class MyGiftNumberInputDialog(
    context: Context,
    private val onNumberInputListener: OnNumberInputListener
) : BaseDialog<DialogfragmentMyGiftNumberInputBinding>(
    context, R.style.transparentInputDialogStyle
) {

    override fun initView() {
        layoutFull()
        DialogUtil.bottomToUp(window)
    }

    override fun initListener() {
        super.initListener()

        mBinding.root.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
        mBinding.tvComplete.setOnClickListener {
            var numberStr = mBinding.etNumber.text?.toString()
            // Empty input reports nothing, and values below 1 are raised to 1, so "0" reports 1.
            // toInt throws NumberFormatException for text that is not a valid Int, including
            // digits past Int's range.
            if (!TextUtils.isEmpty(numberStr)) {
                var number = numberStr!!.toInt()
                if (number < 1) {
                    number = 1
                }
                onNumberInputListener.onNumberInput(number)
            }
            hideKeyboard()
            dismiss()
        }
    }

    private fun hideKeyboard() {
        // Clearing the text means the next show starts empty, and dropping focus before hiding
        // keeps the keyboard from returning.
        mBinding.etNumber.setText("")
        mBinding.etNumber.isFocusable = false
        KeyboardUtil.hideKeyboard(mBinding.etNumber)
    }

    private fun showKeyboard() {
        mBinding.etNumber.isFocusable = true
        mBinding.etNumber.isFocusableInTouchMode = true
        mBinding.etNumber.requestFocus()
        KeyboardUtil.showKeyboard(mBinding.etNumber)
    }

    override fun show() {
        // The keyboard is requested after super.show so that the dialog window is already showing.
        super.show()
        showKeyboard()
    }

    interface OnNumberInputListener {
        fun onNumberInput(number: Int)
    }
}

/*
 * Wraps a two-button confirmation dialog whose title, body text and both buttons are set by the
 * caller after construction. initView does nothing, so all content comes from these setters, and
 * each button runs only the listener passed in, since the setters attach no dismiss call
 * themselves.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import android.view.View
import com.syrabex.applive.databinding.LiveDialogVideoPermissionBinding
import com.syrabex.libbase.R
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog

class VideoPermissionDialog(context: Context) : BaseLifecycleDialog<LiveDialogVideoPermissionBinding>(context, R.style.dialogStyle) {

    fun setNegativeListener(negative: String, listener: View.OnClickListener) {
        mBinding.negative.text = negative
        mBinding.negative.setOnClickListener(listener)
    }

    fun setPositiveListener(positive: String, listener: View.OnClickListener) {
        mBinding.positive.text = positive
        mBinding.positive.setOnClickListener(listener)
    }

    override fun initView() {
    }

    fun setContent(content: String) {
        mBinding.content.text = content
    }

    fun setTitle(title: String) {
        mBinding.title.text = title
    }
}

/*
 * A centered dialog sized to its content, with a transparent window background and a confirm
 * button. A caller creates it with newInstance, may register a callback through
 * setOnConfirmListener, and then shows it. Tapping confirm runs that callback, if one is set, and
 * then closes the dialog.
 */
package com.syrabex.appuser.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrabex.appuser.R
import com.syrabex.appuser.databinding.UserDialogfragmentLiveApplyBinding
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment

class LiveApplyDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LiveApplyDialogFragment {
            // No arguments are passed, so the bundle stays empty.
            val args = Bundle().apply { }

            val fragment = LiveApplyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(UserDialogfragmentLiveApplyBinding::bind)
    private var onConfirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle) //应用自定义的样式
    }

    /**
     * The dialog's window is only available at this point, so its size, gravity and background are
     * set here. The transparent background removes the window's default backdrop behind the
     * inflated layout.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.CENTER)
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        setCancelable(true) //点外部消失
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no listener set, the tap only dismisses. dismissAllowingStateLoss does not throw if
        // the state has already been saved.
        binding.tvConfirm.setOnClickListener(View.OnClickListener { v: View? ->
            if (null != onConfirmListener) {
                onConfirmListener!!.invoke()
            }
            dismissAllowingStateLoss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_dialogfragment_live_apply, container, false)
    }

    /**
     * Keeps only the latest callback, in this field rather than in the arguments bundle.
     */
    fun setOnConfirmListener(onConfirmListener: () -> Unit) {
        this.onConfirmListener = onConfirmListener
    }
}

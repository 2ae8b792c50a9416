/*
 * Shows a centred, cancelable dialog whose single confirm button dismisses it. The style is
 * applied in onCreate. The view is inflated and bound in onCreateView, the window is sized in
 * onStart, and the click listener is attached in onViewCreated.
 */
package com.syrabex.libservice.manager.call

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.LiveDialogfragmentScreenshotForbidBinding

class ScreenShotForbidDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Lets Java callers invoke newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ScreenShotForbidDialogFragment {
            // The bundle is empty, so the fragment reads no arguments.
            val args = Bundle()
            val fragment = ScreenShotForbidDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LiveDialogfragmentScreenshotForbidBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.live_dialogfragment_screenshot_forbid, container, false)
        binding = LiveDialogfragmentScreenshotForbidBinding.bind(rootView)
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so sizing happens here rather than in
        // onCreateView.
        dialog?.window?.let { window ->
            val attributes = window.attributes
            // Fixed width from the dp_311 dimension, with height following content.
            attributes.width = resources.getDimensionPixelSize(R.dimen.dp_311)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
            window.setGravity(Gravity.CENTER)
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDetermine.setOnClickListener {
            // Unlike dismiss, this does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}

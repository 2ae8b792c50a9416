/*
 * Shows a centered dialog with a transparent background, a rounded task-reminder image and a close
 * button. newInstance stores both URLs in the arguments, and onCreateView binds the layout the
 * base class inflates. onViewCreated then reads the arguments back, loads the image and wires the
 * clicks. Tapping the image routes to /service/web with the web URL and clickSource 11.
 */
package com.syrabex.libservice.component.web.interactive

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.libservice.R
import com.syrabex.libservice.component.web.WebUtil
import com.syrabex.libservice.databinding.DialogfragmentWebTaskRemindBinding
import com.syrabex.libservice.utils.GlideImageUtils

/**
 * 网页任务提醒窗口
 */
class WebTaskRemindDialogFragment : BaseDialogFragment(R.layout.dialogfragment_web_task_remind) {

    private lateinit var binding: DialogfragmentWebTaskRemindBinding

    companion object {
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_WEB_URL = "extra_web_url"

        @JvmStatic
        fun newInstance(imageUrl: String?, webUrl: String?): WebTaskRemindDialogFragment {
            return WebTaskRemindDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_IMAGE_URL to imageUrl,
                    EXTRA_WEB_URL to webUrl
                )
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The base class inflates the layout passed to its constructor. binding must be set
            // here because Android calls onViewCreated afterwards, and that method uses it.
            binding = DialogfragmentWebTaskRemindBinding.bind(this!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the transparent theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns an empty string when the key is missing or holds null, so a null
        // passed to newInstance becomes empty. The value is null only when there are no arguments.
        val imageUrl = arguments?.getString(EXTRA_IMAGE_URL, "")
        val webUrl = arguments?.getString(EXTRA_WEB_URL, "")
        // 加载任务提醒图片
        GlideImageUtils.loadRoundedImageDefault(binding.ivTaskRemind,imageUrl, SizeUtils.px2dp(resources.getDimensionPixelSize(R.dimen.dp_16).toFloat()))
        binding.apply {
            ivTaskRemind.setOnClickListener {
                // Passes clickSource 11 as a route extra. The dialog stays open after navigating.
                ARouter.getInstance().build("/service/web")
                    .withString("url", webUrl)
                    .withLong("clickSource", WebUtil.CLICK_SOURCE_11)
                    .navigation()
            }
            ivClose.setOnClickListener {
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after
                // the state is saved.
                dismissAllowingStateLoss()
            }
        }
    }

}

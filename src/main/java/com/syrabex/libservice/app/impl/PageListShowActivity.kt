/*
 * Shows the class names of all activities that ActivityUtils tracks, one per line, in a text view.
 */
package com.syrabex.libservice.app.impl

import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.databinding.ActivityPageListShowBinding

class PageListShowActivity : BaseActivity<ActivityPageListShowBinding>() {
    override fun initViews() {
        val pageListStr = StringBuilder()
        ActivityUtils.getActivityList().forEach {
            pageListStr.append(it.javaClass.name).append("\n")
        }
        // The builder is set directly as the text.
        binding.tvContent.text = pageListStr
    }
}

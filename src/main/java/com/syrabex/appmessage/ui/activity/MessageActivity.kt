/*
 * Shows the message home as a panel that slides up from the bottom. Setup makes the status bar
 * transparent, gets the fragment at /message/messageHome with isDialogStyle set to true, and adds
 * it to flContent. Tapping flRoot finishes the activity, and finish plays the matching slide-out.
 */
package com.syrabex.appmessage.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.R
import com.syrabex.appmessage.databinding.MessageActivityMessageBinding

@Route(path = "/message/MessageActivity")
class MessageActivity : BaseActivity<MessageActivityMessageBinding>() {

    override fun finish() {
        super.finish()
        // This runs after super.finish, so the slide-out-bottom exit replaces the default
        // transition for this close.
        overridePendingTransition(R.anim.no_anim, R.anim.anim_slide_out_bottom)
    }

    override fun initViews() {
        // The chat, stranger and system screens pass this same string to
        // ActivityUtil.finishActivityByTag when their dialog-style background is tapped.
        activityTitle = "/message/MessageActivity"
        restartPending = true
        overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.no_anim)
        BarUtils.transparentStatusBar(this)
        val messageFragment = ARouter.getInstance()
            .build("/message/messageHome")
            .withBoolean("isDialogStyle", true)
            .navigation() as Fragment
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of losing the transaction if that state is later restored.
        supportFragmentManager.beginTransaction().add(R.id.flContent, messageFragment, "MessageFragment").commitAllowingStateLoss()
        binding.flRoot.setOnClickListener { finish() }
    }

}

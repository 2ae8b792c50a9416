/*
 * Shows system messages by adding the fragment at /message/systemMsgFragment to flContent and
 * passing it isDialogStyle. In dialog style, flContent is 421dp tall and tapping flRoot finishes
 * this screen and the one tagged /message/MessageActivity. Unlike the chat screen, it sets no
 * activityTitle or restartPending. Both opening and closing slide along the bottom edge.
 */
package com.syrabex.appmessage.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.syrabex.appmessage.databinding.MessageActivitySystemMessageBinding
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.R

@Route(path = "/message/systemMsg")
class SystemMessageActivity : BaseActivity<MessageActivitySystemMessageBinding>() {

    @Autowired(name = "isDialogStyle")
    @JvmField
    var dialogStyle: Boolean = false

    override fun finish() {
        super.finish()
        // The exit slide replaces the default close transition; it runs after super.finish.
        overridePendingTransition(R.anim.no_anim, R.anim.anim_slide_out_bottom)
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.no_anim)
        // Without dialogStyle, flRoot gets no listener and flContent keeps its bound height.
        if (dialogStyle){
            binding.flContent.layoutParams.height = ConvertUtils.dp2px(421f)
            binding.flRoot.setOnClickListener {
                finish()
                // This string matches MessageActivity's activityTitle, so the host panel closes
                // along with this one.
                ActivityUtil.finishActivityByTag("/message/MessageActivity")
            }
        }
        // The fragment is told about dialog style as well, so its own layout can follow the same
        // mode.
        val systemMessageFragment = ARouter.getInstance()
            .build("/message/systemMsgFragment")
            .withBoolean("isDialogStyle", dialogStyle)
            .navigation() as Fragment
        supportFragmentManager
            .beginTransaction()
            .add(R.id.flContent, systemMessageFragment, "SystemMessageFragment")
            .commitAllowingStateLoss()
    }

}

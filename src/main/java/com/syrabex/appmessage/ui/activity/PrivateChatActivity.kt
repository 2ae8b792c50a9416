/*
 * Hosts a one-to-one chat. Its @Autowired fields hold the routing extras, and initViews passes all
 * of them unchanged to the PrivateChatFragment at /message/chatFragment, then adds that fragment
 * to flContent. With dialogStyle set, the screen acts as a bottom panel: flContent is 421dp tall
 * and grows to 700dp for chat edit functions 2 and 5. Tapping flRoot also closes the screen tagged
 * /message/MessageActivity, and a tag_call_open_call_page event closes the panel. Every finish
 * also asks ActivityUtils to finish StrangerMessageActivity.
 */
package com.syrabex.appmessage.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.syrabex.appmessage.databinding.MessageActivityPrivateChatBinding
import com.syrabex.appmessage.ui.fragment.PrivateChatFragment
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.AndroidBug5497Workaround
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage
import com.syrabex.libservice.server.entity.CallBean
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode

@Route(path = "/message/chat")
class PrivateChatActivity : BaseActivity<MessageActivityPrivateChatBinding>() {

    @Autowired(name = "friendBean")
    @JvmField
    var friendBean: BaseUserMessage? = null

    @Autowired(name = "userId")
    @JvmField
    var userId: Long = 0

    @Autowired(name = "otherChatToll")
    @JvmField
    var otherChatToll: Boolean = false

    @Autowired(name = "draft")
    @JvmField
    var draft: String? = null

    @Autowired(name = "isCustomServer")
    @JvmField
    var customServer: Boolean = false

    @Autowired(name = "isDialogStyle")
    @JvmField
    var dialogStyle: Boolean = false

    /**
     * -1 is kept when the caller sends no unreadNumber, and it is forwarded to the fragment as it
     * is.
     */
    @Autowired(name = "unreadNumber")
    @JvmField
    var unreadNumber: Int = -1

    /**
     * When the bus delivers a call-page event on the main thread, only the dialog-style panel
     * closes. A full-screen chat stays open, and the CallBean itself is never read.
     */
    @Subscribe(tag = "tag_call_open_call_page", mode = ThreadMode.MAIN)
    fun onCallOpenPage(bean: CallBean?) {
        if (dialogStyle){
            finish()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.anim_slide_out_bottom)
        //关闭陌生人消息界面
        ActivityUtils.finishActivity(StrangerMessageActivity::class.java)
    }

    override fun initViews() {
        activityTitle = "/message/chat"
        // Here restartPending follows dialogStyle, whereas MessageActivity always sets it to true.
        restartPending = dialogStyle
        overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.no_anim)
        BarUtils.transparentStatusBar(this)
        AndroidBug5497Workaround.assistActivity(this)
        if (dialogStyle){
            // The fixed panel height applies only in dialog style; otherwise flContent keeps the
            // height it was bound with.
            binding.flContent.layoutParams.height = ConvertUtils.dp2px(421f)
            binding.flRoot.setOnClickListener {
                finish()
                // 关闭父类
                ActivityUtil.finishActivityByTag("/message/MessageActivity")
            }
        }
        // The cast assumes the route resolves to a PrivateChatFragment; if navigation returns
        // another type or null, the cast throws.
        val chatFragment = ARouter.getInstance()
            .build("/message/chatFragment")
            .withLong("userId", userId)
            .withParcelable("friendBean", friendBean)
            .withBoolean("otherChatToll", otherChatToll)
            .withInt("unreadNumber", unreadNumber)
            .withString("draft", draft)
            .withBoolean("isCustomServer", customServer)
            .withBoolean("isDialogStyle", dialogStyle)
            .navigation() as PrivateChatFragment
        if (dialogStyle) {
            // The listener is installed only in dialog style, so a full-screen chat never resizes.
            // For example, function 5 sets 700dp and a later function 1 sets 421dp again.
            chatFragment.setOnChatEditFunctionListener {
                // Edit functions 2 and 5 get the taller panel
                if (it == 2 || it == 5) {
                    binding.flContent.layoutParams.height = ConvertUtils.dp2px(700f)
                } else {
                    binding.flContent.layoutParams.height = ConvertUtils.dp2px(421f)
                }
            }
        }
        supportFragmentManager.beginTransaction().add(R.id.flContent, chatFragment, "PrivateChatFragment").commitAllowingStateLoss()
    }

}

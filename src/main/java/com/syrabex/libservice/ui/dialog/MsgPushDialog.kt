/*
 * Shows a banner for an incoming chat message that slides down from the top, fills the window and
 * closes itself after a timer. Tapping outside the card closes it, and tapping the card opens that
 * user's chat.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.view.View
import com.syrabex.libbase.R
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libservice.databinding.DialogMsgPushBinding
import com.syrabex.libservice.manager.database.entity.im.ChatMessage
import com.syrabex.libservice.manager.message.im.entity.ChatServerMessage
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.utils.GlideImageUtils
import com.symeto.tracker.HcTracker

class MsgPushDialog(context: Context, val message: ChatMessage) : BaseLifecycleDialog<DialogMsgPushBinding>(context, R.style.dialogNotBgStyle) {

    override fun initView() {
        // 设置入场动画
        val window = window
        DialogUtil.topToDown(window)

        layoutFull()

        HcTracker.get().trackAllFinalClick("MsgPushDialog", "Message_display")
        // ext is parsed as JSON for the sender's details. If parsing yields null, the avatar and
        // name keep their layout state and only the content is filled in.
        val msg = GsonUtil.fromJson(message.ext, ChatServerMessage::class.java)
        msg?.let {
            GlideImageUtils.loadCircleImage(mBinding.ivAvatar, it.senderHeadUrl)
            mBinding.tvName.text = it.senderNickname
            // Forces right-to-left direction on the name when the layout direction is not
            // left-to-right.
            if (!ActivityUtil.isLTR()) {
                mBinding.tvName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
        mBinding.tvContent.text = message.content
        mBinding.root.setOnClickListener {v -> onRootClick(v) }
        mBinding.clContent.setOnClickListener { v -> onDetailClick(v) }
        // The timer is bound to destroy, so it is disposed if the dialog goes away first and
        // onAutoDismiss never runs on a destroyed dialog.
        RxUtil.waitMain(2000).compose(bindUntilEventDestroy()).subscribe { onAutoDismiss(it) }
    }

    private fun onRootClick(v: View) {
        dismiss()
    }

    private fun onDetailClick(v: View) {
        // Closes the banner first, then opens the chat with the message's other party and records
        // the click.
        dismiss()
        AppRouter.openChatForUser(message.otherId)
        HcTracker.get().trackAllFinalClick("MsgPushDialog", "Message_click")
    }

    private fun onAutoDismiss(o: Long?) {
        dismiss()
    }
}

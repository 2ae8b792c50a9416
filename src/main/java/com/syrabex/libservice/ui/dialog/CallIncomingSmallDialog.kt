/*
 * Shows an incoming-call prompt for one ChatCallMessage, with the caller's avatar and nickname and
 * two buttons. One button passes the message to AppRouter.triggerCall. The other refuses the call
 * locally and reports the refusal to the server. While shown, it counts down from the configured
 * wait time and reports no answer at zero. It also closes when a call message with content CANCEL
 * or NO_ANSWER arrives. The static isShowing flag and the listener follow the show/dismiss pair:
 * show sets the flag, and dismiss clears it and unregisters the listener that initView added.
 */
package com.syrabex.libservice.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogCallIncomingSmallBinding
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.database.entity.im.ChatMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage
import com.syrabex.libservice.manager.message.im.helper.CallMessageProcess
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.CallAnswerRequest
import com.syrabex.libservice.server.entity.CallBean
import com.syrabex.libservice.server.request.CallIdRequest
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.Locale

/**
 * 视频通话接听提示弹窗
 */
@SuppressLint("CheckResult")
class CallIncomingSmallDialog(
    context: Context,
    chatCallMessage: ChatCallMessage
) :
    BaseLifecycleDialog<DialogCallIncomingSmallBinding>(
        context,
        R.style.transparentDialogStyle
    ) {

    val callMessage: ChatCallMessage

    companion object {
        @JvmField
        var isShowing: Boolean = false
    }


    init {
        this.callMessage = chatCallMessage
    }

    override fun initView() {
        layoutFull()
        mBinding.imgHangUp.setOnClickListener {
            answerCall(callMessage)
        }
        mBinding.ivCall.setOnClickListener {
            AppRouter.triggerCall(callMessage, true)
            dismiss()
        }
        GlideImageUtils.loadCircleImage(mBinding.ivAvatar, callMessage.senderHeadUrl)
        mBinding.tvName.text = callMessage.senderNickname
        // Registered here and removed only in dismiss, so every path that closes the prompt has to
        // go through dismiss to stop call messages reaching it.
        ImManager.getInstance().addCallListener(messageListener)
    }

    override fun show() {
        super.show()
        Companion.isShowing = true
        val callWaitTime = HawkConfigManager.getInstance().config.callWaitTime
        mBinding.tvCountDown.text = "(${callWaitTime}s)"
        // Each emitted value is shown as the remaining seconds, so 12 becomes "(12s)". Once a
        // value of 0 or less arrives, the prompt closes and the no-answer request is sent.
        // bindUntilEventDestroy ties the subscription to the dialog's lifecycle.
        RxUtil.countdown(1, callWaitTime.toLong())
            .compose(bindUntilEventDestroy())
            .subscribe {
                val text = String.format(Locale.getDefault(), "(%ss)", it)
                mBinding.tvCountDown.text = text
                if (it <= 0) {
                    dismiss()
                    sendCallNoAnswer(callMessage)
                }
            }
    }


    /**
     * Left empty so back presses and outside touches, which Android routes through cancel, do not
     * close the prompt.
     */
    override fun cancel() {
    }

    override fun dismiss() {
        super.dismiss()
        ImManager.getInstance().removeCallListener(messageListener)
        Companion.isShowing = false
    }

    private fun sendCallNoAnswer(message: ChatCallMessage) {
        val idRequest = CallIdRequest(message.getCallId())
        ServiceApiRepo.get().callNoAnswer(idRequest)
            .compose(bindUntilEventDestroy())
            .subscribe {
                dismiss()
            }
    }

    private fun answerCall(message: ChatCallMessage) {
        // The prompt closes before the request goes out. The call is reported with false, and both
        // the result and any error are ignored.
        dismiss()
        val bean = CallBean(
            message.getCallId(), message.getCallType(),
            message.getPrice(), message.getEarnings(), message.getUserToken(), message.getChannelId(),
            message.isFree(), message.getDiscount(), message.getOtherUser()
        )
        CallManager.getInstance().refuseCall(bean)
        ServiceApiRepo.get().callAnswer(CallAnswerRequest(message.getCallId(), false))
            .subscribe({
            }, {
            })
    }

    private fun onChatMessage(message: ChatMessage) {
        if (message.content == "CANCEL"
            || message.content == "NO_ANSWER"
        ) {
            dismiss()
        }
    }


    private val messageListener: CallMessageProcess.CallMessageListener =
        CallMessageProcess.CallMessageListener { this.onChatMessage(it) }
}

/*
 * Runs the network requests and in-call chat messages for a call screen. Each method starts a
 * request through ServiceApiRepo or LiveApiRepo and hands the result to the fragment or to
 * CallPageManager; every request except checkLiveRoomAlive is bound to the fragment's destroy
 * event. Outgoing chat messages all take one path: createChatMessage wraps them, processMessage
 * marks them and shows them in the fragment, then sendMessage passes them to MessageSendManager.
 * Across calls, endedCallId is the only mutable state, used to end each call once.
 */
package com.syrabex.applive.helper

import android.annotation.SuppressLint
import com.blankj.utilcode.util.FileUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.api.LiveApiRepo
import com.syrabex.applive.server.request.CallWishRequest
import com.syrabex.applive.ui.activity.LiveRoomCallFragment
import com.syrabex.libbase.utils.file.FilePathUtil
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.component.gift.GiftSendInfo
import com.syrabex.libservice.manager.app.EventTracker
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage
import com.syrabex.libservice.manager.message.im.MessageSendManager
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage
import com.syrabex.libservice.manager.database.entity.im.ChatMessage
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.CallBean
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.server.request.CallEndRequest
import com.syrabex.libservice.server.request.CallGiftRequest
import com.syrabex.libservice.server.request.CallIdRequest
import com.syrabex.libservice.server.request.LiveRoomAliveRequest
import com.syrabex.libservice.server.request.UpdateRelationRequest
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.CallFlowTracker
import com.syrabex.libservice.utils.CallTimeStats
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import java.util.Locale

/**
 * Subscriptions here drop the Disposable that subscribe returns, and this suppresses the lint
 * check for that.
 */
@SuppressLint("CheckResult")
class LiveCallPresenter(private val lifecycle: LiveRoomCallFragment,
                        private val mCallMessage: ChatCallMessage,
                        private val mCallFragmentHelper: CallPageManager,
                        private var otherUser: UserBean) {

    /**
     * Built once from the constructor's otherUser, so reassigning otherUser later changes
     * createChatMessage's receiver but not this target.
     */
    private val sendTarget: MessageSendTarget = MessageSendTarget(1, otherUser.userId)

    /**
     * Starts at 0, so an endCall with callId 0 matches it and returns without a request.
     */
    private var endedCallId = 0L

    /**
     * 检查房间是否存活
     */
    fun checkLiveRoomAlive(roomId: Long, onSuccess: () -> Unit, onError: () -> Unit) {
        ServiceApiRepo.get().liveRoomAlive(LiveRoomAliveRequest(roomId))
                .subscribe({
                    // Any existed value other than 1 is treated like a failed request, so the
                    // caller only ever sees two outcomes.
                    if (it.existed == 1) {
                        onSuccess()
                    } else {
                        onError()
                    }
                }, {
                    onError()
                })
    }

    fun loadBanners(){
        //请求通话轮播图
        ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerVideoCall)
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe {list ->
                    if(list == null || list.isEmpty()){
                        // A null or empty list leaves the banners already set on the helper
                        // unchanged.
                        return@subscribe
                    }
                    mCallFragmentHelper.setBanners(list)
                }
    }

    /**
     * 发送文字消息
     */
    fun sendCallTextMessage(text: String?) {
        val baseMessage: BaseUserMessage = ChatTextMessage()
        baseMessage.createSendMessage()
        val chatMessage = createChatMessage(256, null, text, baseMessage)
        // The message is shown locally and marked sent before it goes out, so the UI does not wait
        // on delivery.
        processMessage(chatMessage, true)
        sendMessage(chatMessage)
    }

    /**
     * 视频通话赠送礼物
     */
    fun sendGift(bean: CallBean?, giftSendInfo: GiftSendInfo, sourceType: Int) {
        val request = CallGiftRequest()
        // bean must not be null; the !! throws NullPointerException otherwise.
        request.callId = bean!!.callId
        request.giftId = giftSendInfo.getBean().id
        request.otherId = bean.otherUser.userId
        request.count = giftSendInfo.getNewNumber()
        request.sourceType = sourceType
        // The payer comes from CallManager's current call, not from the bean argument.
        request.payerId = CallManager.getInstance().callBean.payUserId
        ServiceApiRepo.get().sendGift(request)
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe {
                    if (it == null) {
                        return@subscribe
                    }
                    val remain = it.backpackGiftRemain
                    val wishBean = if (it.userWishInfo != null) it.userWishInfo else null
                    // The fragment receives the remaining backpack count and the wish info, which
                    // may be null.
                    lifecycle.iViewSendGiftSuccess(giftSendInfo, remain, wishBean)
                }
    }

    fun sendGiftMessage(giftSendInfo: GiftSendInfo, wishBean: UserWishBean?) {
        val giftBean = giftSendInfo.getBean()
        val chatGiftMessage = ChatGiftMessage()
        chatGiftMessage.createSendMessage()
        chatGiftMessage.giftId = giftBean.id.toLong()
        chatGiftMessage.extImage = giftBean.pic
        chatGiftMessage.count = giftSendInfo.getNewNumber()
        wishBean?.let {
            // The wish info is attached only when present, so the serialized ext omits it
            // otherwise.
            chatGiftMessage.userWishBean = wishBean
        }
        // The gift's name is the visible content, while id, image and count go into the JSON ext.
        val chatMessage = createChatMessage(32, null, giftBean.name, chatGiftMessage)
        processMessage(chatMessage, true)
        sendMessage(chatMessage)
    }

    /**
     * 发送文字消息
     */
    fun sendTextMessage(text: String?) {
        val baseMessage: BaseUserMessage = ChatTextMessage()
        baseMessage.createSendMessage()
        val chatMessage = createChatMessage(1, null, text, baseMessage)
        processMessage(chatMessage, true)
        sendMessage(chatMessage)
    }


    /**
     * 视频通话连接成功，通知服务器
     */
    fun notifyCallConnected(callId: Long) {
        // The request uses the call id from mCallMessage; the callId parameter is only used for
        // the tracking events.
        LiveApiRepo.get().callConnected(CallIdRequest(mCallMessage.callId))
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe({
                    CallFlowTracker.trackAgoraState(callId, "call_connected_success", null)
                }, { e ->

                    CallFlowTracker.trackAgoraState(callId, "call_connected_fail",
                            TrackUtils.getTrackExtJsonStr(TrackExtBean("throwable", e.toString())))
                })
    }

    fun endCall(callId: Long, closeUserId: Long?, fromType: Int) {
        // Repeated calls for the same id, such as both sides closing, send only one end request.
        if (endedCallId == callId) {
            return
        }
        // Set before the request starts, so a second call made while the first is in flight is
        // also ignored.
        endedCallId = callId
        val request = CallEndRequest(callId, closeUserId, fromType)
        // doFinally runs after success, error or disposal on destroy, so the fragment is released
        // in every case; the snapshot folder is cleared only on success.
        LiveApiRepo.get().callEnd(request)
                .compose(lifecycle.bindUntilEventDestroy())
                .doFinally { lifecycle.release() }
                .subscribe({ it ->
                    CallTimeStats.reportCallEnd(it)
                    // 清空截图文件夹
                    FileUtils.deleteFilesInDir(FilePathUtil.getSnapshotDir())
                }) { e ->
                    e.printStackTrace()
                    // A failed end request is logged and reported but not retried, since
                    // endedCallId already holds this id.
                    EventTracker.getInstance().logEvent("call_error_request_end")
                }
    }

    fun updateRelation() {
        val request = UpdateRelationRequest()
        request.otherId = mCallMessage.otherUser.userId
        request.relationOption = 1
        ServiceApiRepo.get().updateRelation(request)
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe {
                    val myNickname = UserUtil.getNickname2()
                    val nickname = mCallMessage.otherUser.nickname
                    // The format string takes two arguments in order: the current user's nickname,
                    // then the other user's.
                    val desc = java.lang.String.format(Locale.getDefault(), lifecycle.getString(R.string.live_call_followed), myNickname, nickname)
                    sendCallTextMessage(desc)
                    // The follow notice is sent as a call text message before the helper is told
                    // the follow succeeded.
                    mCallFragmentHelper.notifyFollowSuccess()
                }
    }

    fun loadBackpackGift() {
        LiveApiRepo.get().getCallBackpackGift()
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe { backpackGift -> mCallFragmentHelper.setBackpackGift(backpackGift) }
    }

    fun loadWishData() {
        val request = CallWishRequest()
        // Reads CallManager's current callBean, so a call must already be set there.
        request.setAnchorId(CallManager.getInstance().callBean.answerId)
        request.setPayerId(CallManager.getInstance().callBean.payUserId)
        LiveApiRepo.get()
                .getWishData(request)
                .compose(lifecycle.bindUntilEventDestroy())
                .subscribe { wish -> mCallFragmentHelper.setCallWish(wish) }
    }

    private fun createChatMessage(type: Int, ackMsgId: String?, content: String?, ext: Any): ChatMessage {
        // The sender is the current user and the receiver is otherUser as it is at call time; ext
        // is serialized to JSON with Gson.
        return ChatMessage("callMessage", ackMsgId, type, UserUtil.getUserId2(), otherUser.userId, content, GsonUtil.toJson(ext), BaseUserMessage(otherUser))
    }

    private fun sendMessage(chatMessage: ChatMessage) {
        MessageSendManager.getInstance().sendMessage(chatMessage, sendTarget)
    }


    private fun processMessage(chatMessage: ChatMessage, updateStatus: Boolean) {
        // Every message built here is flagged with isBanStorage; all callers in this class pass
        // updateStatus as true.
        chatMessage.isBanStorage = true
        //标记为发送成功
        if (updateStatus) {
            chatMessage.status = 1
        }
        lifecycle.processCallChatMessage(chatMessage)
    }
}

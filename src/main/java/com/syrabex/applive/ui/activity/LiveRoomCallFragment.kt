/*
 * Runs a one-to-one video call that is answered while the user is watching a party room, on top of
 * the same video engine. initView joins the room channel as a silent audience member. callAnswer
 * asks the server to accept the call, and switchChannelEx then stores the call in CallManager,
 * turns on camera and microphone publishing, and starts waiting for the caller before building the
 * calling page. Engine events from agoraFuEventHandler and IM messages through onMessage update
 * the shared state: mCallMessage, liveRoomCallHelper and mCallFragmentHelper. release undoes the
 * channel, caches and listeners, then finishes the activity.
 */
package com.syrabex.applive.ui.activity

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import app.agora.dispatch.BeautyListener
import app.live.listener.GiftListener
import com.blankj.utilcode.util.ToastUtils
import com.valtefen.lib.agorafu.AgoraFuEngineHelper
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveFragmentLiveRoomCallBinding
import com.syrabex.applive.helper.CallPageManager
import com.syrabex.applive.helper.LiveCallPresenter
import com.syrabex.applive.manager.LiveChatCache
import com.syrabex.applive.server.entiey.message.LiveChatMessage
import com.syrabex.applive.server.entiey.message.UserGiftBean
import com.syrabex.applive.ui.dialog.BeautyDialog
import com.syrabex.applive.utils.ChatMessageConverter
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.base.fragment.BaseRxFragment
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.text.TUtils
import com.syrabex.libservice.component.gift.GiftPageDialog
import com.syrabex.libservice.component.gift.GiftSendInfo
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.call.CallSnapshotManager
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.manager.database.entity.im.ChatMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.manager.message.im.ImMessageUtils
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage
import com.syrabex.libservice.manager.message.im.helper.CallMessageProcess
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.manager.state.CallStateManager
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.CallAnswerRequest
import com.syrabex.libservice.server.entity.CallBean
import com.syrabex.libservice.server.impl.bean.ExtCoinResult
import com.syrabex.libservice.server.intefaces.ICallEventListener
import com.syrabex.libservice.server.result.CallGlobalResult
import com.syrabex.libservice.server.result.CallResult
import com.syrabex.libservice.server.result.SendGiftResult
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.CallFlowTracker
import com.syrabex.libservice.utils.UserUtil
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import media.engine.AgoraBeautyEngine

/**
 * Implements CallMessageListener so that ImManager delivers call IM messages to onMessage once
 * initCallingFragment has registered it; release unregisters it. The CheckResult suppression
 * covers the Rx subscribe calls whose Disposable is dropped, such as
 * requestConnected().subscribe().
 */
@SuppressLint("CheckResult")
class LiveRoomCallFragment : BaseRxFragment<LiveFragmentLiveRoomCallBinding>(),
    CallMessageProcess.CallMessageListener {

    /**
     * The call being handled. initCallingFragment, setVideoLayout and callEnd all dereference it
     * with !!, so it must be set before they run; switchChannelEx sets it first.
     */
    @JvmField
    var mCallMessage: ChatCallMessage? = null

    /**
     * Compared with the caller's senderId in waitUserJoin; when they already match, no wait or
     * loading indicator is started.
     */
    @JvmField
    var userJoinedId: Int = 0

    /**
     * Stays null until initCallingFragment runs or the failure path in switchChannelEx creates it;
     * every use goes through ?., so calls made earlier do nothing.
     */
    var liveRoomCallHelper: LiveCallPresenter? = null

    private var mCallFragmentHelper: CallPageManager? = null
    private var onCallingFragmentShowListener: (() -> Unit)? = null

    /**
     * Main-thread scope created with the fragment; the wait loop and the engine's leave and
     * user-joined coroutines run on it.
     */
    private val lifecycleScope = CoroutineScope(Dispatchers.Main)
    /**
     * Shared engine object from AgoraFuEngineHelper; every channel join, leave, option change,
     * video view binding and preview here goes through it.
     */
    private var agoraFuController: AgoraBeautyEngine = AgoraFuEngineHelper.observerRegistry
    /**
     * The running 10-second wait loop from waitUserJoin, or null when none is running.
     */
    private var waitUserJob: Job? = null

    // 设置大小图
    private var isLocalBig = true

    /**
     * Called from inside the wait loop on timeout and from the failure path of switchChannelEx;
     * with no job running it still hides the loading indicator shown by waitUserJoin.
     */
    fun cancelWaitUserJob(){
        waitUserJob?.cancel()
        waitUserJob = null
        iBaseViewHideLoading()
    }

    /**
     * Builds the calling page in R.id.flContent and the presenter around it, then wires timers,
     * snapshot checks, IM delivery and the video views. It depends on switchChannelEx having
     * already stored the call in CallManager, because the snapshot check reads getCallBean.
     */
    private fun initCallingFragment() {
        mCallFragmentHelper =
            CallPageManager(requireActivity() as AppCompatActivity, R.id.flContent)
        liveRoomCallHelper = LiveCallPresenter(
            this, mCallMessage!!, mCallFragmentHelper!!, mCallMessage!!.otherUser
        )
        mCallFragmentHelper?.showCalling(object : GiftListener {
            override fun onGiftCount(giftCount: Int) {
                // The page reports its buttons as number codes. Code 1 also updates the relation,
                // 5 opens the beauty dialog, 6 opens the gift dialog, and the other codes are only
                // tracked. Any code outside 1 to 8 is ignored.
                when (giftCount) {
                    1 -> {
                        liveRoomCallHelper?.updateRelation()
                        HcTracker.get().trackAllFinalClick(trackName, "call_like")
                    }

                    2 -> {
                        HcTracker.get().trackAllFinalClick(trackName, "report")
                    }

                    3 -> {
                        HcTracker.get().trackAllFinalClick(trackName, "recharge")
                    }

                    4 -> {
                        HcTracker.get().trackAllFinalClick(trackName, "call_message")
                    }

                    5 -> {
                        BeautyDialog(requireActivity() as BaseActivity<*>).show()
                        HcTracker.get().trackAllFinalClick(trackName, "show_beauty")
                    }

                    6 -> {
                        showGiftDialog()
                        HcTracker.get().trackAllFinalClick(trackName, "show_gift")
                    }

                    7 -> {
                        HcTracker.get().trackAllFinalClick(trackName, "UnderTwoMinutesWarn")
                    }

                    8 -> {
                        HcTracker.get().trackAllFinalClick(trackName, "under_two_minutes_recharge")
                    }
                }
            }

            override fun onLoadComplete() {
                liveRoomCallHelper?.run {
                    loadBanners()
                    loadBackpackGift()
                }
            }

            override fun onGiftPanelShow() {
                callEnd()
            }

            // Restarts the local camera preview on the shared engine.
            override fun onGiftPanelHide() {
                agoraFuController.startPreview()
            }

            override fun onGiftBeanLoaded(giftBean: GiftBean?) {
            }

            override fun onGiftPanelToggle(show: Boolean) {
            }

            override fun onGiftSendState(visible: Boolean) {
            }

            // The selected text is sent as a chat message through the presenter.
            override fun onGiftSelected(message: String) {
                liveRoomCallHelper?.sendTextMessage(message)
            }

            override fun onGiftRefresh() {
                liveRoomCallHelper?.loadWishData()
            }
        }, true)
        onCallingFragmentShowListener?.invoke()
        // Check results and tick times from CallManager go straight to the page. The listener is
        // set before startTicking so the page receives the first tick, and release clears it with
        // setListener(null).
        CallManager.getInstance().setListener(object : ICallEventListener {
            override fun onCallCheck(result: CallResult?) {
                mCallFragmentHelper!!.setCallResult(result)
            }

            override fun onCallChargeFail(message: String?) {
            }

            override fun onTick(time: Long) {
                mCallFragmentHelper!!.updateTime(time)
            }
        })
        CallManager.getInstance().startTicking()
        // Reads the CallBean that switchChannelEx stored through updateCallBean.
        val callBean = CallManager.getInstance().getCallBean()
        CallSnapshotManager.getInstance().initSnapshotCheck(
            callBean.callId, callBean.callType, callBean.isFree
        )

        ImManager.getInstance().apply {

            addCallListener(this@LiveRoomCallFragment)
        }


        // Binds both video views once, then swaps them on every tap of the small view.
        setVideoLayout()
        mBinding.smallSurfaceView.setOnClickListener {
            isLocalBig = !isLocalBig
            setVideoLayout()
        }

        CallFlowTracker.reportCallBehavior(this.mCallMessage!!.callId, 1)
        CallFlowTracker.trackLiveInteraction(this.mCallMessage!!.callId, "agora_sfs_upload_service", null)
        CallStateManager.getInstance().requestConnected().subscribe()
        // Per-user count of video calls, read with a default of 0 and incremented; on the first
        // call 0 becomes 1.
        KVUtil.putUser("call_video_count", KVUtil.getUser("call_video_count", 0) + 1)
    }

    /**
     * Binds the local camera with the own user id and the remote user with the other user's id to
     * a connection keyed by the call channel and the own id. When isLocalBig is true the local
     * camera goes to smallSurfaceView and the remote user to bigSurfaceView; false swaps them.
     */
    private fun setVideoLayout() {
        val channelId = mCallMessage!!.channelId
        val channelMediaOptions = RtcConnection(channelId, UserUtil.getUserId2().toInt())

        if (isLocalBig) {
            // 小图为本地用户
            agoraFuController.setupLocalVideoDefault(mBinding.smallSurfaceView, UserUtil.getUserId2().toInt())
            // 大图为远端用户
            agoraFuController.setupRemoteVideoEx(
                mBinding.bigSurfaceView,
                mCallMessage!!.getOtherUser().getUserId().toInt(),
                channelMediaOptions)
        } else {
            // 大图为本地用户
            agoraFuController.setupLocalVideoDefault(mBinding.bigSurfaceView, UserUtil.getUserId2().toInt())
            // 小图为远端用户
            agoraFuController.setupRemoteVideoEx(
                mBinding.smallSurfaceView,
                mCallMessage!!.getOtherUser().getUserId().toInt(),
                channelMediaOptions)
        }
    }


    /**
     * The gift chosen in the dialog is sent through the presenter, together with the current
     * CallBean from CallManager and the gift's own sourceType.
     */
    private fun showGiftDialog() {
        val giftPageDialog = GiftPageDialog(mContext)
        giftPageDialog.setDialogStyle(0)
        giftPageDialog.setDialogShowType(4)
        giftPageDialog.setOnGiftPageListener {
            liveRoomCallHelper?.sendGift(
                CallManager.getInstance().callBean, it, it.sourceType
            )
        }
        giftPageDialog.show()
    }

    /**
     * Copies the call fields into a new CallBean and stores it in CallManager, so later
     * getCallBean reads return this call. It then changes the call connection's options and starts
     * the join wait before the engine's return code is checked. On failure the wait is cancelled
     * again and the call is ended.
     */
    private fun switchChannelEx(chatCallMessage: ChatCallMessage) {
        mCallMessage = chatCallMessage
        val callBean = CallBean()
        callBean.otherUser = chatCallMessage.getOtherUser()
        callBean.type = chatCallMessage.type
        callBean.callId = chatCallMessage.callId
        callBean.callType = chatCallMessage.callType
        callBean.price = chatCallMessage.price
        callBean.earnings = chatCallMessage.earnings
        callBean.token = chatCallMessage.userToken
        callBean.channelId = chatCallMessage.channelId
        callBean.isFree = chatCallMessage.isFree
        callBean.discount = chatCallMessage.discount
        callBean.answerId = chatCallMessage.answerId
        callBean.answerToken = chatCallMessage.answerToken
        callBean.isFollow = chatCallMessage.isFollow
        CallManager.getInstance().updateCallBean(callBean)
        
        // 切换回音视频模式
        val channelMediaOption = ChannelMediaOptions().apply {
            // The call connection becomes a broadcaster that publishes camera and microphone,
            // whereas joinChannelEx joined the room channel as an audience member that publishes
            // nothing.
            publishMicrophoneTrack = true
            publishCameraTrack = true
            clientRoleType = io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
        }
        val channelMediaOptions = RtcConnection(chatCallMessage.channelId, UserUtil.getUserId2().toInt())
        val ret = agoraFuController.updateChannelMediaOptionsEx(channelMediaOption, channelMediaOptions)
        CallFlowTracker.trackLiveInteraction(chatCallMessage.callId, "agora_sfs_switch_callex", null)
        waitUserJoin(chatCallMessage)
        
        // A negative engine return is treated as failure; zero or above continues into the calling
        // page.
        if (ret < 0) {
            CallFlowTracker.trackLiveInteraction(
                chatCallMessage.callId, "agora_sfs_call_ex_error", mapOf(
                    "channelId" to chatCallMessage.channelId, "code" to ret.toString()
                ))
            CallFlowTracker.reportCallBehavior(chatCallMessage.callId, 2)
            // A presenter is created only when none exists, so that callEnd has one to send
            // endCall through; mCallMessage was already set at the top of this method.
            if (liveRoomCallHelper == null) {
                mCallFragmentHelper =
                    CallPageManager(requireActivity() as AppCompatActivity, R.id.flContent)
                liveRoomCallHelper = LiveCallPresenter(
                    this, chatCallMessage, mCallFragmentHelper!!, chatCallMessage.otherUser
                )
            }
            cancelWaitUserJob()
            callEnd()
        } else {
            initCallingFragment()
        }
    }


    /**
     * Shows loading and checks once per second. When 10000 ms or more have passed since the start,
     * it ends the call: starting at 0 ms, the checks at 0, 1000, … 9000 ms pass, and the check at
     * about 10000 ms times out. cancelWaitUserJob cancels this same job, so the following delay
     * throws cancellation and the loop exits.
     */
    private fun waitUserJoin(chatCallMessage: ChatCallMessage) {
        // 这种情况，走快了，不用等了
        if (chatCallMessage.senderId.toInt() == userJoinedId) {
            return
        }
        iBaseViewShowLoading()
        waitUserJob = lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            while (isActive) {
                // 如果超过10秒未加入，挂断
                if (System.currentTimeMillis() - startTime >= 10 * 1000) {
                    cancelWaitUserJob()
                    ToastUtils.showShort(StringUtil.getString(R.string.server_exception_time_out))
                    CallFlowTracker.trackLiveInteraction(
                        this@LiveRoomCallFragment.mCallMessage?.callId ?: 0L, "agora_sfs_other_user_join_fail", null
                    )
                    callEnd()
                }
                delay(1000)
            }
        }
    }

    /**
     * The switch into the call happens only after the server accepts. A failure is only tracked
     * and leaves the fragment in the room. bindUntilEventDestroy drops results that arrive after
     * destroy.
     */
    fun callAnswer(chatCallMessage: ChatCallMessage) {
        CallFlowTracker.trackLiveInteraction(chatCallMessage.callId, "agora_sfs_call_answer_ing", null)
        ServiceApiRepo.get().callAnswer(CallAnswerRequest(chatCallMessage.callId, true))
            .compose(bindUntilEventDestroy())
            .subscribe({ result ->
                CallFlowTracker.trackLiveInteraction(
                    chatCallMessage.callId, "agora_sfs_call_answer_success", null
                )
                switchChannelEx(chatCallMessage)
            }, { error ->
                CallFlowTracker.trackLiveInteraction(
                    chatCallMessage.callId, "agora_sfs_call_answer_fail", mapOf(
                        "err" to error.message.toString()
                    ))
            })

    }


    /**
     * Type 32 is handled as a gift: it goes to the page's gift list and to the cache, and a
     * message that fails to convert is dropped. Every other type goes to the chat list and the
     * cache. The combo flag is stored as 1 or 0.
     */
    fun processCallChatMessage(chatMessage: ChatMessage) {
        if (chatMessage.type == 32) {
            val giftBean: UserGiftBean? = ChatMessageConverter.toUserGiftBean(chatMessage)
            if (giftBean != null) {
                val message = LiveChatMessage(
                    giftBean.userBean,
                    giftBean.type,
                    giftBean.count,
                    giftBean.name,
                    giftBean.pic,
                    if (giftBean.isCombo) 1 else 0,
                    giftBean.rewardAmount
                )
                mCallFragmentHelper?.addGiftMessage(giftBean)
                //聊天消息添加到缓存
                LiveChatCache.getInstance().addMessage(message)
            }
        } else {
            mCallFragmentHelper?.addChatMessage(chatMessage)
            val message: LiveChatMessage = ChatMessageConverter.toLiveChatMessage(chatMessage)
            LiveChatCache.getInstance().addMessage(message)
        }
    }

    // 释放资源
    fun release() {
        agoraFuController.leaveChannel()
        LiveChatCache.getInstance().clear()
        CallManager.getInstance().reset()
        CallManager.getInstance().setListener(null)
        CallSnapshotManager.getInstance().cancelSnapshot()

        ImManager.getInstance().apply {

            removeCallListener(this@LiveRoomCallFragment)
        }

        requireActivity().finish()
        liveRoomCallHelper?.checkLiveRoomAlive(
            UserUtil.getUserId2(),
            { },
            { }
        )
    }

    /**
     * Call messages whose type has the 131072 flag set according to ImMessageUtils.hasFlag are
     * call updates, and the rest are chat. A global message whose ext fails to parse is dropped,
     * and its content is copied from the IM message. Other actions are ignored.
     */
    override fun onMessage(message: ChatMessage) {
        when (message.action) {
            "callMessage" -> if (ImMessageUtils.hasFlag(
                    message.type.toLong(), 131072L
                )
            ) {
                processCallUpdateMessage(message)
            } else {
                processCallChatMessage(message)
            }

            "callGlobalMessage" -> {
                val callGlobalResult: CallGlobalResult = GsonUtil.fromJson(
                    message.ext, CallGlobalResult::class.java
                ) ?: return
                callGlobalResult.content = message.content
                mCallFragmentHelper?.onCallGlobal(callGlobalResult)
            }

            "singleMessage" -> processCallControlMessage(message)
        }
    }

    /**
     * Only the content "OVER" ends the call; any other content is ignored.
     */
    private fun processCallControlMessage(message: ChatMessage) {
        when (message.content) {
            "OVER" -> callEnd()
        }
    }

    /**
     * Ignores the message when ext does not parse, no call is set, the callId belongs to another
     * call, or the content is empty. Only paid calls react to "BALANCE". The flag passed is true
     * when the other user's recharge coins are below the price: 30 coins against a price of 60
     * gives true, and 60 against 60 gives false.
     */
    private fun processCallUpdateMessage(message: ChatMessage) {
        val result: CallResult? = GsonUtil.fromJson(
            message.ext, CallResult::class.java
        )
        if (result == null || mCallMessage == null || result.callId != mCallMessage!!.callId || TUtils.isEmpty(
                message.content
            )
        ) {
            return
        }

        if (result.price > 0) {
            when (message.content) {
                "BALANCE" -> {
                    val otherBalance: ExtCoinResult = result.otherBalance
                    mCallFragmentHelper?.balanceChanged(
                        false,
                        otherBalance.rechargeCoin.toLong() < result.price
                    )
                }
            }
        }
    }

    /**
     * Joins the party room channel from PartyManager as an audience member that publishes no
     * camera or microphone, with agoraFuEventHandler receiving its events. No call exists yet, so
     * tracking uses call id 0. A negative result is tracked and nothing more is done.
     */
    private fun joinChannelEx() {
        val userId = UserUtil.getUserId2().toInt()
        val channelId = PartyManager.getInstance().channelName
        val token = PartyManager.getInstance().streamToken
        // 多频道加入，获取RtcConnection
        val channelMediaOptions = RtcConnection(channelId, userId)
        val option = ChannelMediaOptions().apply {
            // 设置用户角色为观众。
            publishMicrophoneTrack = false
            publishCameraTrack = false // 直播间设置为false
            clientRoleType = io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE
        }
        val res = agoraFuController.joinChannelEx(token, channelMediaOptions, option, agoraFuEventHandler)
        CallFlowTracker.trackLiveInteraction(
            0, "agora_sfs_join_ex_call",
            mapOf(
                "audioRoomChannelId" to channelId
            )
        )
        if (res < 0) {
            CallFlowTracker.trackLiveInteraction(
                0, "agora_sfs_call_ex_error",
                mapOf(
                    "audioRoomChannelId" to channelId,
                    "code" to res.toString()
                )
            )
        }
    }
    /**
     * Needs mCallMessage to be non-null; when no presenter exists yet, nothing is sent.
     */
    private fun callEnd() {
        liveRoomCallHelper?.endCall(mCallMessage!!.callId, UserUtil.getUserId2(), 0)
    }

    /**
     * Forwards the sent gift and the optional wish data to the presenter, which sends the gift
     * message.
     */
    fun iViewSendGiftSuccess(
        giftSendInfo: GiftSendInfo, sendGiftResult: SendGiftResult, bean: UserWishBean?
    ) {
        liveRoomCallHelper?.sendGiftMessage(giftSendInfo, bean)
    }


    /**
     * The engine events registered by joinChannelEx. Leave and user-joined events are passed to
     * coroutines on the main scope rather than being handled inline.
     */
    private val agoraFuEventHandler = object : BeautyListener() {
        override fun onError(err: Int) {
            super.onError(err)
            CallFlowTracker.trackLiveInteraction(0, "agora_sfs_call_ex_error",  mapOf("err" to err.toString()) )
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
            lifecycleScope.launch(block = LeaveChannelCoroutine(this@LiveRoomCallFragment))
        }
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            CallFlowTracker.trackLiveInteraction(
                this@LiveRoomCallFragment.mCallMessage?.callId ?: 0L, "agora_sfs_load_first_video_frame", null
            )
            L.print("onFirstRemoteVideoFrame")
        }
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            L.print("直播时接单频道号: ${channel}")
        }

        // Tracks the uid and elapsed time, then passes the uid to UserJoinedCoroutine on the main
        // scope.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            CallFlowTracker.trackCallFlowState(
                this@LiveRoomCallFragment.mCallMessage?.callId ?: 0L, "on_user_joined", TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("uid", uid.toLong()), TrackExtBean("elapsed", elapsed.toLong())
                )
            )
            lifecycleScope.launch(block = UserJoinedCoroutine(this@LiveRoomCallFragment, uid))

        }

        // Both calls are tracked, and the path is dropped if the file does not exist. The file
        // name prefix decides the handler: "call_calling_" goes to CallManager and "call_porn_"
        // goes to CallSnapshotManager, and a name with neither prefix is ignored.
        override fun onSnapshotTaken(
            uid: Int,
            filePath: String?,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode)
            L.d(
                "${TAG} takeSnapshot",
                "onSnapshotTaken filePath = $filePath"
            )
            HcTracker.get().track(
                "LiveRoomCallFragment",
                "onSnapshotTaken",
                "null",
                -1.toLong(),
                TrackUtils.getTrackExtJsonStr(TrackExtBean("filePath", filePath))
            )
            val file = File(filePath)
            if (!file.exists()) {
                return
            }
            HcTracker.get().track(
                "LiveRoomCallFragment",
                "onSnapshotTaken1",
                "null",
                -1.toLong(),
                TrackUtils.getTrackExtJsonStr(TrackExtBean("filePath", filePath))
            )
            val fileName: String = file.getName()
            if (fileName.startsWith("call_calling_")) {
                CallManager.getInstance().handleSnapshot(filePath)
            }
            if (fileName.startsWith("call_porn_")) {
                CallSnapshotManager.getInstance().handleSnapshot(filePath)
            }
        }
    }


    /**
     * Only the room channel is joined here; the call UI is built later, after callAnswer succeeds.
     */
    override fun initView() {
        joinChannelEx()
    }

    /**
     * The stored callback runs once initCallingFragment has shown the calling page.
     */
    fun setOnCallingFragmentShowListener(onCallingFragmentShowListener: () -> Unit){
        this.onCallingFragmentShowListener = onCallingFragmentShowListener
    }

}

/*
 * Runs the live-room screen for both the anchor (the user whose id equals roomId) and viewers,
 * from entering the room through RTC streaming, in-room messages and closing. initView works out
 * isAnchor and wires the buttons. initData then builds the presenter, the message helper and the
 * RTC controller, and calls createOrJoinChannel, which starts or joins the party and continues in
 * joinRoomSuccess to join the RTC channel as broadcaster or audience. Room IM callbacks
 * (onAudienceJoin, onSendGift and the rest) and RxBus @Subscribe handlers update the views and the
 * shared state fields. For the anchor, face events and periodic snapshots drive a 60-second
 * no-face countdown that can close the room. closeRoom and release tear the room down; isAnchor is
 * set in initView and read in initData, so initView must run first.
 */
package com.syrabex.applive.ui.activity

import media.engine.AgoraBeautyEngine
import app.agora.dispatch.BeautyListener
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.valtefen.lib.agorafu.AgoraFuConfig
import com.valtefen.lib.agorafu.AgoraFuEngineHelper
import com.valtefen.lib.agorafu.AgoraFuProvider
import com.syrabex.applive.R
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestMessageHandler
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment
import com.syrabex.applive.component.live.party.GiftBatterCallback
import com.syrabex.applive.component.live.party.OnItemClickListener
import com.syrabex.applive.component.live.party.PartyRewardBundle
import com.syrabex.applive.databinding.LiveFragmentLiveRoomBinding
import com.syrabex.applive.helper.GiftJumpHelper
import com.syrabex.applive.helper.LuckyDiscController
import com.syrabex.applive.helper.LiveRoomPresenter
import com.syrabex.applive.helper.PartyMessageHelper
import com.syrabex.applive.helper.RechargeDataListener
import com.syrabex.applive.helper.RechargePackageTipsViewModel
import com.syrabex.applive.helper.RechargeResult2
import com.syrabex.applive.server.request.TreasureChestSetRequest
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.applive.ui.adapter.PartyChatAdapter
import com.syrabex.applive.ui.dialog.BeautyDialog
import com.syrabex.applive.ui.dialog.GameBetDialog
import com.syrabex.applive.ui.dialog.LiveRoomGameDialog
import com.syrabex.applive.ui.dialog.LiveRoomGiftRankDialog
import com.syrabex.applive.ui.dialog.LiveRoomMenuAdapter
import com.syrabex.applive.ui.dialog.LiveRoomMenuDialog
import com.syrabex.applive.ui.dialog.LiveRoomUserInfoDialog
import com.syrabex.applive.ui.dialog.PartyCalledDialog
import com.syrabex.applive.ui.dialog.PartyInputDialog
import com.syrabex.applive.ui.dialog.PartyPlayMethodAdapter
import com.syrabex.applive.ui.dialog.RechargePackageDialog
import com.syrabex.applive.ui.widget.PartyBannerExtBean
import com.syrabex.applive.ui.widget.PartyBannerExtViewHolder
import com.syrabex.applive.utils.GamePushManager
import com.syrabex.baishungame.api.EntranceHolder
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameServiceLocator
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.base.fragment.BaseRxFragment
import com.syrabex.libbase.component.dialog.MyDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libservice.server.result.AppKeys
import com.syrabex.libbase.utils.NumberUtil
import com.syrabex.libbase.utils.SnackbarUtil
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.utils.file.FilePathUtil
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.component.gift.GiftPageDialog
import com.syrabex.libservice.component.web.WebDialog
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.app.GiftManager
import com.syrabex.libservice.manager.call.CallWaitingManager
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.call.ScreenMessageSource
import com.syrabex.libservice.manager.call.SnapshotTakeManager
import com.syrabex.libservice.manager.database.entity.GamePushBean
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage
import com.syrabex.libservice.manager.message.im.ImManager
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.manager.state.CallStateManager
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.router.RouterBean
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.server.entity.PartyBasicChatBean
import com.syrabex.libservice.server.entity.PartyBasicUserBean
import com.syrabex.libservice.server.entity.PartyChatFollowBean
import com.syrabex.libservice.server.entity.PartyGiftBean
import com.syrabex.libservice.server.entity.PartyH5ContentChatBean
import com.syrabex.libservice.server.entity.PartyNoticeChatBean
import com.syrabex.libservice.server.entity.PartyResultBean
import com.syrabex.libservice.server.entity.PartyRoomBean
import com.syrabex.libservice.server.entity.PartyRoomUserBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.server.result.PartyStartResult
import com.syrabex.libservice.utils.CallFeatureFlags
import com.syrabex.libservice.utils.CallFlowTracker
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.modernize.api.interfaces.WebGameService
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.syrabex.modernize.api.interfaces.setCurrentWebGameSourceType
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import app.game.dialog.GuessNumberFloatView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import tracker.EventTracker
import tracker.PageSource
import java.util.ArrayList
import java.util.Locale

/**
 * 直播房间界面
 */
@SuppressLint("CheckResult")
@Route(path = "/live/LiveRoomFragment")
class LiveRoomFragment : BaseRxFragment<LiveFragmentLiveRoomBinding>(), RechargeDataListener {

    /**
     * Route extra injected by ARouter. 1 hides the call button, 0 makes setCallLayout add the call
     * sub-fragment, and for viewers it is overwritten by the liveMode that joinParty returns.
     */
    @JvmField
    @Autowired(name = "liveMode")
    var liveMode : Int = 0

    /**
     * Id of the room's anchor. It is compared with the current user id to set isAnchor, sent with
     * every presenter request, and for viewers used as the remote video uid.
     */
    @JvmField
    @Autowired(name = "roomId")
    var roomId: Long = 0

    /**
     * When true, an anchor does not start a new party but joins the existing one like a viewer,
     * after which the back-list room is loaded and a toast is shown.
     */
    @JvmField
    @Autowired(name = "backLiveRoom")
    var backLiveRoom = false

    /**
     * Stays false until initView compares roomId with the current user id; the presenter, the
     * lucky disc and the RTC role all read it afterwards.
     */
    private var isAnchor = false
    /**
     * Replaced in initData by the PartyManager room, and that same object is handed to
     * PartyMessageHelper and LuckyDiscController, so updates they make show up here.
     */
    var mPartyRoomBean = PartyRoomBean()

    /**
     * Busy flag as last returned by the server (isBusy). 0 makes changeDisturbState ask for
     * confirmation first, and 1 marks the Disturb menu item as on.
     */
    private var disturbState = 0  // 免打扰状态

    /**
     * Handed to PartyMessageHelper in initData. onMyJoin reads the car and follow state from it,
     * and onBusFollowSuccess sets isFollowAnchor.
     */
    private val myRoomUserBean = PartyRoomUserBean() // 自己在直播间信息

    internal var treasureChestPickDialogFragment: TreasureChestPickDialogFragment? = null

    var treasureChestPickDialogFragmentData = emptyList<TreasureChestItemBean>()

    private var gameWebDialog: WebDialog? = null
    private var partyInputDialog: PartyInputDialog? = null
    private var beautyDialog: BeautyDialog? = null
    var mGiftPageDialog: GiftPageDialog? = null

    /**
     * Filled in place (clear, then addAll) by loadMyGifts, so the list object given to the gift
     * dialog and the treasure-chest set dialog stays the same one.
     */
    private var myGiftList = ArrayList<GiftBean>()

    private var liveRoomCallFragment: LiveRoomCallFragment? = null

    /**
     * Consecutive push retries. republishStream increments it and stops once it exceeds 5; a
     * streaming-state event (0, 100) resets it to 0.
     */
    private var republishCount = 0

    /**
     * Text of a system notice with subType 1 or 2, kept back from the chat and passed to the
     * room-result page when the room closes.
     */
    private var partyEndMessage: String? = null
    /**
     * Unread IM count. The ImManager stream and the tagMessageSessionNumber event both set it, and
     * each update redraws the More-button badge.
     */
    private var newMsgCount = 0L

    /**
     * Main-thread scope created in initData and cancelled and nulled in release. Every launch goes
     * through ?., so after release nothing new is started.
     */
    private var lifecycleScope: CoroutineScope? = null
    /**
     * Set to false only when the anchor answers a call on this room's channel.
     */
    var isFinishActivity = true
    /**
     * Non-null while the no-face countdown is running; showFaceHint checks it so that only one
     * countdown runs at a time.
     */
    private var faceJob: Job? = null // 人脸检测
    /**
     * Set once the two-minute follow prompt has been scheduled, so later onMyJoin calls do not
     * schedule it again.
     */
    private var followJob: Job? = null
    /**
     * True while the clean-screen slide animation runs; scrollContent ignores calls until
     * onAnimationEnd clears it.
     */
    private var cleanScreenAnima = false // 清场动画是否播放中

    /**
     * Kept so the call sub-fragment's show listener can dismiss a close prompt that is still open.
     */
    private var closeDialog: MyDialog? = null
    /**
     * Disconnect notice dialog. For viewers, a non-null value makes later disconnect events return
     * early.
     */
    private var closeRoomDialog: MyDialog? = null
    private var joinRoomTime = 0L // 进入直播间时间戳
    /**
     * Reason code sent to stopParty when the anchor closes; only the face countdown changes it, to
     * 3.
     */
    private var closeType = 0 // 3: 主播未检测到人脸

    private var luckDiscHelper: LuckyDiscController? = null

    /**
     * The anchor's own mic switch. Chat audio playback can also unpublish the mic, but never
     * republishes it while this is false.
     */
    private var roomAudioOpen = true

    private var guessNumberFloatService: GuessNumberFloatView? = null

    private var gamePushManager: GamePushManager? = null

    /**
     * Id of the game running in the room, 0 when none. Banners, game pushes and the game list
     * compare against it so the game that is already open is not reopened.
     */
    var currentGameId: Int = 0

    /**
     * Created in initData with the isAnchor value known at that point, and the target of nearly
     * every server call made here.
     */
    private var liveRoomHelper: LiveRoomPresenter? = null

    /**
     * Constructed with this fragment and added to the message helper in initData; it also fetches
     * chest records and lists for the pick dialog.
     */
    private val treasureChestMessageHandler = TreasureChestMessageHandler(this, null)

    // 声网美颜事件回调
    private val beautyEventHandler = object : BeautyListener() {
        override fun onEvent(
            provider: String?,
            extension: String?,
            key: String?,
            value: String?
        ) {
            // Face events matter only for the anchor. The face count feeds both PartyManager's
            // join state and the no-face countdown.
            if (isAnchor) {
                try {
                    // The face count comes in the value field as JSON. A non-JSON or missing
                    // "faces" value is swallowed by the catch, so a bad event changes nothing.
                    val json = JSONObject(value)
                    val faces = json.getInt("faces")
                    PartyManager.getInstance().setJoinState(faces)
                    showFaceHint(faces)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * RTC and beauty controller. initData fills it from AgoraFuProvider and fetches it again after
     * initializing the engine if that had not been done yet.
     */
    private var agoraFuController: AgoraBeautyEngine? = null

    /**
     * Set when a call arrives for the anchor or a viewer accepts one. A non-null value makes
     * closeRoom's quit path leave the channel instead of finishing the activity.
     */
    var chatCallMessage: ChatCallMessage? = null
    private var liveRoomMessageHelper: PartyMessageHelper? = null
    /**
     * True when the anchor answers a call on this room's own channel name, which needs config
     * liveAnchorChannelEx == 1. release then skips leaveChannel and stopPreview so the engine
     * stays up for the call.
     */
    var isAnchorPick = false

    // 声网事件回调
    private val agoraFuEventHandler = object : BeautyListener() {
        /**
         * 网络状态提示
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // Logs every connection change. Only the exact pair state 3 with reason 15 triggers a
            // refresh.
            L.print("直播声网状态: $state   $reason")
            if (state == 3 && reason == 15) {
                // View.post runs setGameState on the UI thread, where it rejoins the party and
                // updates the chat view.
                mBinding.vStatus.post { this@LiveRoomFragment.setGameState() }
            }
        }

        /**
         * 网络错误提示
         */
        override fun onError(error: Int) {
            L.print("直播声网错误: $error")
            // Every RTC error is only logged and tracked; none of them closes the room here.
            CallFlowTracker.trackLiveInteraction(
                0,
                "agora_sfs_live_ex_error",
                mapOf("err" to error.toString())
            )
        }

        /**
         * 主播加入频道成功后开始推流
         */
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // Only the anchor pushes an RTMP stream, to the URL from getPartyName(), over the
            // connection that was just joined; a null URL means no push.
            if (isAnchor) {
                val url = PartyManager.getInstance().getPartyName()
                if (null != url) {
                    agoraFuController?.startRtmpStreamEx(
                        url,
                        RtcConnection(channel, uid),
                    )
                }
            }
        }

        // Same face handling as beautyEventHandler. This one fires for events on the joined
        // channel connection, the other for the beauty listener added in joinRoomSuccess.
        override fun onEvent(provider: String?, extension: String?, key: String?, value: String?) {
            if (isAnchor) {
                try {
                    val json = JSONObject(value)
                    val faces = json.getInt("faces")
                    PartyManager.getInstance().setJoinState(faces)
                    showFaceHint(faces)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 推流状态变化
         */
        override fun onRtmpStreamingStateChanged(
            url: String?,
            state: Int,
            errCode: Int
        ) {
            // Every streaming-state change is tracked under the current call id together with the
            // state, error code and roomId.
            CallFlowTracker.trackCallFlowState(
                CallManager.getInstance().getCallBean().callId, "live_room_rtmp_error",
                "(state=$state,errCode=$errCode,roomId=${roomId})"
            )
            L.print("推流状态发生改变: $state   $errCode $url")
            // The pair (0, 100) clears the retry count and starts streaming again to the URL in
            // the event. This uses the call bean's channelId, while republishStream uses
            // PartyManager's channel id.
            if (state == 0 && errCode == 100) {
                // 重置重试次数
                republishCount = 0

                val pullUrl = url

                if (null != pullUrl) {
                    agoraFuController?.startRtmpStreamEx(
                        pullUrl,
                        RtcConnection(CallManager.getInstance().getCallBean().channelId, UserUtil.getUserId2().toInt()),
                    )
                }
            } else if (state == 4 && errCode != 0) {
                //过滤错误码
                when (errCode) {
                    3,
                    9,
                    5,
                    4,
                    14,
                    -> republishStream(state, errCode)
                }
            }
        }

        // Result of the SnapshotTakeManager.takeSnapshot call in loopScreenShot. The file is
        // uploaded through the presenter and sent to face detection along with the party start
        // time.
        override fun onSnapshotTaken(
            uid: Int,
            filePath: String,
            width: Int,
            height: Int,
            errCode: Int,
        ) {
            L.d(TAG + " takeSnapshot", "onSnapshotTaken filePath = $filePath")
            HcTracker.get().track(
                "LiveRoomFragment",
                "onSnapshotTaken",
                "null",
                -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("filePath", filePath),
                    TrackExtBean("roomId", roomId),
                ),
            )
            com.syrabex.libbase.utils.logger.L.d(
                "LiveRoomFragment",
                "onSnapshotTaken : filePath=$filePath roomId=$roomId",
            )
            liveRoomHelper?.saveAndUploadSnapshot(filePath)
            CallWaitingManager.getInstance().detectFace(filePath, PartyManager.getInstance().getStartTime())
        }

        /**
         * 离开直播间
         */
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            // The leave work runs as AgoraLeaveChannelCoroutine on lifecycleScope; once release
            // has nulled the scope, nothing runs.
            lifecycleScope?.launch(block = AgoraLeaveChannelCoroutine(this@LiveRoomFragment))
        }
    }

    override fun initData() {
        // Takes the room PartyManager holds at this moment. The helpers built below keep this same
        // object.
        mPartyRoomBean = PartyManager.getInstance().room
        lifecycleScope = CoroutineScope(Dispatchers.Main)
        liveRoomMessageHelper = PartyMessageHelper(this, mPartyRoomBean, myRoomUserBean)
        // The helper has to be registered before the treasure-chest handler is added, so chest
        // messages go through the same registered helper.
        liveRoomMessageHelper?.register()
        liveRoomMessageHelper?.addMessageHandler(treasureChestMessageHandler)
        agoraFuController = AgoraFuProvider.getController()
        // If the engine has not been set up yet, it is initialized with the stored agoraAppId
        // (blank when none is stored), and the controller is fetched again.
        if (!AgoraFuConfig.isInitialized()) {
            AgoraFuEngineHelper.initEngine(requireContext(), KVUtil.get("tagAppKeys", AppKeys::class.java, AppKeys()).agoraAppId ?: "")
            agoraFuController = AgoraFuProvider.getController()
        }
        // The chat view, its adapter and the user-car view all get partyType 2. currentPartyId
        // lets the adapter know which party the messages belong to.
        mBinding.partyChatView.partyType = 2
        mBinding.partyChatView.adapter.partyType = 2
        mBinding.partyChatView.adapter.currentPartyId = roomId
        // Tapping a gift message in the chat opens the gift dialog with that gift preselected, by
        // calling the sticky bus handler directly; the anchor gets no dialog.
        mBinding.partyChatView.adapter.setGiftListener { partyGiftBean: PartyGiftBean ->
            // 自己不是主播时，点击礼物消息打开礼物弹窗
            if (!isAnchor) {
                onBusGiftMessage(partyGiftBean.giftId.toInt())
            }
        }
        mBinding.partyChatView.adapter.setChestListener { }
        mBinding.partyGifUserCar.partyType = 2

        // Needs isAnchor already set by initView; the presenter keeps whatever value it gets here.
        liveRoomHelper = LiveRoomPresenter(this, isAnchor)
        // Starts disturbState with the server value; the menu shows it the next time it opens.
        liveRoomHelper?.getLiveRoomDisturb(roomId) {
            disturbState = it.isBusy
        }
        // Gift stock loads asynchronously, so the gift dialog may open before the list is filled.
        liveRoomHelper?.loadMyGifts {
            myGiftList.clear()
            myGiftList.addAll(it)
        }

        initLuckDisc()
        // Has to come after the presenter exists, since both branches go through liveRoomHelper.
        createOrJoinChannel()
        updateMoreMenuRedPoint()
        // The unread-count stream ends at fragment destroy and is handled on the main thread,
        // where the badge is updated.
        ImManager.getInstance().observeNewMessageCount().compose(bindUntilEventDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            newMsgCount = it
            updateMoreMenuRedPoint()
        }
    }

    override fun initView() {
        // The current user is the anchor exactly when their user id equals roomId; the anchor-only
        // controls below branch on this.
        isAnchor = roomId == UserUtil.getUserId2()

        // Sizes the spacer view to the status bar height so the content begins below it.
        mBinding.vStatus.layoutParams.height = BarUtils.getStatusBarHeight()

        // 底部x按钮
        mBinding.ivClose.setOnClickListener { showCloseDialog() }

        // 轮播图
        mBinding.bannerView.setBannerRequestEnum(BannerRequestEnum.FloatLiveRoom)
        mBinding.bannerView.setIndicatorEndMargin(mContext.resources.getDimensionPixelSize(R.dimen.dp_12))
        mBinding.bannerView.setVisibilityForEmptyData(View.INVISIBLE)
        // Banner callbacks: choosing a recharge package opens its purchase dialog, and the end of
        // its countdown resets the package view model.
        mBinding.bannerView.setOnRechargePackageListener(object : PartyBannerExtViewHolder.RechargePackageListener {

            override fun onPackageSelected(rechargePackageBean: RechargePackageBean?) {
                activity?.let {
                    RechargePackageDialog(
                        it,
                        rechargePackageBean!!,
                    ).show()
                }
            }

            override fun onCountdownFinished() {
                rpViewModel.reset()
            }
        })
        // Returning true lets the banner show a game entry. Example: with currentGameId 7, a
        // banner for game 7 returns false and is hidden, while one for game 5 or with no game id
        // returns true.
        mBinding.bannerView.setOnGameShowInterceptListener { gameId: Int? ->
            val currentGameId = currentGameId
            // 只有不在游戏中，才允许展示
            gameId == null || currentGameId != gameId
        }

        // 宝箱广告
        mBinding.bannerViewTreasureChest.setBannerRequestEnum(BannerRequestEnum.FloatLiveRoomGame)
        mBinding.bannerViewTreasureChest.setVisibilityForEmptyData(View.INVISIBLE)
        // Refreshes the chest banner and opens the pick dialog with entrance "buoy" and chest id
        // 0, without looking up a pick record first.
        mBinding.bannerViewTreasureChest.setOnTreasureChestListener {
            treasureChestMessageHandler.refreshBannerData()
            showTreasureChestPickDialogFragment(
                "buoy",
                0L,
                false
            )
        }
        mBinding.bannerViewTreasureChest.setOnGameShowInterceptListener { t ->
            val currentGameId = currentGameId
            // 只有不在游戏中，才允许展示
            t == null || currentGameId != t
        }

        // 底部输入框点击进入聊天输入界面
        mBinding.llEditChat.setOnClickListener { showInputDialog(null) }

        mBinding.imgMenuTranslation.isSelected = false

        mBinding.imgMenuTranslation.setOnClickListener {
            setTranslationState()
        }

        // Only the anchor sees the mic switch, starting as on.
        if (isAnchor) { // 主播开关麦按钮
            mBinding.ivSwitchAudio.visibility = View.VISIBLE
            mBinding.ivSwitchAudio.setImageResource(R.drawable.live_room_mic_on)

            // Each tap flips roomAudioOpen, swaps the icon and republishes the mic track to match.
            // Example: on, tap, off (microphone track unpublished), tap, on again.
            mBinding.ivSwitchAudio.setOnClickListener {
                // 开关麦克风
                roomAudioOpen = !roomAudioOpen
                mBinding.ivSwitchAudio.setImageResource(
                    if (roomAudioOpen) R.drawable.live_room_mic_on
                    else R.drawable.live_room_mic_off
                )
                val options = ChannelMediaOptions().apply {
                    publishMicrophoneTrack = roomAudioOpen
                }
                val connection = RtcConnection(
                    PartyManager.getInstance().getChannelId(),
                    UserUtil.getUserId2().toInt()
                )
                agoraFuController?.updateChannelMediaOptionsEx(options, connection)
                ToastUtils.showShort(StringUtil.getString(R.string.success))
            }
        } else {
            mBinding.ivSwitchAudio.setImageResource(R.drawable.live_room_mic_off)
            mBinding.ivSwitchAudio.visibility = View.GONE
        }

        // Tracks the tap and opens the game list only once the presenter has loaded gameList;
        // before that the tap does nothing.
        mBinding.ivGame.setOnClickListener {
            HcTracker.get().track(
                "room_menu", "click", "click", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("room_type", "live"),
                    TrackExtBean("menu_type", "room_game")
                )
            )
            liveRoomHelper?.gameList?.let {
                LiveRoomGameDialog(mContext, it) { gameBean, viewHolder ->
                    jumpWebGame(gameBean)

                    HcTracker.get().track(
                        "livegamecenter",
                        "click",
                        "click",
                        -1,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("type", gameBean.name)
                        )
                    )
                    EventTracker.trackEnterById(gameBean.id.toLong(), PageSource.LiveEntrance)
                }.show()
            }
        }

        // The call button is hidden in liveMode 1 and for the anchor; otherwise it animates and
        // starts a voice call to the anchor (roomId).
        if (liveMode == 1 || isAnchor) {
            mBinding.clCall.visibility = View.GONE
            mBinding.callLiveButton.stopAnim()
        } else {
            mBinding.clCall.visibility = View.VISIBLE
            mBinding.callLiveButton.setCallRes(R.drawable.live_party_dialog_info_call)
            mBinding.callLiveButton.setRingState(false)
            mBinding.callLiveButton.startAnim()
            mBinding.clCall.setOnClickListener {
                CallFlowTracker.launchBtnPage = trackName
                HcTracker.get()
                    .track(
                        "vidio_button",
                        "videocall_button_click",
                        "click",
                        -1,
                        TrackUtils.getTrackExtJsonStr(
                            TrackExtBean("type", 4L)
                        )
                    )
                CallManager.getInstance().startVoiceCall(mContext, roomId)
            }
        }

        // Only viewers get the looping gift button and a tappable anchor name, both aimed at
        // micSite0.
        if (isAnchor) {
            mBinding.sendGift.visibility = View.GONE
        } else {
            mBinding.sendGift.visibility = View.VISIBLE
            mBinding.sendGift.loadResource(R.drawable.live_call_gift)
            mBinding.sendGift.setLoop(true)

            // 底部礼物按钮
            mBinding.sendGift.setOnClickListener { v ->
                HcTracker.get().track(
                    "room_menu", "click", "click", -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("room_type", "live"),
                        TrackExtBean("menu_type", "room_gift")
                    )
                )
                HcTracker.get().track("livegift", "click", "click", -1, null)
                showGiftDialog(mPartyRoomBean.micSite0)
            }

            mBinding.llAnchorName.setOnClickListener {
                // 点击主播信息跳转用户详情弹窗
                showUserInfoDialog(mPartyRoomBean.micSite0)
            }
        }

        // 更多按钮
        RxUtil.throttle(mBinding.ivMore, 1).subscribe {
            val list = liveRoomHelper?.menuItems
            if (list.isNullOrEmpty()) return@subscribe

            HcTracker.get().track(
                "room_menu", "click", "click", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("room_type", "live"),
                    TrackExtBean("menu_type", "room_more")
                )
            )
            // The menu list belongs to the presenter and is changed in place. The Disturb entry is
            // replaced with one built from the current disturbState, so the dialog shows the
            // latest busy state.
            val index = list.indexOfFirst {
                it is LiveRoomMenuAdapter.LiveRoomMenuBean.Disturb
            }
            if (index >= 0) {
                list[index] = LiveRoomMenuAdapter.LiveRoomMenuBean.Disturb(disturbState == 1)
            }

            // Only the Treasurechest play method does anything here: it runs its onClick, tracks
            // the editor entry and opens the chest set dialog.
            val rcMenu =
                { type: PartyPlayMethodAdapter.PartyPlayMethod ->
                    if (type is PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest) {
                        type.onClick()
                        HcTracker.get()
                            .track(
                                "box_editorial_popup",
                                "enter",
                                "click",
                                -1,
                                TrackUtils.getTrackExtJsonStr(
                                    TrackExtBean("room_type", "live"),
                                    TrackExtBean("room_id", roomId),
                                    TrackExtBean("from", "live"),
                                )
                            )
                        showTreasureChestSetDialogFragment()
                    }
                }

            // Sends the menu item on by type: Recharge opens top-up, Disturb toggles
            // do-not-disturb, Beauty opens the beauty dialog, Message opens the message screen.
            val onItemClick =
                { item: LiveRoomMenuAdapter.LiveRoomMenuBean, viewHolder: LiveRoomMenuAdapter.ViewHolder ->
                    if (item is LiveRoomMenuAdapter.LiveRoomMenuBean.Recharge) { // 充值
                        HcTracker.get().track(
                            "room_menu", "click", "click", -1,
                            TrackUtils.getTrackExtJsonStr(
                                TrackExtBean("room_type", "live"),
                                TrackExtBean("menu_type", "room_recharge")
                            )
                        )
                        RechargeDialog(mContext).show()
                    } else if (item is LiveRoomMenuAdapter.LiveRoomMenuBean.Disturb) { // 免打扰
                        changeDisturbState()
                    } else if (item is LiveRoomMenuAdapter.LiveRoomMenuBean.Beauty) { // 美颜设置
                        showBeautyDialog()
                    } else if (item is LiveRoomMenuAdapter.LiveRoomMenuBean.Message) { // 私信
                        HcTracker.get().track(
                            "room_menu", "click", "click", -1,
                            TrackUtils.getTrackExtJsonStr(
                                TrackExtBean("room_type", "live"),
                                TrackExtBean("menu_type", "room_messages")
                            )
                        )
                        ARouter.getInstance().build("/message/MessageActivity")
                            .navigation()
                    }
                }
            LiveRoomMenuDialog(mContext, list, rcMenu, onItemClick).show()
        }

        mBinding.tvGiftIncome.setOnClickListener {// 点击打开礼物收益弹窗
            LiveRoomGiftRankDialog(mContext, roomId).show()
        }

        // 送出连续礼物
        mBinding.partyGiftBatterView.setGiftBatterListener(object : GiftBatterCallback() {

            // A combo tap sends the same gift again, passing 32 in the fourth argument for an
            // owned gift and 31 otherwise.
            override fun onSendGiftClick(bean: GiftBean, count: Int, ids: List<Long>) {
                sendGift(bean, count, ids, if (bean.isMyGift) 32 else 31)
                HcTracker.get().track(
                    "liveSendContinuously",
                    "click",
                    "click",
                    -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("giftid", bean.id.toLong()),
                        TrackExtBean("giftname", bean.name),
                    )
                )
            }
        })

        // 取消清场
        mBinding.ivCleanScreen.setOnClickListener { scrollContent(false) }

        // Looked up by route and cast with as?; null if the route gives something else, in which
        // case guess-number launches do nothing.
        guessNumberFloatService = ARouter.getInstance().build("/guess_number/guess_number_float_view").navigation() as? GuessNumberFloatView

        initMarquee()

        mBinding.partyComboGroupView.setRoomId(roomId)

        // 第一层跑道礼物
        mBinding.partyAllFirstComboGroupView.onItemClickListener = OnItemClickListener { item: Any ->
            if (item is GamePushBean) {
                if (currentGameId == item.gameId?.toInt()) {
                    return@OnItemClickListener
                }
                RxBus.get().post("", "tag_room_game_cancel")
                EntranceHolder.setCurrentEntrance(GameEntrance.LIVE)
                setCurrentWebGameSourceType(WebGameSourceType.LIVE)
                AppRouter.openUrlQuick(item.linkUrl)
            }
        }

        // 第二层跑道礼物
        mBinding.partyAllSecondComboGroupView.onItemClickListener = OnItemClickListener { item: Any ->
            if (item is GamePushBean) {
                if (currentGameId == item.gameId?.toInt()) {
                    return@OnItemClickListener
                }
                RxBus.get().post("", "tag_room_game_cancel")
                EntranceHolder.setCurrentEntrance(GameEntrance.LIVE)
                setCurrentWebGameSourceType(WebGameSourceType.LIVE)
                AppRouter.openUrlQuick(item.linkUrl)
            }
        }

        // 上方跑道礼物
        mBinding.floatScrollView.setOnPartyFloatScrollViewClickListener { item: PartyRewardBundle ->
            if (item.partyGift != null) {
                if (!isAnchor) {
                    GiftJumpHelper.jumpToGift(item.partyGift)
                }
                return@setOnPartyFloatScrollViewClickListener
            }
            if (item.gamePush != null) {
                if (currentGameId == item.gamePush.gameId?.toInt()) {
                    return@setOnPartyFloatScrollViewClickListener
                }
                RxBus.get().post("", "tag_room_game_cancel")
                EntranceHolder.setCurrentEntrance(GameEntrance.LIVE)
                setCurrentWebGameSourceType(WebGameSourceType.LIVE)
                AppRouter.openUrlQuick(item.gamePush.linkUrl)
            }
            if (item.treasureChest != null) {
                // 进行宝箱跳转
                TreasureChestDispatcher.showTreasureChestWithCallback(
                    TreasureChestDispatcher.SOURCE_FLOAT_SCREEN,
                    item.treasureChest
                ) { }
            }
        }
    }

    private fun createOrJoinChannel() {
        // A new party is started only by an anchor who is not returning. Viewers and returning
        // anchors join the existing one, taking liveMode from the join result.
        if (isAnchor && !backLiveRoom) { // 创建直播
            liveRoomHelper?.startParty(liveMode, this::joinRoomSuccess)
        } else { // 观众加入直播间
            liveRoomHelper?.joinParty(roomId) {
                liveMode = it.liveMode
                joinRoomSuccess(it)
            }

            // A returning anchor also loads the back-list room and sees a toast while the join is
            // still in progress.
            if (backLiveRoom) {
                liveRoomHelper?.loadAnchorBackListRoom(roomId)
                SnackbarUtil.showToast(getString(R.string.live_call_goto_live_room))
            }
        }
    }

    /**
     * 加入直播间信令返回成功
     */
    private fun joinRoomSuccess(result: PartyStartResult) {
        // 埋点
        val source = LiveRoomNavigator.getCallManager()
        val list = mutableListOf<TrackExtBean>()
        list.add(TrackExtBean("room_type", "live"))
        list.add(TrackExtBean("room_id", roomId))
        list.add(TrackExtBean("from", source.from))
        source.ext?.forEach { entry ->
            list.add(TrackExtBean(entry.key, entry.value))
        }
        HcTracker.get().track(
            "room",
            "enter",
            "null",
            -1,
            TrackUtils.getTrackExtJsonStr(*list.toTypedArray())
        )
        LiveRoomNavigator.setCallManager(ScreenMessageSource.OtherSource)
        // Start time for the dwell_time reported by trackExitRoom.
        joinRoomTime = System.currentTimeMillis()

        // The callWaitingId becomes the chat object id; setGameState sets it again after a
        // reconnect.
        mBinding.partyChatView.setObjectId(result.callWaitingId.toString())
        mBinding.partyChatView.setGameSourceType(WebGameSourceType.LIVE.code)

        if (isAnchor) {
            // 美颜事件回调
            agoraFuController?.addBeautyListener(beautyEventHandler)
            agoraFuController?.setPublishMicrophone(true)
            agoraFuController?.setPublishCamera(true)
            val options = ChannelMediaOptions().apply {
                publishMicrophoneTrack = true
                publishCameraTrack = true
                clientRoleType = 1
            }
            val connection = RtcConnection(
                PartyManager.getInstance().getChannelId(),
                UserUtil.getUserId2().toInt()
            )
            // joinChannelEx returns a negative code on failure; a missing controller is treated as
            // -1. Either way the activity is finished before any local video or snapshot loop
            // starts.
            val code = agoraFuController?.joinChannelEx(
                PartyManager.getInstance().getAgoraToken(),
                connection,
                options,
                agoraFuEventHandler
            ) ?: -1
            CallFlowTracker.trackLiveInteraction(
                0,
                "agora_sfs_join_ex_live",
                mapOf("channelId" to PartyManager.getInstance().getChannelId())
            )
            HcTracker.get().track(
                "LiveRoomFragment",
                "loopScreenShotInitStep",
                "null",
                -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("step", "afterJoinChannelEx"),
                    TrackExtBean("roomId", roomId),
                    TrackExtBean("code", code.toString())
                )
            )
            // 加入频道失败直接退出
            if (code < 0) {
                CallFlowTracker.trackLiveInteraction(
                    0,
                    "agora_sfs_live_ex_error",
                    mapOf(
                        "channelId" to PartyManager.getInstance().getChannelId(),
                        "code" to code.toString()
                    )
                )
                HcTracker.get().track(
                    "LiveRoomFragment",
                    "loopScreenShotInitStep",
                    "null",
                    -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("step", "joinChannelExFail"),
                        TrackExtBean("roomId", roomId),
                        TrackExtBean("code", code.toString())
                    )
                )
                finish()
                return
            }
            // The local preview goes on the shared surface view, using the anchor's own id as uid.
            agoraFuController?.setupLocalVideo(mBinding.surfaceView, uid = UserUtil.getUserId2().toInt())
            HcTracker.get().track(
                "LiveRoomFragment",
                "loopScreenShotInitStep",
                "null",
                -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("step", "start"),
                    TrackExtBean("roomId", roomId),
                    TrackExtBean("code", code.toString())
                )
            )
            // Snapshots and the call layout start only after a successful join, and only for the
            // anchor.
            loopScreenShot()

            setCallLayout()
        } else {
            // Viewers join as audience (client role 2) with nothing published. The anchor's video
            // is shown from uid roomId, which matches the anchor's own user id used when they
            // joined.
            agoraFuController?.setPublishMicrophone(false)
            agoraFuController?.setPublishCamera(false)
            val options = ChannelMediaOptions().apply {
                publishMicrophoneTrack = false
                publishCameraTrack = false
                clientRoleType = 2
            }
            val connection = RtcConnection(
                PartyManager.getInstance().getChannelId(),
                UserUtil.getUserId2().toInt()
            )
            agoraFuController?.joinChannelEx(
                PartyManager.getInstance().getAgoraToken(),
                connection,
                options,
                agoraFuEventHandler
            )
            agoraFuController?.setupRemoteVideoEx(
                mBinding.surfaceView,
                roomId.toInt(),
                connection
            )
            agoraFuController?.setAudienceLatencyLevel(1)
        }

        // Loaded after the join so the game list and menu use the liveMode now known for this
        // room.
        liveRoomHelper?.loadGameList()
        liveRoomHelper?.refreshMenu(liveMode)

        // 处理通话样式
        if (mBinding.clCall.visibility == View.VISIBLE) {
            if (result.isCallVideoFree) {
                mBinding.clCall.setBackgroundResource(R.drawable.base_bg_call_btn_free)
                mBinding.tvCallText.text = "Free"
            } else {
                mBinding.clCall.setBackgroundResource(R.drawable.base_bg_call_btn_price)
                mBinding.tvCallText.text = "Call"
            }
        }

        // 更新观众数
        updateAudienceData()

        // 显示宝箱抽取浮窗
        treasureChestMessageHandler.showPickDialogOnEnter()

        // A successful package load updates the banner inline only when it is not shown as a
        // dialog.
        rpViewModel.state.observe(viewLifecycleOwner) { rechargeResult ->
            if (rechargeResult is RechargeResult2.Success) {
                val rechargePackageBean = rechargeResult.data
                if (!rechargeResult.showDialog) {
                    onDataChange(rechargePackageBean)
                }
            }
        }
        // When the package countdown reaches 0 or below, onDataChange(null) drops the package
        // banner.
        rpViewModel.countdown_.observe(viewLifecycleOwner) {
            if (it <= 0) {
                // 更新倒计时为0就删除banner
                onDataChange(null)
            }
        }
    }


    /**
     * 初始化大转盘
     */
    private fun initLuckDisc() {
        // The disc controller gets the shared room bean, the anchor flag and the current time, and
        // every game action is routed to the presenter.
        luckDiscHelper = LuckyDiscController(
            mContext,
            mBinding.luckDiscIcon,
            mPartyRoomBean,
            isAnchor,
            System.currentTimeMillis()
        )
        luckDiscHelper?.onJoinGame = {
            liveRoomHelper?.joinLuckyDiscGame(it)
        }
        luckDiscHelper?.onStartGame = {
            liveRoomHelper?.startLuckyDiscGame(it)
        }
        luckDiscHelper?.onCloseGame = {
            liveRoomHelper?.endLuckyDiscGame(it)
        }
        luckDiscHelper?.onCreateGame = { type: Int, seconds: Int ->
            liveRoomHelper?.initLuckyDiscGame(roomId, type, seconds)
        }
    }

    /**
     * 重连后重新获取房间信息，刷新聊天的对象id
     */
    private fun setGameState() {
        // Rejoins the party only to refresh the chat object id and game source; the RTC channel is
        // not joined again here.
        liveRoomHelper?.joinParty(roomId) {
            mBinding.partyChatView.setObjectId(it.callWaitingId.toString())
            mBinding.partyChatView.setGameSourceType(WebGameSourceType.LIVE.code)
        }
    }

    /**
     * 初始化通话ui
     */
    private fun setCallLayout() {
        // Only liveMode 0 adds the call sub-fragment into flCallContent, through the parent
        // fragment manager. commitAllowingStateLoss lets the add go through even after state has
        // been saved.
        if (liveMode == 0) {
            liveRoomCallFragment = LiveRoomCallFragment()
            liveRoomCallFragment?.setOnCallingFragmentShowListener {
                // 通话详情页显示的时候，关闭房间弹窗
                closeDialog?.dismiss()
            }
            parentFragmentManager.beginTransaction()
                .add(
                    R.id.flCallContent,
                    (liveRoomCallFragment)!!,
                    "LiveRoomCallFragment"
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Scoped to this fragment; it carries the dialog-shown flag, the package state, the countdown
     * and the tracking type.
     */
    private val rpViewModel: RechargePackageTipsViewModel by viewModels()

    private fun initMarquee() {
        // The first callback hides the win-push banner. The second handles a click on a push with
        // a link: it skips the running game, cancels other games, then tries a native game and
        // falls back to a game WebDialog.
        gamePushManager = GamePushManager(
            this,
            mBinding.gameWinPushBanner,
            {
                mBinding.gameWinPushBanner.visibility = View.GONE
            },
            {
                if (it.linkUrl != null) {
                    val currentGameId = currentGameId
                    if (currentGameId == it.gameId?.toInt()) { // 如果相等就不处理点击
                        return@GamePushManager
                    }
                    RxBus.get().post("", "tag_room_game_cancel")
                    if (!jumpNativeGame(it.gameId?.toInt() ?: 0, it.linkUrl, true)) {
                        // The web fallback adds the party start time as objectId. The "&" assumes
                        // the link already has a query string.
                        val gameUrl = it.linkUrl + "&objectId=" + PartyManager.getInstance().getStartTime()
                        gameWebDialog = WebDialog(mContext)
                        gameWebDialog?.setUrl(gameUrl)
                        gameWebDialog?.setGameMode(true)
                        gameWebDialog?.setGameId(it.gameId?.toInt() ?: 0)
                        gameWebDialog?.setOnDismissListener { gameWebDialog = null }
                        gameWebDialog?.show()
                    }
                }
            }
        )
    }

    /**
     * 显示礼物弹窗并选中指定礼物
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagShowGiftDialog", sticky = true)
    fun onBusGiftMessage(giftId: Int?) {
        // Sticky, so a gift request posted before this fragment registered is delivered on
        // registration; the isAdded check drops it when the view is gone.
        if (!isAnchor) {
            if (!isAdded) return
            showGiftDialog(mPartyRoomBean.micSite0)
            // The dialog is shown first. The gift and receiver are set 300 ms later on
            // lifecycleScope, which does not run after release.
            lifecycleScope?.launch {
                delay(300)
                mGiftPageDialog?.setSelectSpecifyGiftId(giftId ?: 0)
                mGiftPageDialog?.setReceiptUserData(mPartyRoomBean.micSite0)
            }
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMessageSessionNumber")
    fun busSessionNewCount(sessionCount: SessionCount) {
        newMsgCount = sessionCount.newCount
        updateMoreMenuRedPoint()
    }

    /**
     * 更新更多按钮的红点
     */
    private fun updateMoreMenuRedPoint() {
        // Unread messages take priority: with any unread count the badge shows the count and the
        // treasure-chest dot is hidden; with none, the dot follows the chest's showRedPointFlag.
        if (newMsgCount <= 0) {
            mBinding.tvMsgSum.visibility = View.GONE

            if (PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest.showRedPointFlag) {
                mBinding.ivPlayMethodRedPoint.visibility = View.VISIBLE
            } else {
                mBinding.ivPlayMethodRedPoint.visibility = View.GONE
            }

        } else {
            mBinding.tvMsgSum.visibility = View.VISIBLE
            // Counts above 99 are capped. Example: 150 shows "99+", 42 shows "42".
            mBinding.tvMsgSum.text = if (newMsgCount > 99) "99+" else "$newMsgCount"

            mBinding.ivPlayMethodRedPoint.visibility = View.GONE
        }
    }

    override fun onFragmentAppear() {
        super.onFragmentAppear()
        // Each time the page appears, a visible call button is restyled from the current price: a
        // null or 0 price shows "Free", anything else "Call". The banners are then reloaded.
        if (mBinding.clCall.visibility == View.VISIBLE) {
            liveRoomHelper?.loadCallPriceState(roomId) {
                val bean = it ?: return@loadCallPriceState
                val callVideoPrice = bean.callVideoPrice
                if (callVideoPrice == null || callVideoPrice == 0) {
                    mBinding.clCall.setBackgroundResource(R.drawable.base_bg_call_btn_free)
                    mBinding.tvCallText.text = "Free"
                } else {
                    mBinding.clCall.setBackgroundResource(R.drawable.base_bg_call_btn_price)
                    mBinding.tvCallText.text = "Call"
                }
            }
        }
        requestBanner()
    }

    private fun requestBanner() {
        // Each server banner is converted to PartyBannerExtBean by a Gson round trip; items that
        // parse to null are dropped.
        liveRoomHelper?.loadBanners { list ->
            val bannerBeans = ArrayList<PartyBannerExtBean>()
            list.forEach {
                val partyBann = GsonUtil.fromJson(
                    GsonUtil.toJson(it),
                    PartyBannerExtBean::class.java
                )
                partyBann?.let(bannerBeans::add)
            }
            var bean: RechargePackageBean? = null
            // The last non-null component1() of the current banner items is carried over and added
            // back only if its deal flag is TRUE, so a live package offer survives a reload.
            mBinding.bannerView.data.forEach {
                it.component1()?.let { r ->
                    bean = r
                }
            }
            bean?.let {
                if (java.lang.Boolean.TRUE == it.deal) {
                    bannerBeans.add(PartyBannerExtBean(it))
                }
            }
            mBinding.bannerView.setData(bannerBeans)
        }
    }

    // 展示礼物弹窗
    private fun showGiftDialog(bean: PartyBasicUserBean?) {
        // Built once and then reused. updateGift nulls it, so the next call builds a fresh dialog.
        if (mGiftPageDialog == null) {
            mGiftPageDialog = GiftPageDialog(mContext)
            mGiftPageDialog?.setDialogStyle(0)
            mGiftPageDialog?.setDialogShowType(6)
            mGiftPageDialog?.setMyGiftData(myGiftList)
            mGiftPageDialog?.isLiveRoom = true

            mGiftPageDialog?.setOnGiftSendListener{ giftBean: GiftBean, count: Int, sendIds: List<Long>, totalPartyRoseCount: Int ->
                sendGift(
                    giftBean,
                    count,
                    sendIds,
                    totalPartyRoseCount
                )
            }
        }
        // Called on every show, so the same dialog can be aimed at a different user.
        mGiftPageDialog?.setReceiptUserData(bean)
        mGiftPageDialog?.show()
    }

    private fun sendGift(giftBean: GiftBean, count: Int, sendIds: List<Long>, totalPartyRoseCount: Int) {
        if (!giftBean.isMyGift) {
            // Catalogue gifts cost coin × count × recipients. Example: coin 10, count 3, 2
            // recipients gives 60; with a balance of 50 the recharge dialog opens and nothing is
            // sent.
            if (giftBean.getCoin()*count*sendIds.size > UserUtil.getRechargeCoin2()) {
                val rechargeDialog = RechargeDialog(mContext)
                rechargeDialog.show()
                return
            }
        }
        // Owned gifts (except party rose gifts) cannot be sent in larger numbers than the stock; a
        // short toast explains why.
        if (!giftBean.isPartyRoseGift && giftBean.isMyGift && count > giftBean.count) {
            ToastUtils.showShort(StringUtil.getString(R.string.insufficient_gifts))
            return
        }
        // After a successful send, the dialog's owned-gift data is updated, and combo gifts start
        // the batter view for another tap.
        liveRoomHelper?.sendGift(giftBean, count, sendIds,totalPartyRoseCount) {
            mGiftPageDialog?.updateMyGiftData(giftBean)
            if (giftBean.isCombo) { // 显示礼物连击
                mBinding.partyGiftBatterView.setData(giftBean, count, sendIds)
            }
        }
    }

    private fun showUserInfoDialog(user: PartyBasicUserBean) {
        // The dialog can mute the user, @-mention them in the input dialog, or send them a gift;
        // the gift path closes the dialog.
        val dialog = LiveRoomUserInfoDialog(mContext, user)
        dialog.setOnBanMessage { liveRoomHelper?.muteUser(roomId, it, it.isBan) }
        dialog.setOnAtClick { showInputDialog(it) }
        dialog.setOnSendGift { showGiftDialog(it); dialog.dismiss() }
        dialog.show()
    }

    // 点击输入框弹出对应dialog
    private fun showInputDialog(user: PartyBasicUserBean?) {
        // Created once. Its callback sends through the presenter and adds the returned bean to the
        // local chat, so your own message shows without waiting for the server.
        if (partyInputDialog == null) {
            partyInputDialog = PartyInputDialog(mContext) { msg: String, user: PartyBasicUserBean? ->
                val bean = liveRoomHelper?.sendChatMessage(msg, user)
                if (bean != null) this.addChatMessage(bean)
            }
        }
        partyInputDialog?.setPartyBasicUserBean(user)
        partyInputDialog?.show()
    }

    /**
     * 接收语音包
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_chat_audio_message_play")
    fun onChatAudioMessagePlay(play: Boolean?) {
        // While a chat audio message plays, the mic is unpublished; when it stops or play is null,
        // it is published again unless the anchor has muted it.
        val isPlay = play != true
        // Example: play true unpublishes the mic; play false or null publishes it only if
        // roomAudioOpen is true.
        val options = ChannelMediaOptions().apply {
            publishMicrophoneTrack = isPlay && roomAudioOpen
        }
        val connection = RtcConnection(
            PartyManager.getInstance().getChannelId(),
            UserUtil.getUserId2().toInt(),
        )
        agoraFuController?.updateChannelMediaOptionsEx(options, connection)
    }

    /**
     * 展示通话邀请
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagJustReceivedCalled")
    fun onJustReceiveCalled(message: ChatCallMessage) {
        // The anchor always leaves the party here (closeRoom with hasError true goes through
        // quitParty, not stopParty). Answering on the room's own channel first leaves the extra
        // connection, keeps the activity and shows the call content.
        if (isAnchor) {
            chatCallMessage = message
            if (HawkConfigManager.getInstance().getConfig().liveAnchorChannelEx == 1) {
                // isAnchorPick changes only when the config flag is 1; otherwise it keeps its
                // current value.
                isAnchorPick = PartyManager.getInstance().getChannelName() == message.channelId
            }
            if (isAnchorPick) {
                val connection = RtcConnection(
                    PartyManager.getInstance().getChannelId(),
                    UserUtil.getUserId2().toInt(),
                )
                agoraFuController?.leaveChannelEx(connection)
                CallFlowTracker.trackLiveInteraction(
                    message.callId,
                    "agora_sfs_leave_liveex",
                    null
                )
                isFinishActivity = false
                mBinding.flCallContent.visibility = View.VISIBLE
                liveRoomCallFragment?.callAnswer(chatCallMessage!!)
            }
            // Because chatCallMessage is set, the quit path in closeRoom does not call finish.
            closeRoom(true, false)
        } else {
            // Viewers get an incoming-call dialog. Hang up refuses through the presenter, pick up
            // quits the party, and do-not-disturb toggles the busy state and then refuses.
            val calledDialog = PartyCalledDialog(mContext)
            calledDialog.setCallMessage(message)
            calledDialog.setOnPartyCalledListener(object : PartyCalledDialog.OnPartyCalledListener {
                // 通话邀请被拒绝
                override fun onHangUp(message: ChatCallMessage) {
                    liveRoomHelper?.refuseCall(message)
                }

                // 通话邀请被接受，关闭直播间
                override fun onPickUp(message: ChatCallMessage) {
                    chatCallMessage = message
                    closeRoom(true, false)
                }

                // 免打扰接口
                override fun onDoNotDisturb() {
                    liveRoomHelper?.setLiveRoomDisturb(roomId) { disturbState = it.isBusy }
                    onHangUp(message)
                }
            })
            calledDialog.show()
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_room_call_user")
    fun onLiveRoomCallUser(userId: Long?) {
        // Anchors cannot start a call from the room. A viewer first quits the party, and the voice
        // call starts in closeRoom's callback with fromLiveRoomId set to this room.
        if (userId != null) {
            if (isAnchor) {
                CallStateManager.getInstance().showOperationNotAllowed()
            } else {
                closeRoom(false, false, null) {
                    CallManager.getInstance().getCallBean().fromLiveRoomId = roomId.toInt()
                    CallManager.getInstance().startVoiceCall(mContext, userId)
                }
            }
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyFollowSuccess")
    fun onBusFollowSuccess(otherId: Long?) {
        // Only a follow of this room's anchor counts: the chat is marked as followed and the
        // follow button is hidden.
        if (otherId != null && mPartyRoomBean.partyId == otherId) {
            mBinding.partyChatView.followed()
            myRoomUserBean.isFollowAnchor = true
            mBinding.ivFollowAnchor.visibility = View.GONE
        }
    }

    // =========" IM 消息回调 start ============
    /**
     * im 用户进入房间
     */
    fun onAudienceJoin(chatBean: PartyBasicChatBean) {
        // The anchor's own join message is ignored. Everyone else appears in chat and the join-car
        // queue, and gets a car animation if they have a car URL.
        if (chatBean.userId == mPartyRoomBean.partyId) return
        mBinding.partyChatView.addData(chatBean)
        mBinding.partyGifUserCar.addQueue(chatBean)
        val carUrl = chatBean.carFloat
        if (!TextUtils.isEmpty(carUrl)) {
            val gift = GiftBean()
            gift.floatGiftUrl = carUrl
            mBinding.carAnimView.addGift(gift)
        }
    }

    /**
     * 自己进入房间
     */
    fun onMyJoin() {
        // 添加欢迎消息
        if (!isAnchor) {
            // Viewers get a type-1 welcome message built from their own room info, added after the
            // chat is reset.
            val bean = PartyBasicChatBean(1)
            bean.from(myRoomUserBean)
            mBinding.partyChatView.reset()
            mBinding.partyChatView.addData(bean)
            mBinding.partyGifUserCar.addQueue(bean)
        }

        // 自用车
        if (myRoomUserBean.carFloat != null) {
            val gift = GiftBean()
            gift.floatGiftUrl = myRoomUserBean.carFloat
            mBinding.carAnimView.addGift(gift)
        }

        // 主播信息
        mBinding.tvAnchorName.text = mPartyRoomBean.nickname
        GlideImageUtils.loadImage(mBinding.ivAnchorAvatar, mPartyRoomBean.headUrl)

        // 展示关注
        if (!isAnchor && !myRoomUserBean.isFollowAnchor && followJob == null) {
            followJob = lifecycleScope?.launch {
                delay(2 * 60 * 1000L)
                if (!myRoomUserBean.isFollowAnchor) {
                    val followBean = PartyChatFollowBean()
                    followBean.nickname = mPartyRoomBean.nickname
                    followBean.headUrl = mPartyRoomBean.headUrl
                    followBean.isFollowed = false
                    mBinding.partyChatView.addData(followBean)
                }
            }

            mBinding.ivFollowAnchor.visibility = View.VISIBLE
            mBinding.ivFollowAnchor.setOnClickListener {
                liveRoomHelper?.setFollowState(
                    true,
                    roomId
                )
            }
        } else {
            mBinding.ivFollowAnchor.visibility = View.GONE
        }
    }

    /**
     * 其他房间礼物动画
     */
    fun onOtherRoomGiftAnima(giftBean: PartyGiftBean) {
        // Every gift message goes to chat, but the combo lane only takes gifts whose partyId is
        // this room.
        mBinding.partyChatView.addData(giftBean)
        val bean = GiftManager.getInstance().getGiftById(giftBean.giftId)
        if (bean != null) giftBean.setGiftBean(bean)
        val gift = GiftBean()
        gift.pic = giftBean.giftPic
        giftBean.setGiftBean(gift)
        if (giftBean.partyId == roomId) {
            mBinding.partyComboGroupView.addQueue(giftBean)
        }
    }

    /**
     * 礼物
     */
    fun onSendGift(partyGiftBean: PartyGiftBean) {
        // A reward above 0 on the user's own gift shows the jackpot win view for style 4 and the
        // individual win view for other styles.
        if (partyGiftBean.rewardAmount > 0 && partyGiftBean.userId == UserUtil.getUserId2()) {
            if (partyGiftBean.giftMsgStyle == 4) {
                mBinding.jackpotIndividualWinView.enqueueDialogMessage(
                    partyGiftBean
                )
            } else {
                mBinding.individualWinView.enqueueDialogMessage(partyGiftBean)
            }
        }

        mBinding.partyChatView.addData(partyGiftBean)
        val bean = GiftManager.getInstance().getGiftById(partyGiftBean.giftId)
        if (bean != null) partyGiftBean.setGiftBean(bean)
        val gift = GiftBean()
        gift.pic = partyGiftBean.giftPic
        partyGiftBean.setGiftBean(gift)
        if (partyGiftBean.partyId == roomId) {
            mBinding.partyComboGroupView.addQueue(partyGiftBean)
        }
        // 飘屏礼物
        if (TextUtils.isEmpty(partyGiftBean.floatGiftSvgaUrl) && TextUtils.isEmpty(partyGiftBean.floatGiftUrl)) return
        val carGift = GiftBean()
        carGift.id = partyGiftBean.giftId.toInt()
        carGift.floatGiftSvgaUrl = partyGiftBean.floatGiftSvgaUrl
        carGift.floatGiftUrl = partyGiftBean.floatGiftUrl
        mBinding.carAnimView.addGift(carGift, partyGiftBean.userId)
    }

    /**
     * 游戏消息
     */
    fun onImFloatGame(gamePushBean: GamePushBean) {
        mBinding.gameWinPushBanner.visibility = View.VISIBLE
        gamePushManager?.enqueue(gamePushBean)
    }

    /**
     * 游戏轻提示消息
     */
    fun onImGameLight(gameLight: GamePushBean) {
        // Style 1 goes to the first lane and style 2 to the second; a null or any other style is
        // dropped.
        if (gameLight.gameMsgStyle != null && gameLight.gameMsgStyle == 1){
            mBinding.partyAllFirstComboGroupView.addQueue(gameLight)
        }
        if (gameLight.gameMsgStyle != null && gameLight.gameMsgStyle == 2){
            mBinding.partyAllSecondComboGroupView.addQueue(gameLight)
        }
    }

    /**
     * 礼物特效
     */
    fun onRoomGiftAnima(allGiftBean: PartyGiftBean) {
    }

    /**
     * 派对游戏特效
     */
    fun onRoomGameAnima(gamePushBean: GamePushBean) {
        mBinding.floatScrollView.addQueue(PartyRewardBundle(null, gamePushBean, null))
    }

    /**
     * 礼物特效
     */
    fun onImGiftLight(giftLight: PartyGiftBean) {
        if (giftLight.giftMsgStyle == 1){
            mBinding.partyAllFirstComboGroupView.addQueue(giftLight)
        }
        if (giftLight.giftMsgStyle == 2){
            mBinding.partyAllSecondComboGroupView.addQueue(giftLight)
        }
    }


    /**
     * 上方跑道横幅
     */
    fun onImBanner(giftBean: PartyGiftBean) {
        mBinding.floatScrollView.addQueue(PartyRewardBundle(giftBean, null, null))
    }

    /**
     * 飘屏礼物
     */
    fun onRoomFloatGift(giftBean: GiftBean) {
        mBinding.carAnimView.addGift(giftBean)
    }

    /**
     * 系统通知消息
     */
    fun onSystemNoticeText(noticeChatBean: PartyNoticeChatBean) {
        // Sub-types 1 and 2 are kept for the result page instead of being shown in chat.
        if (noticeChatBean.subType == 1 || noticeChatBean.subType == 2) {
            this.partyEndMessage = noticeChatBean.content
        } else {
            mBinding.partyChatView.addData(noticeChatBean)
        }
    }

    fun onSystemNoticeText(partyH5ContentChatBean: PartyH5ContentChatBean) {
        mBinding.partyChatView.addData(partyH5ContentChatBean)
    }

    fun onLiveRoomParamsUpdate() {
        luckDiscHelper?.refresh()

        // The income label is the localized prefix followed by currentCoins formatted by
        // NumberUtil.
        mBinding.tvGiftIncome.text =
            StringUtil.getString(R.string.live_room_gift_income) + NumberUtil.formatPartyIncome(mPartyRoomBean.currentCoins)
    }

    fun onLocalClient(noticeChatBean: PartyNoticeChatBean) {
        var content: String?

        when (noticeChatBean.subType) {
            // Sub-type 4 is a mute notice and 5 an unmute notice, both naming actor and target;
            // any other sub-type shows the version-not-supported text.
            4 -> {
                content =
                    StringUtil.getString(
                        R.string.live_party_room_chat_ban_on,
                        noticeChatBean.nickname, noticeChatBean.otherUser.nickname
                    )
            }

            5 -> {
                content =
                    StringUtil.getString(
                        R.string.live_party_room_chat_ban_off,
                        noticeChatBean.nickname, noticeChatBean.otherUser.nickname
                    )
            }

            else -> {
                content =
                    StringUtil.getString(R.string.dialog_current_version_not_support)
            }
        }
        noticeChatBean.content = content
        mBinding.partyChatView.addData(noticeChatBean)
    }

    /**
     * 消息禁言
     *
     * @param unitId
     * @param isBan
     */
    fun onMessageBan(unitId: Long, isBan: Boolean) {
        // Only a ban aimed at the current user changes the input hint and turns the input bar's
        // click on or off.
        if (unitId == UserUtil.getUserId2()) {
            mBinding.tvChatHint.text =
                StringUtil.getString(if (isBan) R.string.live_party_chat_ban else R.string.say_something)
            mBinding.llEditChat.isClickable = !isBan
        }
    }

    // =========" IM 消息回调 end ============

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_room_user_info_dialog")
    fun onLiveRoomUserInfoDialog(partyBasicUserBean: PartyBasicUserBean) {
        showUserInfoDialog(partyBasicUserBean)
    }

    /**
     * 来自用户信息弹窗的礼物点击
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveRoomUserInfoDialogGift")
    fun onBusUserInfoDialogGift(bean: PartyBasicUserBean?) {
        if (bean == null) {
            return
        }
        showGiftDialog(bean)
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyFollow")
    fun onBusFollow(message: String?) {
        liveRoomHelper?.setFollowState(true, roomId)
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateLiveGift")
    fun updateGift(data: Any?) {
        // Dismissing and nulling the gift dialog makes the next showGiftDialog build a new one
        // with current data.
        mGiftPageDialog?.let {
            it.dismiss()
            mGiftPageDialog=null
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_float_banner_update")
    fun onFloatBannerUpdate(data: Any?) {
        requestBanner()
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_end")
    fun onRoomGameEnd(data: Any?) {
        currentGameId = 0
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_start")
    fun onRoomGameStart(gameId: Int?) {
        currentGameId = gameId ?: 0
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_update_show_red_point_flag")
    fun onUpdateTreasureChestRedPointFlag(data: Any?) {
        updateMoreMenuRedPoint()
    }

    /**
     * 房间主播进入直播
     */
    fun onAnchorInRoom() {
        // Hides the offline state and stops the photo slideshow, but only when the offline panel
        // is showing.
        if (mBinding.clRoomState.visibility == View.VISIBLE) {
            mBinding.clRoomState.visibility = View.GONE
            mBinding.liveRoomAnchorPhotoLayout.stop()
        }
    }

    /**
     * 房间主播退出直播
     */
    fun onAnchorLeaveRoom() {
        // When the anchor leaves, the offline panel is shown. Their video URLs are resolved and
        // passed with the photo load to AnchorPhotoCallback.
        if (mBinding.clRoomState.visibility == View.GONE) {
            mBinding.clRoomState.visibility = View.VISIBLE

            liveRoomHelper?.loadUserVideos(roomId) {
                val videoUrls = ArrayList<String>()
                for (shortVideoBean in it.list) {
                    videoUrls.add(UrlUtil.resolveResourceUrl(shortVideoBean.videoUrl))
                }
                liveRoomHelper?.loadUserPhotos(roomId, AnchorPhotoCallback(this, videoUrls))
            }
        }
    }

    /**
     * 直播间关闭
     */
    fun onRoomClose(bean: PartyResultBean?) {
        // The room-end message kept from system notices, possibly null, is passed to the result
        // page before the activity finishes.
        LiveRoomNavigator.openLiveRoomResult(roomId, partyEndMessage)
        finish()
    }

    /**
     * 直播间连接中断提示，5秒后自动关闭直播间
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallWaitingDisconnect")
    fun onCallWaitingDisconnect(content: String?) {
        // A viewer sees this notice at most once. The tap and the 5000 ms timer both call
        // closeRoom(false, false).
        if (!isAnchor && closeRoomDialog != null) return
        closeRoomDialog =
            MyDialog.Builder.create(mContext)
                .setContent(content!!)
                .setCancelable(false)
                .setPositiveListener(StringUtil.getString(R.string.i_know)) { dialog, action ->
                    dialog.dismiss()
                    closeRoom(false, false)
                }.build()
        closeRoomDialog?.show()
        lifecycleScope?.launch {
            delay(5000)
            closeRoomDialog?.dismiss()
            closeRoom(false, false)
        }
    }

    // 禁止进入房间
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallWaitingDisconnectSelf")
    fun onCallWaitingDisconnectSelf(s: String?) {
        // The rule-break toast is shown, then the room closes without the error path.
        ToastUtils.showLong(getString(R.string.live_call_waiting_break_rule))
        closeRoom(false, false)
    }

    override fun getTrackName(): String = "LiveRoomPage"

    // 来自飘屏的宝箱点击
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagShowTreasureChestDialogFromFloatScreen", sticky = true)
    fun onBusTreasureChestMessageFromFloatScreen(chestId: Long?) {
        // Sticky, so a tap made before registration still opens the pick dialog, this time looking
        // up the chest's record first.
        if (chestId != null) {
            if (!isAdded) return
            showTreasureChestPickDialogFragment(
                "floating_screen_box",
                chestId,
                true
            )
        }
    }

    // 来自公屏消息的宝箱点击
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagShowTreasureChestDialogFromPublicScreen", sticky = true)
    fun onBusTreasureChestMessageFromPublicScreen(chestId: Long?) {
        if (chestId != null) {
            if (!isAdded) return
            showTreasureChestPickDialogFragment(
                "public_screen_message",
                chestId,
                true
            )
        }
    }

    fun finish() {
        requireActivity().finish()
    }

    /**
     * 直播间更新免打扰接口
     */
    private fun changeDisturbState() {
        // Turning do-not-disturb on asks for confirmation; turning it off happens at once. The
        // same presenter call is used both ways, and the new state comes back as isBusy.
        if (disturbState == 0) {
            MyDialog.Builder.create(mContext)
                .setTitle(StringUtil.getString(R.string.live_open_disturb_title))
                .setContent(StringUtil.getString(R.string.live_open_disturb_des))
                .setNegativeListener(StringUtil.getString(R.string.cancel))
                .setPositiveListener(StringUtil.getString(R.string.confirm)) { dialog, which ->
                    dialog.dismiss()
                    liveRoomHelper?.setLiveRoomDisturb(roomId) {
                        disturbState = it.isBusy
                        ToastUtils.showShort(StringUtil.getString(R.string.success))
                    }
                }.build()
                .show()
        } else {
            liveRoomHelper?.setLiveRoomDisturb(roomId) {
                disturbState = it.isBusy
                ToastUtils.showShort(StringUtil.getString(R.string.success))
            }
        }
    }

    private fun loopScreenShot() {
        // Snapshot intervals come from remote config. Example: limitNum 3, frequency1 5,
        // frequency2 30 gives 5 s waits after snapshots 1 to 3 and 30 s waits from snapshot 4 on.
        val frequency1 = HawkConfigManager.getInstance().getConfig().riskFirstLevelFrequency
        val frequency2 = HawkConfigManager.getInstance().getConfig().riskSecondLevelFrequency
        val limitNum = HawkConfigManager.getInstance().getConfig().riskIntervalNum
        HcTracker.get().track(
            "LiveRoomFragment", "loopScreenShot", "null", -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("frequency1", frequency1.toLong()),
                TrackExtBean("frequency2", frequency2.toLong()),
                TrackExtBean("limitNum", limitNum.toLong()),
                TrackExtBean("roomId", roomId)
            )
        )
        com.syrabex.libbase.utils.logger.L.d(
            "LiveRoomFragment",
            "loopScreenShot : frequency1=$frequency1 frequency2=$frequency2 limitNum=$limitNum roomId=$roomId"
        )
        // Errors in the loop go to ScreenShotExceptionHandler. Cancelling lifecycleScope in
        // release ends the loop at its next isActive check or delay.
        lifecycleScope?.launch(ScreenShotExceptionHandler(CoroutineExceptionHandler.Key, this@LiveRoomFragment)) {
            // 循环定时截屏 用来同步人脸和主播状态
            var loopCount = 0L
            while (isActive) {
                ++loopCount
                // 创建用来保存截图的文件
                val string = "party_video_" + System.currentTimeMillis()
                // The file name is "party_video_" plus the current millis, with ".0" after it, in
                // the snapshot directory; the result comes back in onSnapshotTaken.
                val snapshotPath =
                    String.format(Locale.getDefault(), "%s/%s.0", FilePathUtil.getSnapshotDir(), string)
                HcTracker.get().track(
                    "LiveRoomFragment",
                    "takeSnapshot",
                    "null",
                    -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("snapshotPath", snapshotPath),
                        TrackExtBean("roomId", roomId)
                    )
                )
                com.syrabex.libbase.utils.logger.L.d(
                    "LiveRoomFragment",
                    "takeSnapshot : snapshotPath=$snapshotPath roomId=$roomId"
                )
                SnapshotTakeManager.takeSnapshot(snapshotPath)
                val delayMills =
                    1000L * if (loopCount > limitNum) frequency2 else frequency1
                delay(delayMills)
            }
        }
    }

    private fun showBeautyDialog() {
        if (beautyDialog == null) {
            // The beauty dialog needs a BaseActivity host; with any other host nothing is shown.
            if (activity is BaseActivity<*>) {
                beautyDialog = BeautyDialog(activity as BaseActivity<*>)
            }
        }
        beautyDialog?.show()
    }

    /**
     * 显示关闭房间对话框
     */
    private fun showCloseDialog() {
        // Confirming takes the normal close path (no error, not init).
        closeDialog = MyDialog.Builder.create(mContext)
            .setContent(StringUtil.getString(R.string.live_live_room_finish_hint))
            .setNegativeListener(StringUtil.getString(R.string.cancel))
            .setPositiveListener(StringUtil.getString(R.string.confirm)) { dialog, which ->
                dialog.dismiss()
                closeRoom(false, false, null)
            }.build()
        closeDialog?.show()
    }

    /**
     * 关闭直播间
     */
    fun closeRoom(hasError: Boolean = false, isInit: Boolean = false, successCallback: (() -> Unit)? = null, failureCallback: (() -> Unit)? = null) {
        // Exit tracking and all message and bus unregistering happen first, so no further room
        // events arrive during teardown.
        trackExitRoom()
        liveRoomMessageHelper?.unregister()
        liveRoomMessageHelper?.clearMessageHandlers()
        RxBus.get().unregister(this)
        // An anchor closing normally stops the party with closeType, finishes and opens the result
        // page. Everything else, including every hasError call, only quits the party.
        if (isAnchor && !hasError) {
            liveRoomHelper?.stopParty(closeType){
                finish()
                successCallback?.invoke()
                LiveRoomNavigator.openLiveRoomResult(roomId, partyEndMessage)
                failureCallback?.invoke()
            }
        } else {
            liveRoomHelper?.quitParty(roomId){
                // After a call (chatCallMessage set), the quit path leaves the room's channel
                // connection unless the anchor answered on it, and does not finish. Otherwise it
                // finishes unless isInit is true.
                if(chatCallMessage != null){
                    if(!isAnchorPick){
                        agoraFuController?.leaveChannelEx(RtcConnection(PartyManager.getInstance().getChannelId(), UserUtil.getUserId2().toInt()))
                        CallFlowTracker.reportCallBehavior(
                            chatCallMessage!!.callId,
                            1104
                        )
                        CallFlowTracker.trackLiveInteraction(
                            chatCallMessage!!.callId,
                            "agora_sfs_jump_call_page",
                            null
                        )
                    }
                }else if(!isInit){
                    finish()
                }
                successCallback?.invoke()
                failureCallback?.invoke()
            }
        }
    }

    private fun trackExitRoom() {
        val now = System.currentTimeMillis()
        // dwell_time is in whole seconds. Example: joined at 1000 ms, exit at 126400 ms gives 125.
        HcTracker.get().track(
            "room",
            "exit",
            "null",
            -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("room_type", "live"),
                TrackExtBean("room_id", roomId),
                TrackExtBean("dwell_time", (now - joinRoomTime) / 1000),
            )
        )
    }

    // ===================== 清场 start ==================
    fun scrollContent(scroll: Boolean) {
        // Ignored while animating, or when already in the requested mode: true needs the clean
        // overlay hidden, false needs it shown.
        if (cleanScreenAnima) return
        if (scroll && mBinding.flCleanMode.visibility == View.VISIBLE) return
        if (!scroll && mBinding.flCleanMode.visibility == View.GONE) return
        cleanScreenAnima = true
        val animation: Animation
        if (scroll) {
            mBinding.flCleanMode.visibility = View.VISIBLE
            // true slides the content one screen width to the right and shows the overlay; false
            // hides the overlay and slides the content back from the right edge.
            animation = TranslateAnimation(
                0F,
                ScreenUtils.getScreenWidth().toFloat(),
                0F,
                0F
            )
        } else {
            mBinding.flCleanMode.visibility = View.GONE
            animation = TranslateAnimation(
                ScreenUtils.getScreenWidth().toFloat(),
                0F,
                0F,
                0F
            )
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                cleanScreenAnima = false
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        animation.duration = 300
        // fillAfter keeps the content where the animation ends, since the view's layout position
        // never changes.
        animation.fillAfter = true
        mBinding.clContent.startAnimation(animation)
    }
    // ====================== 清场 end =================

    fun release() {
        // Message channels and bus registration are released before the RTC channel. The channel
        // and preview stay up when the anchor answered on this channel.
        liveRoomHelper?.releaseMessageChannel()
        RxBus.get().unregister(this)
        liveRoomMessageHelper?.unregister()
        liveRoomMessageHelper?.clearMessageHandlers()
        if(!isAnchorPick){
            agoraFuController?.leaveChannel()
            agoraFuController?.stopPreview()
        }
        agoraFuController?.removeBeautyListener(beautyEventHandler)
        // The shared party state in PartyManager is cleared. Cancelling the scope ends the
        // snapshot loop, the face countdown and the follow timer.
        PartyManager.getInstance().resetPartyInfo()
        PartyManager.getInstance().resetData()
        lifecycleScope?.cancel()
        lifecycleScope = null
        mBinding.liveRoomAnchorPhotoLayout.stop()
        mBinding.floatScrollView.resetQueue()
        mBinding.carAnimView.reset()
        mBinding.partyChatView.reset()
        mBinding.partyComboGroupView.reset()
        mBinding.gameWinPushBanner.visibility = View.GONE
    }

    /**
     * 主播上麦人脸检测
     */
    private fun showFaceHint(faces: Int) {
        if (faces <= 0) {
            // 人脸检测提示
            if (CallFeatureFlags.isCallFeatureEnabled() && !KVUtil.get(
                    "tagSwitchFaceTracking",
                    true
                )
            ) {
                return
            }
            if (faceJob == null) {
                // Counts down from 60 on the wall clock, clamped at 0. The label updates once a
                // second: after 12 s it reads "48s".
                faceJob = lifecycleScope?.launch {
                    // 人脸检测提示
                    var time: Long = 60
                    var start = System.currentTimeMillis()
                    mBinding.flFaceHint.visibility = View.VISIBLE
                    while (isActive) {
                        time = 60 - (System.currentTimeMillis() - start) / 1000
                        if (time < 0) {
                            time = 0
                        }
                        mBinding.tvFaceHint.text = StringUtil.getString(
                            R.string.live_dialog_waiting_face_not_tracking_time,
                            "${time}s"
                        )
                        delay(1000)
                        // Time runs out only after a further 1-second delay has shown "0s".
                        // closeType 3 is set before closeRoom so that closeLive reports the
                        // no-face reason. The loop then ends, so closeRoom is called only once.
                        if (time == 0L) {
                            closeType = 3
                            closeRoom(false, false)
                            break
                        }
                    }
                }
            }
        } else {
            // A face coming back cancels the countdown and hides the hint; the hide is posted
            // through lifecycleScope.
            faceJob?.let {
                it.cancel()
                faceJob = null
                lifecycleScope?.launch {
                    mBinding.flFaceHint.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 推流重试
     */
    private fun republishStream(stateCode: Int, errorCode: Int) {
        // Counts 0 to 5 still retry, so at most six restarts run between resets. Each one stops
        // and then restarts the push to the party URL; a null URL does not count.
        if (republishCount > 5) {
            return
        }
        val url = PartyManager.getInstance().getPartyName()
        if (url != null) {
            republishCount++
            val connection = RtcConnection(
                PartyManager.getInstance().getChannelId(),
                UserUtil.getUserId2().toInt()
            )
            agoraFuController?.stopRtmpStreamEx(url, connection)
            agoraFuController?.startRtmpStreamEx(url, connection)
        }
    }

    /**
     * 更新站内聊天
     */
    fun addChatMessage(bean: PartyBasicChatBean) {
        mBinding.partyChatView.addData(bean)
    }

    fun setTreasureChestPickDialogFragment(treasureChestPickDialogFragment: TreasureChestPickDialogFragment?) {
        this.treasureChestPickDialogFragment = treasureChestPickDialogFragment
    }

    fun getTreasureChestPickDialogFragment(): TreasureChestPickDialogFragment? {
        return treasureChestPickDialogFragment
    }

    /**
     * 消息翻译记录翻译状态
     */
    private fun setTranslationState() {
        // The flag flips on each tap. While selected, the adapter is told to use raw content, and
        // the whole list is redrawn.
        val translation = !mBinding.imgMenuTranslation.isSelected

        mBinding.imgMenuTranslation.isSelected = translation

        var partyChatView = mBinding.partyChatView
        var chatAdapter = partyChatView.adapter as PartyChatAdapter
        chatAdapter.setUseRawContent(translation)
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * 显示抽取宝箱弹窗
     * @param isFetchListImmediately 是否先查询指定宝箱的抽取记录
     */
    fun showTreasureChestPickDialogFragment(
        entrance: String,
        pickId: Long,
        isFetchListImmediately: Boolean
    ) {
        val callback = TreasureChestPickCallback(this, entrance, pickId)
        if (isFetchListImmediately) {
            // With a known chest, its record is fetched first. Status 0 or 1 fetches the full
            // chest list; any other status shows only that record; a null record shows nothing.
            treasureChestMessageHandler.fetchPickRecords(pickId) { bean ->
                bean ?: return@fetchPickRecords
                val recordItemBean = bean.convert2TreasureItemBean()
                if (recordItemBean.status == 1 || recordItemBean.status == 0) {
                    treasureChestMessageHandler.fetchChestList(TreasureChestListCallback(callback))
                } else {
                    callback.invoke(listOf(recordItemBean))
                }
            }
        } else {
            // Without a record lookup, the full chest list is fetched straight away.
            treasureChestMessageHandler.fetchChestList(TreasureChestListCallbackAlt(callback))
        }
    }

    /**
     * 显示设置宝箱列表
     */
    fun showTreasureChestSetDialogFragment() {
        val anchorId = roomId
        val myGiftList = myGiftList
        val gameGiftList = liveRoomHelper?.gameList ?: emptyList()
        // The set dialog gets 0, the anchor id, the owned gifts and the loaded game list (empty if
        // none), and sends the confirmed request to the presenter.
        val fragment = TreasureChestSetDialogFragment.newInstance(
            0,
            anchorId,
            myGiftList,
            gameGiftList
        )
        fragment.setOnDetermineListener(object :
            TreasureChestSetDialogFragment.OnDetermineListener {
            override fun onDetermine(request: TreasureChestSetRequest) {
                liveRoomHelper?.setTreasureChest(request)
            }
        })
        // Shown through the activity's fragment manager, not this fragment's parent manager.
        val fragmentManager = requireActivity().supportFragmentManager
        fragment.show(fragmentManager, null)
    }

    /**
     * 更新观众数
     */
    fun updateAudienceData() {
        mBinding.liveAudienceView.update(mPartyRoomBean.roomAudiences)
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_recharge_package_success_info")
    fun onBusPayServiceInfo(mSkuId: String) {
        // From now on onDataChange leaves the banners alone.
        rpViewModel.isDialogShown = true

        HcTracker.get().track(
            "room_first_recharge_page", "recharge_successful",
            "null", -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("gift_type", rpViewModel.trackerType)
            )
        )
        // Owned gifts are reloaded, then the gift dialog opens with a selection step run as
        // GiftPageSelectCoroutine.
        liveRoomHelper?.loadMyGifts {
            myGiftList.clear()
            myGiftList.addAll(it)
            if (!isAdded) return@loadMyGifts
            showGiftDialog(mPartyRoomBean.micSite0)
            lifecycleScope?.launch(block = GiftPageSelectCoroutine(this@LiveRoomFragment))
        }

        if (!isAdded) return
        val panBeans = mBinding.bannerView.data
        val partBanners = mutableListOf<PartyBannerExtBean>()
        // Keeps banners without a package, and package banners whose reward priceId differs from
        // the bought SKU. Example: bought SKU "a" removes that package's banner, keeps SKU "b",
        // and drops packages with a null rechargeRewardVo.
        for (bean in panBeans) {
            val p = bean.rechargePackageBean
            if (p == null) {
                partBanners.add(bean)
                continue
            }
            if (p.rechargeRewardVo != null && p.rechargeRewardVo.priceId != mSkuId) {
                partBanners.add(bean)
            }
        }
        mBinding.bannerView.setData(partBanners)
    }

    override fun onDataChange(bean: RechargePackageBean?) {

        // Rebuilds the banners as all non-package items plus the given package, added only if its
        // deal flag is TRUE; null just removes the package banner.
        if (mBinding != null && !rpViewModel.isDialogShown) {
            val panBeans = mBinding.bannerView.data
            val partBanners = mutableListOf<PartyBannerExtBean>()
            for (tmpBannerBean in panBeans) {
                if (tmpBannerBean.rechargePackageBean == null) {
                    partBanners.add(tmpBannerBean)
                }
            }
            if (bean != null && java.lang.Boolean.TRUE == bean.deal) {
                partBanners.add(PartyBannerExtBean(bean))
            }
            mBinding.bannerView.setData(partBanners)
        }
    }

    // 跳转原生游戏
    private fun jumpNativeGame(gameId: Int, jumpIntent: String, isGoClick: Boolean = false): Boolean {
        // Known native routes: the lucky disc starts through its controller, the bet game opens a
        // dialog, guess-number opens the float view (mode 4 from a push, 2 otherwise). Any other
        // route returns false so the caller falls back to web.
        val bean: RouterBean = AppRouter.parseRouterBean(jumpIntent)!!
        when (bean.androidUrl) {
            "/live/LuckyDiscGame" -> {// 幸运转盘
                luckDiscHelper?.startGame()
                return true
            }
            "/live/GameBetActivity" -> {
                GameBetDialog(30, gameId).show(parentFragmentManager, "GameBetDialog")
                return true
            }
            "/guess_number/guess_number_pager" -> {
                if(!isGoClick){
                    HcTracker.get().trackClick(this,"live_game1_click")
                }else{
                    HcTracker.get().trackClick(this,"live_push_click")
                }
                activity?.let { constraintFragment ->
                    guessNumberFloatService?.showGameDialog(
                        constraintFragment,
                        30,
                        if(isGoClick) 4 else 2,
                        mPartyRoomBean.partyId
                    )
                }

                return true
            }
        }
        return false
    }

    /**
     *  跳转游戏界面
     */
    private fun jumpWebGame(bean: GameBean?) {
        if (bean == null) return
        // Reopening the game that is already running does nothing; any other game cancels the
        // current one first.
        if (currentGameId == bean.id) return
        RxBus.get().post("", "tag_room_game_cancel")

        when {
            // Type 3 opens through the game service (skipped when none is registered), type 4
            // launches the H5 game service, and other types try a native route and then a game
            // WebDialog.
            bean.addressType == 3 -> {
                val gameService = GameServiceLocator.getGameService()
                if (gameService != null) {
                    EntranceHolder.setCurrentEntrance(GameEntrance.LIVE)
                    gameService.showGameDialog(
                        requireActivity().supportFragmentManager,
                        bean.id.toLong(),
                        bean.halfScreenAddress
                    )
                }
            }
            bean.addressType == 4 -> { // 跳转H5游戏
                val gameService = ARouter.getInstance().build("/app/main/WebGame").navigation() as? WebGameService
                setCurrentWebGameSourceType(WebGameSourceType.LIVE)
                gameService?.launch(
                    ActivityUtils.getTopActivity(),
                    true,
                    bean.halfScreenAddress,
                    bean.name,
                    UserUtil.getCurrentUser().areaCode,
                    mPartyRoomBean.partyId,
                    mPartyRoomBean.partyId,
                    bean.id.toLong()
                )
            }
            !jumpNativeGame(bean.id, bean.halfScreenAddress) -> {
                // Same objectId suffix as the push fallback; the dialog reference is cleared when
                // it is dismissed.
                val gameUrl: String = bean.halfScreenAddress + "&objectId=" + PartyManager.getInstance().getStartTime()
                gameWebDialog = WebDialog(mContext)
                gameWebDialog?.setUrl(gameUrl)
                gameWebDialog?.setGameMode(true)
                gameWebDialog?.setGameId(bean.id)
                gameWebDialog?.setOnDismissListener { gameWebDialog = null }
                gameWebDialog?.show()
            }
        }
    }
}

/*
 * Runs one party room page. It binds the room data kept by PartyManager to the seat, chat, banner,
 * gift and game views, and moves the Agora engine between broadcaster and audience as the user's
 * mic state changes. It tears all of this down on exit, on a room switch or on a failed join.
 * onPageChange must run first: it registers RxBus, the engine listener and the PartyManager
 * listeners, then either calls onJoinSuccess at once for a host or asks PartyManager to join,
 * which answers through onJoinSuccess or onJoinFail. After that, IM callbacks (onIm…) and
 * @Subscribe bus methods push chat, gift, seat and notice events into the views, and the presenter
 * does the requests and reports back through the iView… callbacks. Shared fields such as
 * currentGameId, scalableGameInfoBean, isExitParty, isPartyResult and isUnRxBus decide which game
 * link may open and what happens once the room ends.
 */
package com.syrabex.applive.ui.fragments;

import static com.symeto.tracker.utils.TrackUtils.getTrackExtJsonStr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.syrabex.applive.R;
import com.syrabex.applive.business.ranklist.PartyRankMessageHandler;
import com.syrabex.applive.business.scalablegame.GameSource;
import com.syrabex.applive.business.scalablegame.ScalableGameState;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestMessageHandler;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment;
import com.syrabex.applive.component.banner.ClientSpecialPartyBannerView;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.component.live.party.ItemCallback;
import com.syrabex.applive.component.live.party.PartyGiftCollectCallback;
import com.syrabex.applive.component.live.party.PartyGiftTextView;
import com.syrabex.applive.component.live.party.PartyRewardBundle;
import com.syrabex.applive.databinding.LiveFragmentPartyRoomBinding;
import com.syrabex.applive.helper.GiftJumpHelper;
import com.syrabex.applive.helper.LuckyDiscController;
import com.syrabex.applive.helper.RechargeDataListener;
import com.syrabex.applive.helper.RechargePackageTipsViewModel;
import com.syrabex.applive.helper.RechargeResult2;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.applive.server.result.RechargePackageBean;
import com.syrabex.applive.server.result.TreasureChestItemBean;
import com.syrabex.applive.server.result.TreasureChestPickRecordBean;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.adapter.PartyChatAdapter;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.applive.ui.dialog.LiveAudienceDialog;
import com.syrabex.applive.ui.dialog.PartyCalledDialog;
import com.syrabex.applive.ui.dialog.PartyGameBoxDialog;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.applive.ui.dialog.PartyInputDialog;
import com.syrabex.applive.ui.dialog.PartyInviteDialog;
import com.syrabex.applive.ui.dialog.PartyMoreMenuDialog;
import com.syrabex.applive.ui.dialog.PartyPlayMethodAdapter;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.applive.ui.dialog.RechargePackageDialog;
import com.syrabex.applive.ui.dialog.TranslationHintPopup;
import com.syrabex.applive.ui.presenter.PartyBasePresenter;
import com.syrabex.applive.ui.widget.PartyBannerExtBean;
import com.syrabex.applive.ui.widget.PartyBannerExtViewHolder;
import com.syrabex.applive.ui.widget.PartyGameBoxView;
import com.syrabex.applive.ui.widget.PartyRecommendLikeView;
import com.syrabex.applive.ui.widget.PartySeatItemView;
import com.syrabex.applive.ui.widget.PartySeatView;
import com.syrabex.applive.utils.GamePushManager;
import com.syrabex.baishungame.api.EntranceHolder;
import com.syrabex.baishungame.api.GameEntrance;
import com.syrabex.baishungame.api.GameService;
import com.syrabex.baishungame.api.GameServiceLocator;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.DownloadImageUtil;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libbase.utils.image.anim.AnimUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.utils.window.FloatingWindowManager;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.gift.GiftPageDialog;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GamePushBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.party.PartyEntrySource;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.router.RouterBean;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyChatFollowBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyH5ContentChatBean;
import com.syrabex.libservice.server.entity.PartyInvitedBean;
import com.syrabex.libservice.server.entity.PartyNoticeChatBean;
import com.syrabex.libservice.server.entity.PartyNoticeDialogBean;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.live.api.ScalableGameInfoBean;
import com.syrabex.modernize.api.interfaces.WebGameService;
import com.syrabex.modernize.api.interfaces.WebGameServiceKt;
import com.syrabex.modernize.api.interfaces.WebGameSourceType;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import account.UserManager;

import app.game.dialog.GuessNumberFloatView;

import app.im.event.ImEventDispatcher;
import app.im.event.ImListener;
import app.im.event.JoinListener;

import io.agora.base.VideoFrame;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.reactivex.functions.Consumer;

import app.live.listener.LiveControlListener;
import app.live.listener.MicListener;

import app.presenter.RecommendPartyContract;

import media.engine.AgoraBeautyEngine;
import app.agora.dispatch.BeautyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 派对房界面
 */
@SuppressLint("CheckResult")
public class PartyRoomFragment extends BasePresenterFragment<LiveFragmentPartyRoomBinding, PartyBasePresenter>
        implements
        RecommendPartyContract.RecommendPartyView,
        ImListener,
        LiveControlListener,
        MicListener,
        GiftPageDialog.OnGiftSendListener,
        JoinListener,
        RechargeDataListener {
    
    /** 音视频引擎 */
    private AgoraBeautyEngine agoraFuController;
    /** 用户ID */
    private long mUserId;
    /**
     * Set when the user leaves on purpose: the close dialog, picking up a party call, or calling
     * someone from a profile. iViewPartyExitSuccess then finishes the activity and skips the
     * tagPartyExitSuccess broadcast, and iViewPartyStopSuccess opens the result page only while it
     * is true. exitParty clears it.
     */
    private boolean isExitParty;
    /**
     * True once the room ends into the result page (host stop, stop failure or an end message).
     * resetParty then keeps PartyManager's data and only clears the turntable, instead of calling
     * resetData.
     */
    private boolean isPartyResult = false;
    /**
     * Content of a system notice of subtype 1 or 2, sent as the "message" extra to the result
     * page. It stays null if no such notice arrived.
     */
    private String partyEndMessage;
    /**
     * Games from the presenter. IViewPartyGame replaces it only with a non-empty list, so an empty
     * load keeps the previous games. It feeds both the game dialog and the treasure chest set
     * dialog.
     */
    private List<GameBean> gameList = new ArrayList<>();
    /**
     * Rose gift shown on the bottom bar. It is null until iViewRoseGift runs, and a rose click
     * returns early while it is null.
     */
    private BackpackGift mBackpackGift;
    private PartyRoomActivity mActivity;

    /**
     * Built lazily by initGiftDialog and then reused. It is set to null when updateGift rebuilds
     * it, or when the newcomer reward closes it before showing its own dialog.
     */
    private GiftPageDialog mGiftDialog;
    /**
     * Built once on first use and reused; each show only swaps the user to mention.
     */
    private PartyInputDialog mPartyInputDialog;
    /**
     * Holds the more-menu dialog that getDialogAsync delivers. Its dismiss listener clears it, so
     * a new click dismisses any dialog that is still open before building another.
     */
    private PartyMoreMenuDialog mPartyMoreMenuDialog;
    private LiveAudienceDialog mLiveAudienceDialog;
    /**
     * Web game dialog opened from a push or from the game list, cleared on dismiss. While it is
     * set and showing, isInGame reports true and the game box timer will not pop its dialog.
     */
    private WebDialog mGameWebDialog;
    /**
     * Recharge dialog shown when the rose gift cannot be afforded; cleared on dismiss.
     */
    private RechargeDialog mRechargeDialog;
    /** 派对房间信息 */
    private PartyRoomBean mPartyRoomBean;
    /**
     * The current user's room record, taken from PartyManager on join. Its ban flag picks the chat
     * hint text and blocks the chat input dialog.
     */
    private PartyRoomUserBean mMyPartyRoomUserBean;
    /**
     * User id of the recommended room's owner. iViewPartyExitSuccess joins this room once the quit
     * has finished.
     */
    private long recommendPartyId;
    /**
     * While true, resetParty unregisters this fragment from RxBus. Clicking a recommended room
     * clears it so the bus stays registered through the quit; updateRoomData and resetParty set it
     * back to true.
     */
    private boolean isUnRxBus = true;
    /**
     * Set through setPartyHost before onPageChange runs. A host skips the joinParty call and goes
     * straight to onJoinSuccess.
     */
    private boolean mIsPartyHost;
    /**
     * List the visible pick dialog was built from. showTreasureChestPickDialogFragment compares
     * new lists against it to avoid reopening the same dialog, and the dialog's dismiss listener
     * resets it to an empty list.
     */
    private List<TreasureChestItemBean> treasureChestPickDialogFragmentData = new ArrayList<>();
    /** 幸运转轮辅助 */
    private LuckyDiscController luckDiscHelper;
    /**
     * Queue for the game win marquee banner, created in initMarquee. onImFloatGame enqueues into
     * it, so initView must have run first.
     */
    private GamePushManager gamePushManager;
    /**
     * Shared with the activity's other fragments. It tracks the recharge package banner, its
     * countdown and whether the package dialog was already shown.
     */
    private RechargePackageTipsViewModel rpViewModel;
    /**
     * Ensures only one follow-reminder timer per room. resetParty clears it.
     */
    private boolean isFollowChatShowed = false;
    /**
     * Set by a subtype 6 system dialog. It makes the next mic-end result quit the room and makes
     * iViewPartyExitSuccess finish the activity.
     */
    private boolean isBanPartyQuit;
    /**
     * True between a click on a recommended room and the quit callback, which then joins that
     * room. The position is sent as the entry source.
     */
    private boolean isJoinRecommendParty = false;
    private int joinRecommendPartyPosition = 0;
    /** 触发通话实例 */
    private ChatCallMessage mChatCallMessage;
    /**
     * True when PartyManager reports party type 1, which switches the seat view to its nine-seat
     * layout.
     */
    private boolean isNineSeatView = false;
    /**
     * User to voice-call once the room has been left; set from the user info dialog.
     */
    private Long mOtherUserId;
    /**
     * Gift type codes passed to the presenter's sendGift. The rose button sends TYPE_GIFT_BACKPACK
     * when the backpack count is 0 and TYPE_GIFT_ROSE otherwise; the combo view chooses by
     * isMyGift.
     */
    final int TYPE_GIFT_BACKPACK = 7;
    final int TYPE_GIFT_ROSE = 23;
    /**
     * Hint popup that points at the translation button; built once and reused.
     */
    private TranslationHintPopup mTranPopup;
    /** 我的礼物列表 */
    private List<GiftBean> myGiftList = new ArrayList<>();
    /**
     * Added as an RTC listener in onPageChange; onJoinSuccess asks it to load rank data.
     */
    private PartyRankMessageHandler partyRankMessageHandler = new PartyRankMessageHandler(this);
    /**
     * Added as an RTC listener in onPageChange. It fetches chest lists and pick records for the
     * pick dialog and refreshes the chest banner.
     */
    private TreasureChestMessageHandler treasureChestMessageHandler = new TreasureChestMessageHandler(null, this);
    /**
     * Pick dialog currently shown, or null. It is closed when a page scroll starts and cleared by
     * its own dismiss listener.
     */
    public TreasureChestPickDialogFragment treasureChestPickDialogFragment;
    /**
     * Obtained through ARouter in initView and may be null, so every use checks it first.
     */
    private GuessNumberFloatView guessNumberFloatService;
    /**
     * Scalable game info of the joined room, or null for a normal party. It decides the entrance
     * and source types and drives interceptByScalableGame.
     */
    private ScalableGameInfoBean scalableGameInfoBean;
    /**
     * Time of the last onJoinSuccess, used by trackExitParty to compute dwell time.
     */
    private long joinPartyTime = 0;
    /**
     * Game id set by tag_room_game_start and reset to 0 by tag_room_game_end. Any link to the game
     * already running is ignored.
     */
    private int currentGameId = 0;

    /** 声音检测间隔，1.2秒 */
    private final int TIME_VOLUME_DETECT = 1200;

    /** 关注成功事件ID */
    private final String EVENT_FOLLOW_SUCCESS = "eventFollowSuccess";

    /**
     * RxBus registration is done by hand instead: onPageChange registers, and resetParty
     * unregisters while isUnRxBus is true.
     */
    public PartyRoomFragment() {
        // 禁用 RxBus
        setDisableRxBus(true);
    }

    /**
     * 页面切换时调用
     * onPageChange(PartyRoomActivity)
     */
    public void onPageChange(PartyRoomActivity activity) {
        // The activity is kept for dialogs, finish() and join error reporting.
        // showStopOrExitPartyDialog and showSwitchPartyDialog skip their confirmation dialogs
        // while it is null.
        mActivity = activity;
        // 注册事件总线
        RxBus.get().register(this);
        // 获取音视频引擎
        agoraFuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        // 注册音视频事件回调
        agoraFuController.addBeautyListener(eventHandler);
        // The fragment becomes the RTC callback before releaseRtc runs, and the rank and chest
        // listeners are added after it. cleanEventListener and resetParty undo the same
        // registrations.
        PartyManager.getInstance().setRtcCallback(this);
        PartyManager.getInstance().releaseRtc();
        // 排行榜消息处理
        PartyManager.getInstance().addRtcListener(partyRankMessageHandler);
        // 宝箱消息处理
        PartyManager.getInstance().addRtcListener(treasureChestMessageHandler);
        // Earlier IM listeners are cleared right before this fragment adds itself, so the listener
        // list is rebuilt each time the page changes.
        PartyManager.getInstance().clearListeners();
        // 注册监听器
        PartyManager.getInstance().addListener(this);

        // A host does not call joinParty and binds the room at once. Everyone else joins mUserId
        // and waits for the JoinListener callbacks onJoinSuccess or onJoinFail.
        if (mIsPartyHost) {
            onJoinSuccess();
        } else {
            PartyManager.getInstance().joinParty(activity, mUserId);
        }

    }

    /**
     * Fixed call source code this page reports to the base class.
     */
    @Override
    protected int getCallSource() {
        return 16;
    }

    /**
     * 页面滚动状态改变时调用
     */
    public void onPageScrollStateChanged(int state) {
        // Stored so the pick dialog can check it. Any non-zero state closes an open pick dialog,
        // and showTreasureChestPickDialogFragment will not show one until the state is back to 0.
        scrollState = state;
        if (state != 0) {
            if (treasureChestPickDialogFragment != null) {
                treasureChestPickDialogFragment.dismissAllowingStateLoss();
                treasureChestPickDialogFragment = null;
            }
        }
    }

    /**
     * 音视频事件回调
     */
    private final BeautyListener eventHandler = new BeautyListener() {

        // Skips when there is no speaker array or the view is gone. The seat view update is posted
        // to the main thread because it touches views.
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers == null || mBinding == null) {
                return;
            }
            RxUtil.doOnMainThread(() -> updateAudioVolume(speakers));
        }

        // Reports each engine error code with the party id; errors that come before the room is
        // known are not reported.
        @Override
        public void onError(int err) {
            super.onError(err);
            if (mPartyRoomBean != null) {
                CallFlowTracker.trackCallFlowState(mPartyRoomBean.getPartyId(), "call_flow_agora_error_party", err);
            }
        }

        /**
         * 这边只会触发本端状态，比如你静音，别人听不到你说话了
         * @param state
         * @param error
         */
        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            L.d(TAG, "onLocalAudioStateChanged state=" + state + ", error=" + error);
            super.onLocalAudioStateChanged(state, error);
            // The event can arrive after the view is destroyed, so both checks run before posting
            // the UI update.
            if (!isCreated() || mBinding == null) {
                return;
            }

            RxUtil.doOnMainThread(() -> updateLocalAudioState(state, error));
        }

        /**
         * 这边只会触发本端状态，比如关闭摄像头，别人就看不到你了
         * @param sourceType
         * @param state
         * @param error
         */
        @Override
        public void onLocalVideoStateChanged(Constants.VideoSourceType sourceType, int state, int error) {
            L.d(TAG, "onLocalVideoStateChanged state=" + state + ", error=" + error);
            super.onLocalVideoStateChanged(sourceType, state, error);
            if (!isCreated() || mBinding == null) {
                return;
            }
            RxUtil.doOnMainThread(() -> updateLocalVideoState(state, error));
        }

        /**
         * 这边只会触发对方的音频状态，开麦还是闭麦
         * @param uid
         * @param state
         * @param reason
         * @param elapsed
         */
        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            // The same created/binding guard as for the local events applies before the update is
            // posted to the main thread.
            L.e(TAG, "onRemoteAudioStateChanged: uid=" + uid + ", state=" + state + ", reason=" + reason);
            if (!isCreated() || mBinding == null) {
                return;
            }
            RxUtil.doOnMainThread(() -> updateRemoteAudioState(uid, state, reason));
        }

        /**
         * 这边只会触发对方的视频状态，开播，断网，关摄像头
         * @param uid
         * @param state
         * @param reason
         * @param elapsed
         */
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            if (!isCreated() || mBinding == null) {
                return;
            }
            RxUtil.doOnMainThread(() -> updateRemoteVideoState(uid, state,reason));
        }

        // Hands the snapshot file to the presenter, which saves and uploads it.
        @Override
        public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode);
            L.d(TAG + " takeSnapshot", "onSnapshotTaken filePath = " + filePath);
            HcTracker.get().track("PartyBasePresenter", "onSnapshotTaken", "null", -1, getTrackExtJsonStr(new TrackExtBean("filePath", filePath)));
            getPresenter().saveAndUploadSnapshot(filePath);
        }

        // Returning true lets each captured frame continue unchanged; this handler does not touch
        // the frame.
        @Override
        public boolean onCaptureVideoFrame(int type, @Nullable VideoFrame videoFrame) {
            return true;
        }

    };

    /**
     * 这边只会触发对方的音频状态，开麦还是闭麦
     * @param uid
     * @param state
     * @param reason
     */
    private void updateRemoteAudioState(int uid, int state, int reason) {
        // Passes the remote uid straight to the seat view, which finds the matching seat.
        mBinding.partySeatView.onRemoteAudioStateChanged(uid, state, reason);
    }

    /**
     * 这边只会触发本端状态，比如关闭麦克风，别人就听不到你说话了
     * @param state
     * @param error
     */
    private void updateLocalAudioState(int state, int error) {
        // Reads the engine's current local-audio flag instead of the state argument. When audio is
        // off, the user's seat countdown stops, and the mic icon follows the same flag.
        boolean enableLocalAudio = FeatureFlags.INSTANCE.getLocalAudioActive();
        if (!enableLocalAudio) {
            unBindDownTime();
        }
        // The own seat is found by the user id cast to int, the same uid passed to joinChannel, so
        // local changes reuse the remote-state path.
        mBinding.partySeatView.onRemoteAudioStateChanged((int) UserUtil.getUserId2(), state, error);
        mBinding.ivSwitchAudio.setImageResource(enableLocalAudio ? R.drawable.live_room_mic_on : R.drawable.live_room_mic_off);
    }

    /**
     * 这边只会触发本端状态，比如关闭摄像头，别人就看不到你了
     * @param state
     * @param error
     */
    private void updateLocalVideoState(int state, int error) {
        // The own seat is updated through the remote-video path, keyed by the int-cast user id.
        mBinding.partySeatView.onRemoteVideoStateChanged((int) UserUtil.getUserId2(), state, error);
    }

    private void updateRemoteVideoState(int uid, int state, int reason) {
        L.e(TAG, "onRemoteVideoStateChanged: uid=" + uid + ", state=" + state + ", reason=" + reason);
        mBinding.partySeatView.onRemoteVideoStateChanged(uid, state, reason);
    }

    private void updateAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        mBinding.partySeatView.onAudioVolumeIndication(speakers);
    }

    @Override
    public LiveFragmentPartyRoomBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void initView() {
        // The seat grid is placed below the status bar plus 65dp, so its top edge follows each
        // device's bar height.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int extraMargin = SizeUtils.dp2px(65);
        ViewUtil.setTopMargin(mBinding.partySeatView, statusBarHeight + extraMargin);

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.topEmptyView);

        // One stored flag shows or hides the "new" label on both gift buttons, the bottom bar one
        // and the scalable game menu one. The gift dialog's clean-point callback reads the flag
        // again later.
        boolean hasShowNewGift = KVUtil.get("tagShowPartyNewGift", false);
        for (View menu : getMenuGiftNewLabelViewList()) {
            menu.setVisibility(hasShowNewGift ? View.VISIBLE : View.GONE);
        }

        // 男性玫瑰礼物
        if (UserUtil.isMaleUser()) {
            if (!PartyManager.getInstance().isConfigReady()) {
                mBinding.layoutRoseGift.setVisibility(View.VISIBLE);
            }
        }

        // Both gift icons play the same looping gift animation.
        for (AnimatorView icon : getMenuGiftIconViewList()) {
            icon.loadResource(R.drawable.live_call_gift);
            icon.setLoop(true);
        }

        // ARouter returns the provider registered under this path. If nothing is registered, the
        // field stays null and the guess-number game is skipped.
        guessNumberFloatService = (GuessNumberFloatView) ARouter.getInstance().build("/guess_number/guess_number_float_view").navigation();

        // The badge shows until the game menu has been clicked once, because that click stores the
        // flag for this user.
        boolean isBadge = KVUtil.getUser("game_badge_state", false);

        if (!isBadge) {
            mBinding.gameBadge.setVisibility(View.VISIBLE);
        } else {
            mBinding.gameBadge.setVisibility(View.GONE);
        }

        // Must run before any onImFloatGame, which enqueues into the manager built here.
        initMarquee();

        // 获取ViewModelProvider，并将其作用域设置为Activity，这样Fragment之间可以共享
        rpViewModel = new ViewModelProvider(requireActivity()).get(RechargePackageTipsViewModel.class);
        mBinding.bannerView.setBannerRequestEnum(BannerRequestEnum.FloatPartyRoom.INSTANCE);
        mBinding.bannerView.setIndicatorEndMargin(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
        mBinding.bannerView.setVisibilityForEmptyData(View.INVISIBLE);
        // Returns false to block a game from opening. This happens when the room's scalable game
        // takes this id (it is shown instead) or when this game is already running. The second
        // banner, the pick dialog and the chat adapter use the same rule.
        mBinding.bannerView.setOnGameShowInterceptListener(new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer gameId) {
                if (interceptByScalableGame(gameId)) {
                    return false;
                }
                if (currentGameId == gameId) {
                    return false;
                }
                return true;
            }
        });
        mBinding.bannerView.setOnRechargePackageListener(new PartyBannerExtViewHolder.RechargePackageListener() {
            @Override
            public void onPackageSelected(RechargePackageBean item) {
                // 点击充值礼包，弹出礼包充值弹窗
                new RechargePackageDialog(mActivity, item).show();
            }

            // When the package countdown ends, the view model state is reset.
            @Override
            public void onCountdownFinished() {
                // 礼包倒计时结束
                rpViewModel.reset();
            }
        });
        mBinding.bannerViewClientSpecial.setBannerRequestEnum(BannerRequestEnum.FloatPartyRoomGame.INSTANCE);
        mBinding.bannerViewClientSpecial.setVisibilityForEmptyData(View.INVISIBLE);
        // Refreshes the chest banner data first, then opens the pick dialog from the "buoy" source
        // with no chest id and no record lookup.
        mBinding.bannerViewClientSpecial.setOnTreasureChestListener(() -> {
            treasureChestMessageHandler.refreshBannerData();
            showTreasureChestPickDialogFragment("buoy", 0L, false);
        });
        mBinding.bannerViewClientSpecial.setOnGameShowInterceptListener(new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer gameId) {
                if (interceptByScalableGame(gameId)) {
                    return false;
                }
                if (currentGameId == gameId) {
                    return false;
                }
                return true;
            }
        });

        // Sets the red dot on both more buttons from the treasure chest flag when the view is
        // created.
        updateMoreMenuRedPoint();
    }

    @Override
    protected void initData() {
        // Loads games, backpack gifts, float banners and rose gifts once per view. The results
        // come back through IViewPartyGame, IViewMyGiftBean, iViewBannerSuccess and iViewRoseGift.
        super.initData();
        getPresenter().loadPartyGames();
        getPresenter().loadMyGifts();
        getPresenter().loadFloatBanner();
        getPresenter().loadRoseGifts();
    }

    @Override
    public void onFragmentAppear() {
        // Banners are reloaded every time the page shows again, not only on creation.
        super.onFragmentAppear();
        getPresenter().loadFloatBanner();
    }

    @Override
    protected void initListener() {
        mBinding.imgMenuClose.setOnClickListener(this::onViewClick);
        // The fragment handles seat actions such as mic start, mic lock, leaving the queue, camera
        // switch and beauty.
        mBinding.partySeatView.setPartySeatListener(this);

        //更多
        for (View menuRun : getMenuMoreViewList()) {
            // The same handler serves the bottom bar and the scalable game menu buttons. RxUtil
            // throttles the clicks so rapid taps do not build several menus.
            RxUtil.throttle(menuRun, 1)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            HcTracker.get().track("room_menu", "click", "click", -1,
                                    getTrackExtJsonStr(new TrackExtBean("room_type", "party"), new TrackExtBean("menu_type", "room_more")));
                            HcTracker.get().track("party_more_page", "click", "null", -1,
                                    getTrackExtJsonStr(new TrackExtBean("button", "more")));
                            // The scalable game is collapsed before a menu dialog opens over it;
                            // the gift and game box clicks do the same.
                            mBinding.scalableGameView.hide();
                            PartyRoomSeatBean myRoomUserBean = PartyManager.getInstance().findCurrentSeat();
                            if (mPartyMoreMenuDialog != null) {
                                mPartyMoreMenuDialog.dismiss();
                            }
                            // The menu is built asynchronously for the user's current seat (null
                            // when not seated). It is stored and shown only in the callback.
                            PartyMoreMenuDialog.getDialogAsync(PartyRoomFragment.this, myRoomUserBean, PartyRoomFragment.this, new Function1<PartyMoreMenuDialog, Unit>() {
                                @Override
                                public Unit invoke(PartyMoreMenuDialog dialog) {
                                    mPartyMoreMenuDialog = dialog;
                                    mPartyMoreMenuDialog.show();
                                    mPartyMoreMenuDialog.setOnDismissListener(dialog1 ->
                                            mPartyMoreMenuDialog = null
                                    );
                                    return null;
                                }
                            });
                        }
                    });
        }

        //聊天
        mBinding.layoutChat.setOnClickListener(this::onViewClick);

        //静音开关
        mBinding.ivSwitchAudio.setOnClickListener(this::onViewClick);

        //礼物
        for (View menu : getMenuGiftViewList()) {
            // A plain click listener on both gift buttons; it opens the gift dialog with no preset
            // receiver.
            menu.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.scalableGameView.hide();
                    HcTracker.get().track("room_menu", "click", "click", -1,
                            getTrackExtJsonStr(new TrackExtBean("room_type", "party"), new TrackExtBean("menu_type", "room_gift")));
                    HcTracker.get().track("partygift", "click", "click", -1, null);
                    showGiftDialog(null);
                }
            });

        }
        //主持人头像
        mBinding.imgHostAvatar.setOnClickListener(this::onViewClick);

        mBinding.layoutRoseGift.setOnClickListener(this::onViewClick);

        mBinding.imgMenuTranslation.setOnClickListener(this::onViewClick);

        // The combo button sends the same gift again. Gifts marked isMyGift go out as
        // TYPE_GIFT_ROSE and all others as TYPE_GIFT_BACKPACK.
        mBinding.partyGiftBatterView.setGiftBatterListener(new PartyGiftCollectCallback() {
            @Override
            public void onGiftCollect(GiftBean item, int count, List<Long> micSite) {
                getPresenter().sendGift(item, count, micSite, item.isMyGift() ? TYPE_GIFT_ROSE : TYPE_GIFT_BACKPACK);
                HcTracker.get().track("partySendContinuously", "click", "click", -1,
                        getTrackExtJsonStr(new TrackExtBean("giftid", item.getId()), new TrackExtBean("giftname", item.getName())));
            }
        });
        // Follows the host. Success comes back on the tagPartyFollowSuccess bus event, which hides
        // this button.
        mBinding.imgFollow.setOnClickListener((view) -> {
            getPresenter().followUser(mPartyRoomBean.getPartyId());
        });

        mBinding.viewPartyLike.setItemListener(new PartyRecommendLikeView.ItemClickListener() {
            @Override
            public void onItemClick(int position, PartyHomeBean homeBean) {
                // Keeps RxBus registered through the coming quit and records the target. The join
                // itself happens in iViewPartyExitSuccess once the quit succeeds.
                isUnRxBus = false;
                isJoinRecommendParty = true;
                joinRecommendPartyPosition = position;
                PartyRoomUserBean myRoomUserBean = PartyManager.getInstance().findCurrentSeat();
                recommendPartyId = homeBean.getUserBasic().getUserId();
                // A user without a seat switches at once. A seated user gets a confirm dialog that
                // also stops their mic first.
                if (myRoomUserBean == null) {
                    confirmSwitchParty();
                } else {
                    showSwitchPartyDialog(myRoomUserBean.getUserId());
                }
            }
        });
        mBinding.viewPartyLikeOut.setOnClickListener((view) -> {
            onSlideRight();
        });
        // A View keeps only its last click listener, so this lambda handles host avatar clicks. It
        // shows seat 0's user and returns when the room or that seat is missing.
        mBinding.imgHostAvatar.setOnClickListener(view -> {
            if (mPartyRoomBean == null || mPartyRoomBean.getMicSite0() == null) {
                return;
            }
            PartyUserInfoDialog dialog = new PartyUserInfoDialog(mContext);
            dialog.setBasicData(mPartyRoomBean.getMicSite0());
            dialog.show();
        });
        //公屏数据
        mBinding.partyAllFirstComboGroupView.setOnItemClickListener(value -> {
            if (value instanceof GamePushBean) {
                GamePushBean gamePushBean = (GamePushBean) value;
                int gameId = 0;
                if (gamePushBean.getGameId() != null) {
                    gameId = gamePushBean.getGameId();
                }

                if (interceptByScalableGame(gameId)) {
                    return;
                }

                if (currentGameId == gameId) {
                    return;
                }

                RxBus.get().post("", "tag_room_game_cancel");

                // Both entrance holders get the same choice: GAME_PARTY when the room has scalable
                // game info, NORMAL_PARTY otherwise.
                EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
                AppRouter.openUrlQuick(gamePushBean.getLinkUrl());
            }
        });

        // Same click rule as the first combo row, applied to the second row.
        mBinding.partyAllSecondComboGroupView.setOnItemClickListener(value -> {
            if (value instanceof GamePushBean) {
                GamePushBean gamePushBean = (GamePushBean) value;
                int gameId = 0;
                if (gamePushBean.getGameId() != null) {
                    gameId = gamePushBean.getGameId();
                }

                if (interceptByScalableGame(gameId)) {
                    return;
                }

                if (currentGameId == gameId) {
                    return;
                }

                RxBus.get().post("", "tag_room_game_cancel");

                EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
                AppRouter.openUrlQuick(gamePushBean.getLinkUrl());
            }
        });

        // Each bundle carries exactly one filled slot (gift, game push or chest, as built in
        // onImBanner and onRoomGameFloatScroll), so the checks below run in that order.
        mBinding.floatScrollView.setOnPartyFloatScrollViewClickListener(new ItemCallback() {
            @Override
            public void onResult(@NonNull PartyRewardBundle item) {
                if (item.getPartyGift() != null) {
                    PartyGiftBean partyGiftBean = item.getPartyGift();
                    // A gift with party id 0 is given this page's room id before the jump, so it
                    // has a room to jump to.
                    if (partyGiftBean.getPartyId() == 0) {
                        partyGiftBean.setPartyId(mUserId);
                    }
                    GiftJumpHelper.jumpToGift(partyGiftBean);
                    return;
                }
                if (item.getGamePush() != null) {
                    GamePushBean gamePushBean = item.getGamePush();
                    int gameId = 0;
                    if (gamePushBean.getGameId() != null) {
                        gameId = gamePushBean.getGameId();
                    }

                    if (interceptByScalableGame(gameId)) {
                        return;
                    }

                    if (currentGameId == gameId) {
                        return;
                    }

                    RxBus.get().post("", "tag_room_game_cancel");

                    EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                    WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
                    AppRouter.openUrlQuick(item.getGamePush().getLinkUrl());
                }
                // Opens the chest through the dispatcher. Its callback marks the next entry source
                // as the floating-screen box.
                if (item.getTreasureChest() != null) {
                    TreasureChestDispatcher.showTreasureChestWithCallback(TreasureChestDispatcher.SOURCE_FLOAT_SCREEN, item.getTreasureChest(), new Function1<TreasureChestItemBean, Unit>() {
                        @Override
                        public Unit invoke(TreasureChestItemBean value) {
                            PartyManager.getInstance().setState(PartyEntrySource.FloatingScreenBox.INSTANCE);
                            return null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs from onJoinSuccess, so the game menu only responds once a room is bound. A click also
     * hides the badge for good for this user.
     */
    private void initLoadListener() {
        // 游戏
        mBinding.imgMenuGame.setOnClickListener(view -> {
            HcTracker.get().track("room_menu", "click", "click", -1,
                    getTrackExtJsonStr(new TrackExtBean("room_type", "party"), new TrackExtBean("menu_type", "room_game")));
            mBinding.gameBadge.setVisibility(View.GONE);
            KVUtil.putUser("game_badge_state", true);
            showPartyGameDialog();
        });
    }

    private void initMarquee() {
        // The first callback hides the marquee banner. The second handles a click on a pushed win,
        // with the same game checks as the other push entries.
        gamePushManager = new GamePushManager(this, mBinding.gameWinPushBanner, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mBinding.gameWinPushBanner.setVisibility(View.GONE);
                return null;
            }
        }, new Function1<GamePushBean, Unit>() {
            @Override
            public Unit invoke(GamePushBean bean) {
                if (bean == null) {
                    return null;
                }

                int gameId = 0;
                if (bean.getGameId() != null) {
                    gameId = bean.getGameId();
                }

                if (interceptByScalableGame(gameId)) {
                    return null;
                }

                if (currentGameId == gameId) {
                    return null;
                }

                RxBus.get().post("", "tag_room_game_cancel");

                // Native routes (bet game, guess number, lucky disc) open in place. Any other link
                // falls back to a web game dialog.
                boolean isJumpNativeGame = jumpNativeGame(gameId, bean.getLinkUrl(), true);

                if (!isJumpNativeGame) {
                    mGameWebDialog = new WebDialog(mContext);
                    // The room's detail id is appended with "&", so the push link is expected to
                    // carry a query already. For example, "game?a=1" with detail id 88 becomes
                    // "game?a=1&objectId=88".
                    String newUrl = bean.getLinkUrl() + "&objectId=" + mPartyRoomBean.getLastDetailId();
                    mGameWebDialog.setUrl(newUrl);
                    mGameWebDialog.setGameMode(true);
                    mGameWebDialog.setGameId(gameId);
                    mGameWebDialog.show();

                    mGameWebDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mGameWebDialog = null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Each helper pairs the control on the bottom bar (index 0) with its copy in the scalable game
     * menu, so both are updated together.
     */
    private List<View> getMenuMoreViewList() {
        return Arrays.asList(mBinding.imgMenuMore, mBinding.scalableGameView.getMenuMore().getIvMore());
    }

    private List<View> getMenuMoreRedPointViewList() {
        return Arrays.asList(mBinding.ivPlayMethodRedPoint, mBinding.scalableGameView.getMenuMore().getIvMoreRedPoint());
    }

    private List<View> getMenuGiftViewList() {
        return Arrays.asList(mBinding.layoutMenuGift, mBinding.scalableGameView.getMenuGift().getRoot());
    }

    private List<View> getMenuGiftNewLabelViewList() {
        return Arrays.asList(mBinding.imgNewLabel, mBinding.scalableGameView.getMenuGift().getIvGiftNewLabel());
    }

    private List<AnimatorView> getMenuGiftIconViewList() {
        return Arrays.asList(mBinding.imgGiftBg, mBinding.scalableGameView.getMenuGift().getAvGift());
    }

    /**
     * Index 0 is the bottom bar box; showPartyGameBoxDialog takes its countdown start and duration
     * for the dialog.
     */
    private List<PartyGameBoxView> getMenuGameBoxViewList() {
        return Arrays.asList(mBinding.partyGameBoxView, mBinding.scalableGameView.getMenuGameBox().getRoot());
    }

    /**
     * True while any game surface or the gift dialog is up: a game page, the web game dialog, the
     * bet dialog, the guess-number fragment or the gift dialog. The game box timer uses it to hold
     * back its automatic dialog.
     */
    private boolean isInGame() {
        if (ActivityUtil.isInGamePage(getParentFragmentManager())) {
            return true;
        }
        if (mGameWebDialog != null && mGameWebDialog.isShowing()) {
            return true;
        }
        if (ActivityUtil.isContainFragment(getParentFragmentManager(), "GameBetDialog")) {
            return true;
        }
        if (ActivityUtil.isContainFragment(getParentFragmentManager(), "GuessNumberFragment")) {
            return true;
        }
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Resolves the link through AppRouter and handles three Android routes in place. It returns
     * true only when one of them matched, so the caller can open a web dialog otherwise.
     */
    private boolean jumpNativeGame(int gameId, String url, boolean isPush) {
        boolean isJumpNativeGame = false;
        RouterBean routerBean = AppRouter.parseRouterBean(url);
        if (routerBean.getAndroidUrl() != null) {
            if (routerBean.getAndroidUrl().equals("/live/GameBetActivity")) {
                String gameTag = "GameBetDialog";
                // Tagged "GameBetDialog" so isInGame can find it in the parent fragment manager.
                new GameBetDialog(7, gameId).show(getParentFragmentManager(), gameTag);
                isJumpNativeGame = true;
            } else if (routerBean.getAndroidUrl().equals("/guess_number/guess_number_pager")) {
                // The action sent to the guess-number game is 1 from the game list and 3 from a
                // push, and each path logs its own click event.
                int action = 1;
                if (!isPush) {
                    HcTracker.get().trackClick(this, "party_game1_click");
                } else {
                    action = 3;
                    HcTracker.get().trackClick(this, "party_push_click");
                }
                if (guessNumberFloatService != null) {
                    guessNumberFloatService.showGameDialog(getActivity(), 7, action, mPartyRoomBean.getPartyId(), null);
                }
                isJumpNativeGame = true;
            } else if (routerBean.getAndroidUrl().equals("/live/LuckyDiscGame")) {
                if (luckDiscHelper != null) {
                    luckDiscHelper.startGame();
                }
                isJumpNativeGame = true;
            }
        }
        return isJumpNativeGame;
    }

    /**
     * Picks how a game opens by address type. Type 3 opens the game service dialog, type 4
     * launches the web game service, and any other type tries a native route and then falls back
     * to a web dialog. A null item, a scalable game intercept or the game already running ends it
     * early.
     */
    private void jumpWebGame(GameBean item) {
        if (item == null) {
            return;
        }

        if (interceptByScalableGame(item.getId())) {
            return;
        }

        if (currentGameId == item.getId()) {
            return;
        }

        // Any running room game is cancelled over the bus before another one opens.
        RxBus.get().post("", "tag_room_game_cancel");

        if (item.getAddressType() == 3) {

            // When no game service is registered, a type 3 game does nothing.
            GameService service = GameServiceLocator.getGameService();
            if (service != null) {
                EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                service.showGameDialog(
                        requireActivity().getSupportFragmentManager(),
                        item.getId(),
                        item.getHalfScreenAddress()
                );
            }
        } else if (item.getAddressType() == 4) {
            WebGameService service = (WebGameService) ARouter.getInstance().build("/app/main/WebGame").navigation();
            WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
            // The party id is passed for two arguments, next to the half-screen address, game
            // name, the user's area code and the game id.
            service.launch(
                    ActivityUtils.getTopActivity(),
                    true,
                    item.getHalfScreenAddress(),
                    item.getName(),
                    UserUtil.getCurrentUser().getAreaCode(),
                    mPartyRoomBean.getPartyId(),
                    mPartyRoomBean.getPartyId(),
                    item.getId()
            );
        } else {
            boolean isJumpNativeGame = jumpNativeGame(item.getId(), item.getHalfScreenAddress(), false);

            if (!isJumpNativeGame) {
                mGameWebDialog = new WebDialog(mContext);
                // Same "&objectId=" suffix as push links, using the room's last detail id.
                String newUrl = item.getHalfScreenAddress() + "&objectId=" + mPartyRoomBean.getLastDetailId();
                mGameWebDialog.setUrl(newUrl);
                mGameWebDialog.setGameMode(true);
                mGameWebDialog.setGameId(item.getId());
                mGameWebDialog.show();
                mGameWebDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mGameWebDialog = null;
                    }
                });
            }
        }
    }

    /**
     * With no games loaded, clicking does nothing. A chosen game closes the dialog first and is
     * then opened and tracked.
     */
    private void showPartyGameDialog() {
        if (gameList != null && gameList.size() > 0) {
            HcTracker.get().trackClick(this, "party_game");
            PartyGameDialog dialog = new PartyGameDialog(mContext);
            dialog.setPartyGameData(gameList);
            dialog.show();
            dialog.setItemClickListener( gameInfo -> {
                dialog.dismiss();
                jumpWebGame(gameInfo);
                if (gameInfo != null) {
                    tracker.EventTracker.trackEnterById((long) gameInfo.getId(), tracker.PageSource.PartyEntrance.INSTANCE);
                    HcTracker.get().track("partygamecenter", "click", "click", -1,
                            getTrackExtJsonStr(new TrackExtBean("type", gameInfo.getName())));
                }
            });
        }

    }

    /**
     * Each show sets the user to mention (null for none). The send callback hands the text and
     * that user to the presenter.
     */
    private void showPartyInputDialog(PartyBasicUserBean partyBasicUserBean) {
        if (mPartyInputDialog == null) {
            mPartyInputDialog = new PartyInputDialog(mContext, ((content, user) -> {
                getPresenter().sendChatMessage(content, user);
            }));
        }
        mPartyInputDialog.setPartyBasicUserBean(partyBasicUserBean);
        mPartyInputDialog.show();
    }

    /**
     * 进房后初始化界面
     */
    private void initLoadView() {
        // Runs from onJoinSuccess after mPartyRoomBean is set. It resets the per-room translation,
        // seat and guide state before filling in host data.
        translationPop();
        getPresenter().setRoom(mPartyRoomBean);
        // Seat limit stores the user's own seat index. unBindDownTime reads it back to find the
        // seat whose countdown it stops.
        PartyManager.getInstance().setSeatLimit(PartyManager.getInstance().indexOfSeat(UserUtil.getUserId2()));
        mBinding.partyChatView.resetTranslationState();
        mBinding.imgMenuTranslation.setSelected(false);
        mBinding.partySeatView.reset();
        // 侧滑引导
        if (!KVUtil.get("tagLiveSideGuide", false) && !PartyManager.getInstance().isConfigReady()) {
            mBinding.animViewSideGuide.setVisibility(View.VISIBLE);
            String localImageResource = ImageUtil.getLocalImageResource(DownloadImageUtil.Companion.getLIVE_GUIDE_IMAGE_NAME());
            mBinding.animViewSideGuide.loadFile(localImageResource);
            mBinding.animViewSideGuide.setOnAnimatorStopListener(drawable -> {
                mBinding.animViewSideGuide.setVisibility(View.GONE);
                KVUtil.put("tagLiveSideGuide", true);
            });
        }
        mBinding.tvHostName.setText(mPartyRoomBean.getNickname());
        GlideImageUtils.loadCircleImage(mBinding.imgHostAvatar, mPartyRoomBean.getHeadUrl());
        // A custom background loads only when the room has one; otherwise the layout's default
        // stays.
        if (!TextUtils.isEmpty(mPartyRoomBean.getBgUrl())) {
            GlideImageUtils.loadImageWithPlaceholderRes(mBinding.imgPartyRoomBg, mPartyRoomBean.getBgUrl(), R.drawable.live_party_room_bg);
        }
        // If the host is not followed yet (and not in config-ready mode), the follow button shows
        // and the chat reminder timer starts. If the host is already followed, the button hides.
        if (!PartyManager.getInstance().getRoomUser().isFollowAnchor()) {
            if (!PartyManager.getInstance().isConfigReady()) {
                mBinding.imgFollow.setVisibility(View.VISIBLE);
                timerToFollow();
            }
        } else {
            mBinding.imgFollow.setVisibility(View.GONE);
        }
    }

    /**
     * 一段时间后在公屏提示关注房主，关注成功或页面暂停时取消
     */
    private void timerToFollow() {
        // Waits 120000 ms (two minutes) and then adds a follow card for the host to the chat. The
        // wait is dropped when the page pauses or when EVENT_FOLLOW_SUCCESS is unbound after a
        // follow, and errors are ignored.
        if (isFollowChatShowed) {
            return;
        }
        isFollowChatShowed = true;
        RxUtil.waitMain(120000L)
                .compose(bindUntilEventPause())
                .compose(bindEvent(EVENT_FOLLOW_SUCCESS))
                .subscribe(value -> {
                    PartyChatFollowBean followBean = new PartyChatFollowBean();
                    followBean.setNickname(mPartyRoomBean.getNickname());
                    followBean.setHeadUrl(mPartyRoomBean.getHeadUrl());
                    followBean.setFollowed(false);
                    mBinding.partyChatView.addData(followBean);
                }, throwable -> {
                });
    }

    /**
     * Fills every room view from PartyManager in order: audience, room media, seats, own chat
     * hint, then the lucky disc and the gift guide for this detail id.
     */
    private void updateAllData() {
        mBinding.partyAudienceView.setRoomId(mPartyRoomBean.getPartyId());
        updateAudienceOnlineUserList(PartyManager.getInstance().getAudiences());
        updateRoomData();
        updateSeatData();
        updateMyPartyRoomUserData();
        if (luckDiscHelper != null) {
            luckDiscHelper.refresh();
        }
        getPresenter().loadGiftGuide(mPartyRoomBean.getLastDetailId());
    }

    private void updateMyPartyRoomUserData() {
        if (mMyPartyRoomUserBean == null) {
            return;
        }
        // A banned user sees the ban text instead of the normal chat prompt.
        mBinding.tvChatHint.setText(getString(mMyPartyRoomUserBean.isBan() ? R.string.live_party_chat_ban : R.string.say_something));
    }

    private void updateAudienceOnlineUserList(List<PartyRoomUserBean> audiences) {
        mBinding.partyAudienceView.updateOnlineUserList(audiences);
    }

    private void updateSeatData() {
        mBinding.partySeatView.update();
    }

    /**
     * With isConfigReady the user joins the channel and opens audio as broadcaster at once, and
     * the mic switch shows. Otherwise iViewJoinPartySuccess opens audio only if the user is on a
     * mic.
     */
    private void updateRoomData() {
        if (PartyManager.getInstance().isConfigReady()) {
            agoraFuController.joinChannel(PartyManager.getInstance().getAgoraToken(), PartyManager.getInstance().getChannelId(), (int) UserUtil.getUserId2());
            enableRoleLocalAudioVideo(true, false);
            mBinding.ivSwitchAudio.setVisibility(View.VISIBLE);
        } else {
            iViewJoinPartySuccess();
        }
        // The room is bound again, so a later resetParty will unregister RxBus.
        isUnRxBus = true;
    }

    /**
     * 更新玫瑰礼物数量角标
     */
    private void updateRoseGiftCount(int count) {
        // Maps the count to the badge. 0 hides it, 42 shows "42", and 100 or more shows "99+".
        if (count == 0) {
            mBinding.tvMyGiftNumber.setVisibility(View.GONE);
        } else if (count > 99) {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            mBinding.tvMyGiftNumber.setText("99+");
        } else {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            mBinding.tvMyGiftNumber.setText(String.valueOf(count));
        }
    }

    /**
     * Detaches this fragment from the engine and PartyManager without touching views or room data.
     * resetParty repeats these steps as part of its full teardown.
     */
    public void cleanEventListener() {
        if (agoraFuController != null) {
            agoraFuController.removeBeautyListener(eventHandler);
        }
        PartyManager.getInstance().resetRtcCallback();
        PartyManager.getInstance().releaseRtc();
        PartyManager.getInstance().clearListeners();
    }

    /** 开启/关闭 音频/视频，以及相关操作 */
    public void enableRoleLocalAudioVideo(boolean enableAudio, boolean enableVideo) {
        L.d(TAG, "enableLocalAudioVideo audioEnable=" + enableAudio + ",videoEnable=" + enableVideo);

        if (enableAudio) {
            //声音
            agoraFuController.setRole(Constants.CLIENT_ROLE_BROADCASTER);

            // 开启音量回调
            agoraFuController.enableAudioVolumeIndication(TIME_VOLUME_DETECT, 3, false);
        }

        int audioEnableResult = agoraFuController.enableLocalAudio(enableAudio);

        L.d(TAG, "audioEnableResult=" + audioEnableResult);

        if (enableVideo) {
            //画面
            agoraFuController.setRole(Constants.CLIENT_ROLE_BROADCASTER);
        }

        int videoEnableResult = agoraFuController.enableLocalVideo(enableVideo);

        L.d(TAG, "videoEnableResult=" + videoEnableResult);

        // After video turns on, the preview starts unless the front camera flag is set. After
        // video turns off, old snapshots are deleted from the snapshot folder.
        if (videoEnableResult == 0) {
            if (enableVideo) {
                boolean isDeepDetection = FeatureFlags.INSTANCE.isFrontCamera();
                if (!isDeepDetection) {
                    agoraFuController.startPreview();
                }
            } else {
                FileUtils.deleteFilesInDir(FilePathUtil.getSnapshotDir());
            }
        }

        // For example, a call with false and false where both engine calls return 0 makes the user
        // an audience member and stops the preview. If either call fails, the role stays as it
        // was.
        if (!enableAudio && audioEnableResult == 0 && !enableVideo && videoEnableResult == 0) {
            agoraFuController.setRole(Constants.CLIENT_ROLE_AUDIENCE);
            agoraFuController.stopPreview();
        }

        // Stops any running media recording before the media state is sent, so a new one starts
        // cleanly.
        getAllMediaRequest();

        //修改连麦状态
        getPresenter().updateMediaState(enableVideo && videoEnableResult == 0);
        // 截图和快照音频
        if (enableVideo && videoEnableResult == 0) {
            getPresenter().startMediaRecord(1);
        } else if (enableAudio && audioEnableResult == 0) {
            getPresenter().startMediaRecord(0);
        }
    }


    @Override
    public void onLocalVideo(boolean isOpen) {
        if (!isCreated()) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        getPresenter().setSnapshotEnabled(isOpen);
        getPresenter().updateMediaState(isOpen);
        enableRoleLocalVideo(isOpen);
    }

    @Override
    public void onBeauty() {
        if (mActivity != null) {
            new BeautyDialog(mActivity).show();
        }
    }


    /**
     * 上麦，需要重新调视频声音开启
     */
    @Override
    public void iViewMicStartSuccess() {
        // On mic start, audio opens with video off, the seat limit moves to the new seat and the
        // mic switch appears.
        enableRoleLocalAudioVideo(true, false);
        // 静音开关
        PartyRoomSeatBean mPartyRoomSeatBean = PartyManager.getInstance().findCurrentSeat();
        if(mPartyRoomSeatBean!=null) {
            int mySeatIndex = mPartyRoomSeatBean.getSeatIndex();
            PartyManager.getInstance().setSeatLimit(mySeatIndex);
        }
        mBinding.ivSwitchAudio.setVisibility(View.VISIBLE);
    }

    /**
     * 下麦，需要重新调视频声音关闭
     */
    @Override
    public void iViewMicEndSuccess() {
        // After a host blacklist (subtype 6), leaving the mic also quits the room with a toast.
        // Media still closes below.
        if (isBanPartyQuit) {
            getPresenter().quitParty();
            ToastUtils.showLong(getString(R.string.live_blacklisted_party_host));
        }
        enableRoleLocalAudioVideo(false, false);
        // 静音开关
        mBinding.ivSwitchAudio.setVisibility(View.GONE);
    }

    /**
     * 加入房间后，按是否在麦上开关音视频
     */
    @Override
    public void iViewJoinPartySuccess() {
        // Both branches join the same channel with the int-cast user id; only the audio flag
        // differs by whether the user is on a mic.
        if (PartyManager.getInstance().isUserOnMic()) {
            agoraFuController.joinChannel(PartyManager.getInstance().getAgoraToken(), PartyManager.getInstance().getChannelId(), (int) UserUtil.getUserId2());
            enableRoleLocalAudioVideo(true, false);
        } else {
            agoraFuController.joinChannel(PartyManager.getInstance().getAgoraToken(), PartyManager.getInstance().getChannelId(), (int) UserUtil.getUserId2());
            enableRoleLocalAudioVideo(false, false);
        }
    }

    /**
     * These views keep the interface's default behaviour, and follow success is handled through
     * the bus event instead.
     */
    @Override
    public void iViewRecommendLikeParty(List<PartyHomeBean> list) {
        RecommendPartyContract.RecommendPartyView.super.iViewRecommendLikeParty(list);
    }

    @Override
    public void iViewFollowUserSuccess() {

    }

    @Override
    public void iViewUserBean(UserBean result) {
        RecommendPartyContract.RecommendPartyView.super.iViewUserBean(result);
    }

    @Override
    public void iViewHideLoading() {
        RecommendPartyContract.RecommendPartyView.super.iViewHideLoading();
    }

    @Override
    public void iViewLoadFail() {
        RecommendPartyContract.RecommendPartyView.super.iViewLoadFail();
    }

    @Override
    public void iViewShowLoading() {
        RecommendPartyContract.RecommendPartyView.super.iViewShowLoading();
    }

    @Override
    public void iViewDialogShowMenuLayout(boolean isShow) {
        RecommendPartyContract.RecommendPartyView.super.iViewDialogShowMenuLayout(isShow);
    }

    @Override
    public void iViewDialogShowChatMenu(boolean isShow) {
        RecommendPartyContract.RecommendPartyView.super.iViewDialogShowChatMenu(isShow);
    }

    @Override
    public void iViewPartyRecoverEnd() {
        // Ends the reconnect window, so onBusNetwork reacts again to the next network change.
        isReconnection = false;
    }

    @Override
    public void iViewProcessLocalChatBean(PartyBasicChatBean msgBean) {
        mBinding.partyChatView.addData(msgBean);
    }

    @Override
    public void iViewRoseGift(BackpackGift backpackGift) {
        mBackpackGift = backpackGift;
        if (backpackGift != null && backpackGift.getIsHide() != 1 && !UserUtil.isFemaleUser()) {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            updateRoseGiftCount(backpackGift.getCount());
            mBinding.imgMyGift.load(backpackGift.getGiftPicUrl());
            mBinding.imgMyGift.setLoop(true);
            if (backpackGift.getCount() == 0) {
                return;
            }
            mBinding.tvMyGiftNumber.setBackgroundResource(backpackGift.getCount() > 9 ? R.drawable.live_shape_my_gift_number_99 : R.drawable.live_shape_my_gift_number_9);
        }
    }

    @Override
    public void iViewSendGiftSuccess(GiftBean item, int count, List<Long> micSite) {
        EventTracker.getInstance().logEvent("send_gift");
        EventTracker.getInstance().logEvent(UserUtil.isFemaleUser() ? "send_gift_female" : "send_gift_male");
        initGiftDialog();
        mGiftDialog.updateMyGiftData(item);
        if (item.isMyGift()) {
            if (mBackpackGift != null) {
                mBackpackGift.setCount(item.getCount());
                if (mBackpackGift.getGiftVo().getId() == item.getId()) {
                    updateRoseGiftCount(item.getCount());
                }
            }
            mGiftDialog.updateRoseMyGiftData(item);
        }
    }

    @Override
    public void iViewShowGiftNum() {
        ToastUtils.showShort(getString(R.string.insufficient_gifts));
    }

    @Override
    public void iViewUploadMediaData() {
        getAllMediaRequest();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyFollowSuccess")
    public void onBusFollowSuccess(Long userId) {
        if (userId == null) {
            return;
        }
        if (mPartyRoomBean.getPartyId() == userId) {
            mBinding.imgFollow.setVisibility(View.GONE);
            unbindEvent(EVENT_FOLLOW_SUCCESS);
            mBinding.partyChatView.followed();
        }
    }

    @Override
    public void iViewShowBatterView(GiftBean item, int count, List<Long> micSite) {
        mBinding.partyGiftBatterView.setData(item, count, micSite);
    }


    @Override
    public void iViewShowGiftAnimator(GiftBean item, long userId) {
        mBinding.giftAnimatorView.addGift(item, userId);
    }

    @Override
    public void iViewShowGiftCombo(PartyGiftBean result) {
        // Combos from other rooms are dropped here; onImGiftOtherRoom sends those through
        // showGiftCombo instead.
        if (result.getPartyId() == mPartyRoomBean.getPartyId()) {
            mBinding.partyComboGroupView.addQueue(result);
        }
    }

    @Override
    public void IViewPartyGame(List<GameBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            gameList = bean;
        }
    }

    public List<GameBean> getGameList() {
        return gameList;
    }

    @Override
    public void onImJoin() {
        if (!PartyManager.getInstance().isConfigReady()) {
            //进入房间消息
            PartyBasicChatBean partyBasicChatBean = new PartyBasicChatBean(1);
            partyBasicChatBean.from(PartyManager.getInstance().getRoomUser());
            mBinding.partyChatView.reset();
            mBinding.partyChatView.addData(partyBasicChatBean);

            //进场动画
            mBinding.partyGifUserCar.addQueue(partyBasicChatBean);
        }

        //进场特效
        String carIntro = PartyManager.getInstance().getRoomUser().getCarFloat();
        if (!TextUtils.isEmpty(carIntro)) {
            GiftBean giftBean = new GiftBean();
            giftBean.setFloatGiftUrl(carIntro);
            mBinding.carAnimView.addGift(giftBean);
        }
    }

    @Override
    public void onImQuit() {
    }

    @Override
    public void onImInvited(PartyInvitedBean result) {
        PartyInviteDialog.showInvited(mContext, result, () -> {
            getPresenter().startMic();
        });
    }

    @Override
    public void onImBan(long userId, boolean isBanned) {
        if (userId == UserUtil.getUserId2()) {
            mBinding.tvChatHint.setText(getString(isBanned ? R.string.live_party_chat_ban : R.string.say_something));
        }
    }

    @Override
    public void onImSeatState(long userId, int seatState) {
        if (UserUtil.getUserId2() == userId) {
            if (seatState != 0) {
                enableRoleLocalAudioVideo(true, false);
                mBinding.ivSwitchAudio.setVisibility(View.VISIBLE);
            } else {
                agoraFuController.stopPreview();
                enableRoleLocalAudioVideo(false, false);
                mBinding.ivSwitchAudio.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True from a reconnect attempt until iViewPartyRecoverEnd. Network events are ignored while
     * it is set.
     */
    private boolean isReconnection = false;
    /**
     * Remembers that the network was lost, so only the first event that reports it back triggers a
     * rejoin.
     */
    private boolean isNetworkConnected = true;

    /**
     * Trace: false shows the reconnecting banner. A later true then recovers the party
     * (config-ready) or rejoins it, clears the banner and opens the reconnect window. A true with
     * no earlier false does nothing.
     */
    public void onBusNetwork(Boolean isOn) {
        if (isReconnection) {
            return;
        }
        if (!isOn) {
            isNetworkConnected = false;
            mBinding.viewNetwork.setContentMessage(getString(R.string.live_network_reconnecting));
        }
        if (!isNetworkConnected && isOn) {
            if (PartyManager.getInstance().isConfigReady()) {
                getPresenter().recoverParty();
            } else {
                getPresenter().joinParty(true);
            }
            isNetworkConnected = true;
            isReconnection = true;
            mBinding.viewNetwork.setContentMessage(null);
        }
    }

    /**
     * 充值礼包数据变化时刷新 Banner
     */
    @Override
    public void onDataChange(@Nullable RechargePackageBean detail) {
        // Skipped once the package dialog was shown. Otherwise every package banner is dropped
        // from the current list, and the new package is added back only when it is a deal, so null
        // (countdown end) simply removes it.
        if (mBinding != null && !rpViewModel.isDialogShown()) {
            List<PartyBannerExtBean> itemBanners = mBinding.bannerView.getData();
            List<PartyBannerExtBean> templateBanners = new ArrayList<>();
            for (PartyBannerExtBean bean : itemBanners) {
                // 筛掉旧的 RechargePackageBeanItem
                if (bean.getRechargePackageBean() == null) {
                    templateBanners.add(bean);
                }
            }
            // 如果 detail 不为空且 deal，应用转换后的 RechargePackageBean
            if (detail != null && Boolean.TRUE.equals(detail.getDeal())) {
                templateBanners.add(new PartyBannerExtBean(detail));
            }
            mBinding.bannerView.setData(templateBanners);
        }
    }

    @Override
    public void onImBanner(PartyGiftBean result) {
        mBinding.floatScrollView.addQueue(new PartyRewardBundle(result, null, null));
    }

    @Override
    public void onImGift(PartyGiftBean result) {
        if (result.getRewardAmount() > 0 && result.getUserId() == UserUtil.getUserId2()) {
            if (result.getGiftMsgStyle() == 4) {
                mBinding.jackpotIndividualWinView.enqueueDialogMessage(result);
            } else {
                mBinding.individualWinView.enqueueDialogMessage(result);
            }
        }
        mBinding.partyChatView.addData(result);
        if (!TextUtils.isEmpty(result.getFloatGiftSvgaUrl()) || !TextUtils.isEmpty(result.getFloatGiftUrl())) {
            GiftBean giftBean = new GiftBean();
            // The gift id is narrowed to int for the animation bean.
            giftBean.setId((int) result.getGiftId());
            giftBean.setFloatGiftSvgaUrl(result.getFloatGiftSvgaUrl());
            giftBean.setFloatGiftUrl(result.getFloatGiftUrl());
            mBinding.giftAnimatorView.addGift(giftBean, result.getUserId());
        }
        getPresenter().showGiftCombo(result, true);
        // Puts the mic bubble on the seat of each collecting user who is seated; users whose seat
        // index is -1 are skipped.
        if (!TextUtils.isEmpty(result.getMicFloatUrl())) {
            // 查找房间中该用户所在麦位
            PartySeatView partySeatView = mBinding.partySeatView;
            List<PartyBasicUserBean> users = result.getCollectsUsers();
            for (int i = 0; i < users.size(); i++) {
                long userId = users.get(i).getUserId();
                int index = PartyManager.getInstance().indexOfSeat(userId);
                if (index != -1) {
                    PartySeatItemView seatView = partySeatView.getSeatItemViewList().get(index);
                    seatView.seatBubble(result);
                }
            }
        }
    }

    @Override
    public void onImGiftAll(PartyGiftBean result) {
    }

    @Override
    public void onImGiftOtherRoom(PartyGiftBean result) {
        mBinding.partyChatView.addData(result);
        getPresenter().showGiftCombo(result, false);
    }

    @Override
    public void onImGiftLight(PartyGiftBean partyGiftBean) {
        ImEventDispatcher.notifyGiftLight(this, partyGiftBean);
        if (partyGiftBean.getGiftMsgStyle() == 1) {
            mBinding.partyAllFirstComboGroupView.addQueue(partyGiftBean);
        }
        if (partyGiftBean.getGiftMsgStyle() == 2) {
            mBinding.partyAllSecondComboGroupView.addQueue(partyGiftBean);
        }
    }

    @Override
    public void onImGameLight(GamePushBean partyGiftBean) {
        ImEventDispatcher.notifyGameLight(this, partyGiftBean);
        // A null style is only dispatched. Styles 1 and 2 pick the first or second row, as for
        // gift lights.
        if (partyGiftBean.getGameMsgStyle() != null) {
            if (partyGiftBean.getGameMsgStyle() == 1) {
                mBinding.partyAllFirstComboGroupView.addQueue(partyGiftBean);
            }
            if (partyGiftBean.getGameMsgStyle() == 2) {
                mBinding.partyAllSecondComboGroupView.addQueue(partyGiftBean);
            }
        }
    }

    @Override
    public void onImChat(PartyBasicChatBean result) {
        mBinding.partyChatView.addData(result);
    }

    @Override
    public void onImClient(PartyNoticeChatBean chatBean) {
        processNoticeChatView(chatBean);
        processNoticeSeatView(chatBean);

    }

    @Override
    public void onImFloatGift(GiftBean result) {
        mBinding.giftAnimatorView.addGift(result);
    }

    @Override
    public void onImFloatGame(GamePushBean gamePushBean) {
        ImEventDispatcher.notifyFloatGame(this, gamePushBean);
        mBinding.gameWinPushBanner.setVisibility(View.VISIBLE);
        gamePushManager.enqueue(gamePushBean);
    }

    @Override
    public void onRoomGameFloatScroll(GamePushBean result) {
        ImEventDispatcher.notifyGameFloatScroll(this, result);
        mBinding.floatScrollView.addQueue(new PartyRewardBundle(null, result, null));
    }

    @Override
    public void onImEnd() {
        if (!getPresenter().isStopping() && !getPresenter().isQuitting()) {
            {
                isPartyResult = true;
                ARouter.getInstance().build("/live/PartyResultActivity").withString("message", partyEndMessage).navigation();
                // In config-ready mode the room state is not reset here before finishing.
                if (!PartyManager.getInstance().isConfigReady()) {
                    resetParty();
                }
                mActivity.finish();
            }
        }
    }

    @Override
    public void onSendGift(GiftBean item, int count, List<Long> micSite, int type) {
        getPresenter().sendGift(item, count, micSite, type);
    }

    @Override
    public void onImSystemNoticeText(PartyNoticeChatBean result) {
        if (result.getSubType() == 1 || result.getSubType() == 2) {
            partyEndMessage = result.getContent();
        } else {
            mBinding.partyChatView.addData(result);
        }
    }

    @Override
    public void onImSystemNoticeText(PartyH5ContentChatBean result) {
        mBinding.partyChatView.addData(result);
    }

    @Override
    public void onImOtherJoin(PartyBasicChatBean justJoinRoom) {
        updateAudienceOnlineUserList(PartyManager.getInstance().getAudiences());
        if (justJoinRoom == null) {
            return;
        }
        mBinding.partyChatView.addData(justJoinRoom);

        //进入房间消息
        mBinding.partyGifUserCar.addQueue(justJoinRoom);
        //进场特效
        String carIntro = justJoinRoom.getCarFloat();
        if (!TextUtils.isEmpty(carIntro)) {
            GiftBean giftBean = new GiftBean();
            giftBean.setFloatGiftUrl(carIntro);
            mBinding.carAnimView.addGift(giftBean);
        }
    }

    @Override
    public void onImOtherQuit() {
        updateAudienceOnlineUserList(PartyManager.getInstance().getAudiences());
    }

    @Override
    public void onImOtherReJoin() {
        updateAudienceOnlineUserList(PartyManager.getInstance().getAudiences());
    }

    @Override
    public void onImRoomVariable() {
        updateSeatData();
        if (luckDiscHelper != null) {
            luckDiscHelper.refresh();
        }

        if (!PartyManager.getInstance().isUserOnMic()) {
            unBindDownTime();
        }
    }

    /**
     * 闭麦判断当前用户是否再麦位上 如果也则关闭用户倒计时进度器
     */
    private void unBindDownTime() {
        int seatIndex = PartyManager.getInstance().getSeatLimit();
        PartySeatItemView partySeatItemView = mBinding.partySeatView.getSeatItemViewByIndex(seatIndex);
        if (partySeatItemView != null) {
            partySeatItemView.unbindDownTime();
        }
    }

    @Override
    public void IViewNewPeopleReward(FreshmanGuideResult result) {
        if (result.isShow() == 0) {
            requestGameBoxInfo();
            return;
        }

        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
            mGiftDialog = null;
        }

        GiftManager.getInstance().fetchGifts();

        RxUtil.waitMain(1000)
                .compose(bindUntilEventDestroy())
                .subscribe(value -> {
                    String title = String.format(Locale.getDefault(), getString(R.string.get_x_token), String.valueOf(result.getReceiveToken()));

                    // Gift to jump to; showGiftDialog consumes it and resets it to -1.
                    sendGiftIdAnim = result.getJump2GiftId();

                    MyDialog.Builder.create(mContext)
                            .setTitle(title)
                            .setContent(mContext.getString(R.string.send_lucky_gift_reward))
                            .setPositiveListener(mContext.getString(R.string.get_lucky), (dialog, which) -> {
                                HcTracker.get().trackAllFinalClick("partysteer", "click");
                                // Confirming hands the game box request to the gift dialog's
                                // dismiss. Closing without confirming requests the game box from
                                // this dialog's own dismiss, so exactly one request follows either
                                // way.
                                giftDismissRequestGameBox = true;
                                showGiftDialog(null);
                                dialog.dismiss();
                                // In Arabic the page is chosen only through showGiftDialog.
                                // Otherwise the jump id is cleared and the page is set again
                                // directly.
                                if (LanguageUtil.isCurrentAr()) {
                                    return;
                                }

                                sendGiftIdAnim = -1;

                                mGiftDialog.setCurrentPage(result.getJump2GiftId());
                            })
                            .setOnDismissListener(dialog -> {
                                if (!giftDismissRequestGameBox) {
                                    requestGameBoxInfo();
                                }
                            })
                            .build().show();
                });
    }

    private void requestGameBoxInfo() {
        getPresenter().loadTreasureBoxInfo(UserUtil.getUserId2(), mPartyRoomBean.getPartyId());
    }

    @Override
    public void iViewGameBoxInfo(GameBoxInfoBean result) {
        if (KVUtil.getUser("game_box_down_time_complete", false)) {
            KVUtil.putUser("game_box_down_time_complete", false);
            result.setNeedStayTime(0);
        }
        initGameBox(result);
    }

    /**
     * Receive 0 hides both boxes. Otherwise each counts down needStayTime seconds, so 300 becomes
     * 300000 ms.
     */
    private void initGameBox(GameBoxInfoBean result) {
        for (PartyGameBoxView item : getMenuGameBoxViewList()) {
            if (result.getReceive() == 0) {
                item.setVisibility(View.GONE);
            } else {
                item.setVisibility(View.VISIBLE);
                item.startDownTime(result.getNeedStayTime() * 1000L);
                item.setOnTimeComplete(() -> {
                    // Three seconds after the countdown ends, the box dialog opens by itself, but
                    // only if no box or web game dialog is up, the box is complete and no game
                    // surface is showing.
                    RxUtil.waitMain(3000)
                            .subscribe(value -> {
                                if (partyGameBoxDialog == null && mGameWebDialog == null) {
                                    // 游戏中不能领取
                                    if (item.isComplete() && !isInGame()) {
                                        showPartyGameBoxDialog(false);
                                    }
                                }
                            });
                    // 记录倒计时已完成
                    KVUtil.putUser("game_box_down_time_complete", true);
                    return null;
                });
                // A manual click opens the dialog and claims automatically only when the countdown
                // has finished.
                item.setOnClickListener((view) -> {
                    mBinding.scalableGameView.hide();
                    showPartyGameBoxDialog(item.isComplete());
                });
            }
        }
    }

    private PartyGameBoxDialog partyGameBoxDialog;

    /**
     * Does nothing when the activity is gone or finishing. The dialog loop timing comes from the
     * bottom bar box.
     */
    private void showPartyGameBoxDialog(boolean isAutoReceiveBox) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        partyGameBoxDialog = new PartyGameBoxDialog(activity);
        partyGameBoxDialog.setAutoReceiveBox(isAutoReceiveBox);
        PartyGameBoxView partyGameBoxView = getMenuGameBoxViewList().get(0);

        partyGameBoxDialog.setLoopTime(partyGameBoxView.getStartTime(), partyGameBoxView.getDuration());
        partyGameBoxDialog.setOnReceiveBox(() -> {
            getPresenter().receiveTreasureBox(UserUtil.getUserId2(), mPartyRoomBean.getPartyId());
            return null;
        });
        // A recommended game opens through jumpWebGame and is tracked with the treasure recommend
        // source.
        partyGameBoxDialog.setOnClickGameBtn(bean -> {
            if (bean != null) {
                jumpWebGame(bean.getGameVo());
                if (bean.getGameVo() != null) {
                    tracker.EventTracker.trackEnterById((long) bean.getGameVo().getId(), tracker.PageSource.PartyTreasureRecommend.INSTANCE);
                }
            }
            return null;
        });
        partyGameBoxDialog.setOnDismissListener(value -> {
            partyGameBoxDialog = null;
        });
        partyGameBoxDialog.show();
    }

    @Override
    public void iViewReceiveGameBox(GameBoxReceiveBean result) {
        // 领取宝箱
        if (partyGameBoxDialog != null) {
            partyGameBoxDialog.receiveAnimation(result);
        }
        // 领完必须要更新状态
        KVUtil.putUser("game_box_down_time_complete", false);
        getPresenter().loadTreasureBoxInfo(UserUtil.getUserId2(), mPartyRoomBean.getPartyId());
        // 刷新用户信息
        RxUtil.runNotObservable(UserManager.getInstance().requestUserHome());
    }

    @Override
    public void iViewPartyStopSuccess() {
        trackExitParty();
        resetParty();
        mActivity.finish();
        if (PartyManager.getInstance().isConfigReady() && isExitParty) {
            if (beforeShowResultListener != null) {
                beforeShowResultListener.invoke();
            }
            // 跳转到派对结算页面
            ARouter.getInstance().build("/live/PartyResultActivity").withString("message", partyEndMessage).navigation();
            if (afterShowResultListener != null) {
                afterShowResultListener.invoke();
            }
        } else {
            if (beforeShowResultListener != null) {
                beforeShowResultListener.invoke();
            }
            if (afterShowResultListener != null) {
                afterShowResultListener.invoke();
            }
        }
    }

    @Override
    public void iViewPartyStopFail() {
        isPartyResult = true;
        mActivity.finish();
        if (beforeShowResultListener != null) {
            beforeShowResultListener.invoke();
        }
        // 跳转到派对结算页面
        ARouter.getInstance().build("/live/PartyResultActivity").withString("message", partyEndMessage).navigation();
        if (afterShowResultListener != null) {
            afterShowResultListener.invoke();
        }
    }

    @Override
    public void iViewPartyExitSuccess() {
        trackExitParty();
        if (isExitParty || isBanPartyQuit) {
            resetParty();
            if (!ActivityCollector.get().isOpenMain()) {
                ARouter.getInstance().build("/home/home").navigation();
            }
            mActivity.finish();
        }
        if (!isExitParty) {
            RxBus.get().post("", "tagPartyExitSuccess");
        }
        if (isJoinRecommendParty) {
            PartyManager.getInstance().setState(new PartyEntrySource.PartyListSource(joinRecommendPartyPosition));
            PartyManager.getInstance().joinParty(mContext, recommendPartyId);
        }

        // Unlike the stop path, both listeners run here whatever the exit reason was.
        if (beforeShowResultListener != null) {
            beforeShowResultListener.invoke();
        }
        if (afterShowResultListener != null) {
            afterShowResultListener.invoke();
        }
    }

    @Override
    public void iViewJoinPartyFail() {
        // Clears state and reuses the exit path, then finishes the activity.
        resetParty();
        iViewPartyExitSuccess();
        mActivity.finish();
    }

    /**
     * 获取房间ID
     */
    public long getUserId() {
        return mUserId;
    }

    /**
     * 设置房间ID
     *
     * @param userId
     */
    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    /**
     * 确认退出派对
     */
    private void confirmExitParty() {
        // 如果没有网络，直接关闭房间
        if (!isNetworkConnected) {
            iViewPartyExitSuccess();
            return;
        }
        // 关闭派对或退出派对
        if (PartyManager.getInstance().isConfigReady()) {
            isPartyResult = true;
            getPresenter().stopParty();
        } else {
            getPresenter().quitParty();
        }
        isExitParty = true;
    }

    /**
     * 重置派对
     */
    public void resetParty() {
        // 回收礼物文本视图
        PartyGiftTextView.recycle();

        // View resets run only while the binding exists, since this also runs from exit callbacks.
        if (isCreated() && mBinding != null) {
            mBinding.partyGiftBatterView.setVisibility(View.INVISIBLE);
            mBinding.floatScrollView.resetQueue();
            mBinding.giftAnimatorView.reset();
            mBinding.partyChatView.reset();
            mBinding.partyComboGroupView.reset();

            mBinding.partySeatView.reset();
            resetVisibilityState();
        }

        // 还原音视频相关设置
        if (agoraFuController != null) {
            enableRoleLocalAudioVideo(false, false);
            agoraFuController.removeBeautyListener(eventHandler);
            agoraFuController.leaveChannel();
        }
        // 清空派对数据
        if (!isPartyResult) {
            PartyManager.getInstance().resetData();
        } else {
            // 清空转轮数据
            PartyManager.getInstance().getRoom().setTurntable(null);
        }

        // 解绑事件总线
        if (isUnRxBus) {
            RxBus.get().unregister(this);
        }
        isUnRxBus = true;
        isFollowChatShowed = false;
        isJoinRecommendParty = false;

        // 重置音视频回调
        PartyManager.getInstance().resetRtcCallback();
        PartyManager.getInstance().releaseRtc();
        PartyManager.getInstance().clearListeners();
        CallStateManager.getInstance().resetCallStates();

        // 关闭观众列表弹窗
        if (mLiveAudienceDialog != null && mLiveAudienceDialog.isShowing()) {
            mLiveAudienceDialog.dismiss();
        }
        // 触发通话
        if (mChatCallMessage != null) {
            AppRouter.triggerCall(mChatCallMessage, true);
            return;
        }
        // A user id of 0 does not start a voice call.
        if (mOtherUserId != null && mOtherUserId != 0) {
            // 呼叫该用户
            CallManager.getInstance().startVoiceCall(mContext, mOtherUserId);
        }
        dismissTranslationPop();
        if (isCreated() && mBinding != null) {
            mBinding.scalableGameView.release();
        }
    }

    /**
     * 确认切换派对
     */
    private void confirmSwitchParty() {
        getPresenter().quitParty();

        // 重置状态
        CallStateManager.getInstance().resetCallStates();
        PartyManager.getInstance().resetData();

        onSlideRight();
        if (!isCreated() && agoraFuController == null) {
            return;
        }
        agoraFuController.stopPreview();
        agoraFuController.leaveChannel();
        mBinding.partyGiftBatterView.setVisibility(View.INVISIBLE);
        mBinding.floatScrollView.resetQueue();
        mBinding.giftAnimatorView.reset();
        mBinding.partyChatView.reset();
        mBinding.partyComboGroupView.reset();
        mBinding.partySeatView.reset();
        mBinding.gameWinPushBanner.setVisibility(View.GONE);
        mBinding.scalableGameView.release();
    }

    /**
     * 重置视图可见状态
     */
    private void resetVisibilityState() {
        // 如果 partyContentGroup 不可见，则执行右移动画
        if (mBinding.partyContentGroup.getVisibility() == View.GONE) {
            AnimUtil.translationX(mBinding.partyContentGroup, ScreenUtils.getScreenWidth(), 0, true);
        }
        // 如果 viewPartyLike 可见，则执行左移动画
        if (mBinding.viewPartyLike.getVisibility() == View.VISIBLE) {
            AnimUtil.translationX(mBinding.viewPartyLike, 0, ScreenUtils.getScreenWidth(), false);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.imgMenuTranslation) {
            // The first toggle closes the hint popup for good by storing its flag.
            if (!KVUtil.get("tagFirstShowTranslation", false)) {
                dismissTranslationPop();
                KVUtil.put("tagFirstShowTranslation", true);
            }
            // 手动切换选中状态
            boolean isSelect = !mBinding.imgMenuTranslation.isSelected();
            mBinding.imgMenuTranslation.setSelected(isSelect);

            PartyChatAdapter partyChatAdapter = mBinding.partyChatView.getAdapter();

            // When selected, the chat adapter shows raw content; the whole list redraws so old
            // messages switch too.
            partyChatAdapter.setUseRawContent(isSelect);

            partyChatAdapter.notifyDataSetChanged();
        } else if (id == R.id.layoutRoseGift) {
            // An empty backpack falls back to paying coins. For example, a count of 0 with a gift
            // price of 100 and a balance of 50 opens the recharge dialog. With enough balance the
            // gift is sent as TYPE_GIFT_BACKPACK, and with any count left it is sent as
            // TYPE_GIFT_ROSE, always to the host, one at a time.
            if (mBackpackGift == null) {
                return;
            }
            GiftBean item = mBackpackGift.getGiftVo();
            if (mBackpackGift.getCount() == 0) {
                if (UserUtil.getRechargeCoin2() < item.getCoin()) {
                    // 余额不足
                    iViewShowRechargeDialog();
                    return;
                }
            }
            item.setMyGift(true);
            item.setPartyRoseGift(true);
            item.setCount(mBackpackGift.getCount());
            List<Long> myLongs = new ArrayList<>();
            myLongs.add(PartyManager.getInstance().getHostUser().getUserId());
            getPresenter().sendGift(item, 1, myLongs, item.getCount() == 0 ? TYPE_GIFT_BACKPACK : TYPE_GIFT_ROSE);
        } else if (id == R.id.imgHostAvatar) {
            PartyUserInfoDialog dialog = new PartyUserInfoDialog(mContext);
            dialog.setBasicData(PartyManager.getInstance().getHostUser());
            dialog.show();
        } else if (id == R.id.layoutChat) {
            // A banned user gets a toast instead of the input dialog.
            if (mMyPartyRoomUserBean != null && mMyPartyRoomUserBean.isBan()) {
                ToastUtils.showShort(getString(R.string.live_party_chat_ban));
            } else {
                showPartyInputDialog(null);
            }
        } else if (id == R.id.ivSwitchAudio) {
            // Flips the engine's current audio state and logs the close or open click; video keeps
            // its current state.
            boolean enableLocalAudio = FeatureFlags.INSTANCE.getLocalAudioActive();
            if (enableLocalAudio) {
                HcTracker.get().trackClick(this, "close_mic");
            } else {
                HcTracker.get().trackClick(this, "open_mic");
            }
            enableRoleLocalAudio(!enableLocalAudio);
        } else if (id == R.id.imgMenuClose) {
            showStopOrExitPartyDialog();
        }
    }

    /**
     * 处理麦位信息通知
     *
     * @param chatBean 聊天消息实体
     */
    private void processNoticeSeatView(PartyNoticeChatBean chatBean) {
        // 如果目标用户为空，直接返回
        if (chatBean.getOtherUser() == null) {
            return;
        }
        long userId = chatBean.getOtherUser().getUserId();
        List<PartyRoomSeatBean> seats = PartyManager.getInstance().getAllSeats();
        // 遍历麦位列表，找到对应用户
        for (PartyRoomSeatBean seat : seats) {
            if (seat.getMicId() == userId) {
                switch (chatBean.getSubType()) {
                    case 1:
                        seat.setAudioEnabled(true); // 开启声音
                        break;
                    case 2:
                        seat.setAudioEnabled(false); // 关闭声音
                        break;
                }
                mBinding.partySeatView.update(seat.getSeatIndex()); // 更新麦位视图
                break;
            }
        }
    }

    /**
     * 显示停止或退出派对对话框
     */
    public void showStopOrExitPartyDialog() {
        if (mActivity == null) {
            confirmExitParty();
            return;
        }
        MyDialog.Builder.create(mActivity)
                .setContent(mActivity.getString(R.string.live_party_dialog_stop_party))
                .setNegativeListener(mActivity.getString(R.string.cancel))
                .setPositiveListener(mActivity.getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    confirmExitParty();
                })
                .build().show();
    }

    /**
     * 显示切换派对对话框
     */
    public void showSwitchPartyDialog(long userId) {
        if (mActivity == null) {
            confirmSwitchParty();
            return;
        }
        MyDialog.Builder.create(mActivity)
                .setContent(mActivity.getString(R.string.live_party_dialog_stop_party))
                .setNegativeListener(mActivity.getString(R.string.cancel))
                .setPositiveListener(mActivity.getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    getPresenter().stopMic(userId);
                    confirmSwitchParty();
                })
                .build().show();
    }

    /**
     * 充值礼包购买成功后，移除对应的礼包 Banner
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_recharge_package_success_info")
    public void onBusPayServiceInfo(String priceId) {
        rpViewModel.setDialogShown(true);
        HcTracker.get().track("room_first_recharge_page", "recharge_successful", "null", -1,
                getTrackExtJsonStr(
                        new TrackExtBean("gift_type", rpViewModel.trackerType)
                ));
        getPresenter().loadMyGifts();
        if (!isAdded()) {
            return;
        }

        List<PartyBannerExtBean> bannerList = mBinding.bannerView.getData();
        List<PartyBannerExtBean> newBanners = new ArrayList<>();

        for (PartyBannerExtBean item : bannerList) {
            // 非礼包 Banner 保留
            if (item.getRechargePackageBean() == null) {
                newBanners.add(item);
                continue;
            }

            // 保留非本次购买的礼包 Banner
            if (item.getRechargePackageBean().getRechargeRewardVo() != null
                    && !Objects.equals(item.getRechargePackageBean().getRechargeRewardVo().getPriceId(), priceId)) {
                newBanners.add(item);
            }
        }

        mBinding.bannerView.setData(newBanners);

        // Read by updateGift: the next tagUpdatePartyGift opens the gift dialog on the mine page.
        shouldGiftDialog = true;
    }

    /**
     * A two-step swipe. If the content was slid away it comes back first; otherwise, outside
     * config-ready mode, the recommend panel slides in with fresh data.
     */
    public void onSlideLeft() {
        if (mBinding == null) {
            return;
        }
        if (!isCreated()) {
            return;
        }
        if (mBinding.partyContentGroup.getVisibility() == View.GONE) {
            // 展示派对内容
            AnimUtil.translationX(mBinding.partyContentGroup, ScreenUtils.getScreenWidth(), 0, true);
            // 隐藏返回按钮
            mBinding.viewPartyLikeOut.setVisibility(View.GONE);
        } else if (mBinding.viewPartyLike.getVisibility() == View.GONE && !PartyManager.getInstance().isConfigReady()) {
            // 展示派对推荐
            mBinding.viewPartyLikeOut.setVisibility(View.VISIBLE);
            mBinding.viewPartyLike.update();
            AnimUtil.translationX(mBinding.viewPartyLike, ScreenUtils.getScreenWidth(), 0, true);
        }
        translationPop();
    }

    /**
     * 翻译弹窗处理
     */
    private void translationPop() {
        // 可缩放游戏显示时，不展示翻译浮窗
        if (mBinding.scalableGameView.getState() == ScalableGameState.SHOW) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (FloatingWindowManager.hasFloatingWindow(requireActivity())) {
            return;
        }

        boolean isFirstShowTranslation = KVUtil.get("tagFirstShowTranslation", false);
        if (!isFirstShowTranslation) {
            if (mTranPopup == null) {
                mTranPopup = new TranslationHintPopup(mContext);
            }
            // Offset up from the bottom edge to just above the menu bar. For example, a 2400 px
            // screen with the bar at y 2200 and 5dp equal to 15 px gives 185.
            int[] locationOnScreen = new int[2];
            mBinding.bottomMenuLayout.getLocationOnScreen(locationOnScreen);
            int y = locationOnScreen[1];
            int height = ScreenUtils.getScreenHeight() - y - SizeUtils.dp2px(5);

            // Arabic anchors the popup to the end side so it sits at the translation button in
            // right-to-left layout.
            if (LanguageUtil.isCurrentAr()) {
                mTranPopup.showAtLocation(mBinding.imgMenuTranslation, Gravity.END | Gravity.BOTTOM, SizeUtils.dp2px(12), height);
            } else {
                mTranPopup.showAtLocation(mBinding.imgMenuTranslation, Gravity.START | Gravity.BOTTOM, SizeUtils.dp2px(12), height);
            }
        }
    }

    /**
     * The mirror of onSlideLeft: the recommend panel leaves first, otherwise the content slides
     * out. The hint popup is closed in both cases.
     */
    public void onSlideRight() {
        if (mBinding == null) {
            return;
        }
        if (!isCreated()) {
            return;
        }
        if (mBinding.viewPartyLike.getVisibility() == View.VISIBLE) {
            AnimUtil.translationX(mBinding.viewPartyLike, 0, ScreenUtils.getScreenWidth(), false);
            mBinding.viewPartyLikeOut.setVisibility(View.GONE);
        } else if (mBinding.partyContentGroup.getVisibility() == View.VISIBLE) {
            AnimUtil.translationX(mBinding.partyContentGroup, 0, ScreenUtils.getScreenWidth(), false);
        }
        dismissTranslationPop();
    }

    private void dismissTranslationPop() {
        if (mTranPopup != null && mTranPopup.isShowing()) {
            mTranPopup.dismiss();
        }
    }

    /**
     * 切换了摄像头
     *
     * @param mySeatIndex 麦位索引
     */
    @Override
    public void onSwitchCamera(int mySeatIndex) {
        mBinding.partySeatView.update(mySeatIndex);
        agoraFuController.startPreview();
    }

    /**
     * 打开礼物面板并选中指定礼物
     *
     * @param itemUniqueId 礼物ID
     */
    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagShowGiftDialog")
    public void onBusGiftMessage(Integer itemUniqueId) {
        if (!isAdded()) {
            return;
        }
        initGiftDialog();
        mGiftDialog.show();
        RxUtil.waitMain(500)
                .compose(bindUntilEventPause())
                .subscribe(value -> {
                    mGiftDialog.setSelectSpecifyGiftId(itemUniqueId);
                });
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagJustReceivedCalled")
    public void onBusPartyCalled(ChatCallMessage message) {
        if (PartyManager.getInstance().isConfigReady()) {
            return;
        }
        PartyCalledDialog dialog = new PartyCalledDialog(mContext);
        dialog.setCallMessage(message);
        dialog.setOnPartyCalledListener(new PartyCalledDialog.OnPartyCalledListener() {
            @Override
            public void onPickUp(ChatCallMessage callMessage) {
                mChatCallMessage = callMessage;
                isExitParty = true;
                getPresenter().quitParty();
            }

            @Override
            public void onDoNotDisturb() {
                getPresenter().loadPartyStatus();
            }

            @Override
            public void onHangUp(ChatCallMessage callMessage) {
                getPresenter().answerCall(callMessage);
            }
        });
        dialog.show();
    }

    /**
     * Last page scroll state from onPageScrollStateChanged; 0 means idle.
     */
    private int scrollState = 0;

    private final List<int[]> mSeatXy = new ArrayList<>();

    public PartySeatView getPartySeatView() {
        return mBinding.partySeatView;
    }

    /**
     * A pending jump gift id selects its page once and is then cleared.
     */
    protected void showGiftDialog(PartyBasicUserBean mySeatBeanTemp) {
        initGiftDialog();
        mGiftDialog.setReceiptUserData(mySeatBeanTemp);
        mGiftDialog.show();
        if (sendGiftIdAnim != -1) {
            mGiftDialog.setCurrentPage(sendGiftIdAnim);
            sendGiftIdAnim = -1;
        }
    }

    /**
     * 处理管理员操作消息通知
     *
     * @param chatBean 聊天消息实体
     */
    private void processNoticeChatView(PartyNoticeChatBean chatBean) {
        String msg = "";
        switch (chatBean.getSubType()) {
            case 1: // 开麦
                if (chatBean.getOtherUser() == null) {
                    return;
                } else {
                    if (chatBean.getOtherUser().getUserId() == UserUtil.getUserId2()) {
                        enableRoleLocalAudio(true);// 开启我的声音
                    }
                    msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_notice_audio_on), chatBean.getNickname(), chatBean.getOtherUser().getNickname());
                }
                break;
            case 2: // 闭麦
                if (chatBean.getOtherUser() == null) {
                    return;
                } else {
                    if (chatBean.getOtherUser().getUserId() == UserUtil.getUserId2()) {
                        enableRoleLocalAudio(false); // 关闭我的声音
                    }
                    msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_notice_audio_off), chatBean.getNickname(), chatBean.getOtherUser().getNickname());
                }
                break;
            case 3: // 下麦
                if (chatBean.getOtherUser() == null) {
                    return;
                } else {
                    if(chatBean.getOtherUser().getUserId() == UserUtil.getUserId2()) {
                        msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_notice_seat_off_me), chatBean.getNickname());
                    } else {
                        msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_notice_seat_off), chatBean.getNickname(), chatBean.getOtherUser().getNickname());
                    }
                }
                break;
            case 4: // 禁言
                if (chatBean.getOtherUser() == null) {
                    return;
                } else {
                    msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_ban_on), chatBean.getNickname(), chatBean.getOtherUser().getNickname());
                }
                break;
            case 5: // 解除禁言
                if (chatBean.getOtherUser() == null) {
                    return;
                } else {
                    msg = String.format(Locale.getDefault(), getString(R.string.live_party_chat_ban_off), chatBean.getNickname(), chatBean.getOtherUser().getNickname());
                }
                break;
            default:
                msg = getString(R.string.dialog_current_version_not_support);
        }
        // The formatted text overwrites the notice content before it joins the chat.
        chatBean.setContent(msg);
        mBinding.partyChatView.addData(chatBean);
    }

    /**
     * 开关本地声音，视频保持当前状态
     *
     * @param enable 是否开启声音
     */
    public void enableRoleLocalAudio(boolean enable) {
        boolean isOpenVideo = FeatureFlags.INSTANCE.getLocalVideoActive();
        enableRoleLocalAudioVideo(enable, isOpenVideo);
    }

    /**
     * 开关本地视频，声音保持当前状态
     *
     * @param enable
     */
    public void enableRoleLocalVideo(boolean enable) {
        boolean isEnableAudio = FeatureFlags.INSTANCE.getLocalAudioActive();
        enableRoleLocalAudioVideo(isEnableAudio, enable);
    }

    /**
     * Only stops recording; enableRoleLocalAudioVideo starts it again when media is on.
     */
    public void getAllMediaRequest() {
        getPresenter().stopMediaRecord();
    }

    /**
     * 我的礼物数据
     */
    @Override
    public void IViewMyGiftBean(List<GiftBean> myList) {
        myGiftList.clear();
        if (myList != null) {
            myGiftList.addAll(myList);
        }
        initGiftDialog();
        mGiftDialog.setMyGiftData(myList);
    }

    /**
     * 初始化礼物弹窗
     */
    private void initGiftDialog() {
        if (mGiftDialog == null) {
            // 创建礼物弹窗实例
            mGiftDialog = new GiftPageDialog(mContext);
            mGiftDialog.setDialogStyle(0);
            mGiftDialog.setDialogShowType(3);
            // 设置我的礼物数据
            mGiftDialog.setMyGiftData(myGiftList);
            // 设置礼物发送回调
            mGiftDialog.setOnGiftSendListener(this);
            // 设置清除红点回调
            mGiftDialog.setCleanPointListener(
                    () -> {
                        boolean hasShowNewGift = KVUtil.get("tagShowPartyNewGift", false);
                        for (View menu : getMenuGiftNewLabelViewList()) {
                            menu.setVisibility(hasShowNewGift ? View.VISIBLE : View.GONE);
                        }
                        getPresenter().removeBadge();
                    }
            );
            // Requests the game box only once, and only after a dismiss that follows the newcomer
            // reward.
            mGiftDialog.setOnDismissListener(dialog -> {
                if (giftDismissRequestGameBox) {
                    giftDismissRequestGameBox = false;
                    requestGameBoxInfo();
                }
            });
        }
    }

    /**
     * -1 means no pending page jump.
     */
    private int sendGiftIdAnim = -1;
    private boolean giftDismissRequestGameBox = false;
    private boolean shouldGiftDialog = false;

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_update_show_red_point_flag")
    public void onUpdateTreasureChestRedPointFlag(Object event) {
        updateMoreMenuRedPoint();
    }

    /**
     * Both more buttons show the dot whenever the treasure chest play method reports its flag.
     */
    public void updateMoreMenuRedPoint() {
        for (View redPoint : getMenuMoreRedPointViewList()) {
            if (PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest.INSTANCE.getShowRedPointFlag()) {
                redPoint.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关注房主
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyFollow")
    public void onBusFollow(String data) {
        getPresenter().followUser(mPartyRoomBean.getPartyId());
    }

    /**
     * @ 指定用户
     *
     * @param item 用户基本信息
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyAtUser")
    public void onBusAtUser(PartyBasicUserBean item) {
        // 关闭观众列表弹窗
        if (mLiveAudienceDialog != null && mLiveAudienceDialog.isShowing()) {
            mLiveAudienceDialog.dismiss();
        }
        // 显示派对输入框，并传入用户基本信息
        showPartyInputDialog(item);
    }

    /**
     * 从用户资料页发起通话
     *
     * @param item 呼叫好友用户ID
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyUserInfoDialogCall")
    public void onBusUserInfoDialogCall(Long item) {
        mOtherUserId = item;
        isExitParty = true;
        getPresenter().quitParty();
    }

    /**
     * 打开房间内礼物页的回调
     *
     * @param item 用户基本信息
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyUserInfoDialogGift")
    public void onBusUserInfoDialogGift(PartyBasicUserBean item) {
        // 如果用户基本信息为空，直接返回
        if (item == null) {
            return;
        }
        // 如果直播观众对话框不为空，并且正在显示，则关闭它
        if (mLiveAudienceDialog != null && mLiveAudienceDialog.isShowing()) {
            mLiveAudienceDialog.dismiss();
        }
        // 显示礼物对话框，并传入用户基本信息
        showGiftDialog(item);
    }

    /**
     * 长时间声音过低的回调
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLongTimeLowVolume")
    public void onEventLowVolume(Boolean enable) {
        if (enable == null) {
            return;
        }
        PartyRoomUserBean mySeatBeanTemp = PartyManager.getInstance().findCurrentSeat();
        if (mySeatBeanTemp == null) {
            return;
        }
        int mySeatIndex = PartyManager.getInstance().findCurrentSeat().getSeatIndex();
        mySeatBeanTemp.setAudioEnabled(enable);
        enableRoleLocalAudio(enable);
        mBinding.partySeatView.update(mySeatIndex);
        if (mPartyMoreMenuDialog != null && mPartyMoreMenuDialog.isShowing()) {
            mPartyMoreMenuDialog.dismiss();
        }
        if (mPartyInputDialog != null && mPartyInputDialog.isShowing()) {
            mPartyInputDialog.dismiss();
        }
    }

    /**
     * 选中国家后，清除礼物红点
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveSelectCountry")
    public void onBusCleanGiftPoint(String isClean) {
        getPresenter().removeBadge();
    }

    /**
     * 刷新悬浮 Banner
     *
     * @param item
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_float_banner_update")
    public void onFloatBannerUpdate(Object item) {
        getPresenter().loadFloatBanner();
    }

    public boolean isNineSeatView() {
        return isNineSeatView;
    }

    public void setNineSeatView(boolean nineSeatView) {
        isNineSeatView = nineSeatView;
    }

    /**
     * 初始化幸运转轮
     */
    private void initLuckDisc() {
        // Built with the current room, host flag and start time. Each callback below only forwards
        // the disc action to the presenter.
        luckDiscHelper = new LuckyDiscController(mContext, mBinding.luckDiscIcon, mPartyRoomBean, mIsPartyHost, System.currentTimeMillis());
        // 加入转动转盘
        luckDiscHelper.setOnJoinGame(
                distributionRatio -> {
                    getPresenter().joinLuckyDisc(distributionRatio);
                    return null;
                }
        );
        // 开始转动转盘
        luckDiscHelper.setOnStartGame(
                lastDistributionRatio -> {
                    getPresenter().startLuckyDisc(lastDistributionRatio);
                    return null;
                }
        );
        // 关闭转盘
        luckDiscHelper.setOnCloseGame(
                lastDistributionRatio -> {
                    getPresenter().endLuckyDiscGame(lastDistributionRatio);
                    return null;
                }
        );
        // 创建转盘点击确定回调
        luckDiscHelper.setOnCreateGame(
                (discType, initDistributionRatio) -> {
                    getPresenter().initLuckyDisc(mPartyRoomBean.getLastDetailId(), discType, initDistributionRatio);
                    return null;
                }
        );
    }

    /**
     * 退出后的回调
     */
    private Function0<Unit> afterShowResultListener;

    /**
     * 退出前的回调
     */
    private Function0<Unit> beforeShowResultListener;

    /**
     * 确认退出派对
     *
     * @param before 退出前
     * @param after  退出后
     */
    public void confirmExitParty(Function0<Unit> before, Function0<Unit> after) {
        beforeShowResultListener = before;
        afterShowResultListener = after;
        confirmExitParty();
    }

    /**
     * 点击悬浮屏宝箱，打开宝箱领取弹窗
     */
    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagShowTreasureChestDialogFromFloatScreen")
    public void onBusTreasureChestMessageFromFloatScreen(Long chestId) {
        if (!isAdded()) {
            return;
        }
        showTreasureChestPickDialogFragment("floating_screen_box", chestId, true);
    }

    /**
     * 点击公屏宝箱消息，打开宝箱领取弹窗
     */
    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagShowTreasureChestDialogFromPublicScreen")
    public void onBusTreasureChestMessageFromPublicScreen(Long chestId) {
        if (!isAdded()) {
            return;
        }
        showTreasureChestPickDialogFragment("public_screen_message", chestId, true);
    }

    @Override
    public void onTreasureChestSet() {
        HcTracker.get().track("box_editorial_popup", "enter",
                "click", -1,
                getTrackExtJsonStr(
                        new TrackExtBean("room_type", "party"),
                        new TrackExtBean("room_id", PartyManager.getInstance().getPartyId()),
                        new TrackExtBean("from", "party")
                ));
        showTreasureChestSetDialogFragment();
    }

    /**
     * 显示宝箱领取弹窗，已显示相同数据或不满足显示条件时不显示
     *
     * @param source        来源
     * @param chestId       宝箱ID
     * @param isFromMessage 是否先按宝箱ID查询领取记录
     */
    public void showTreasureChestPickDialogFragment(String source, long chestId, boolean isFromMessage) {
        Function1<List<TreasureChestItemBean>, Unit> showDialog = new Function1<List<TreasureChestItemBean>, Unit>() {
            @Override
            public Unit invoke(List<TreasureChestItemBean> list) {
                if (list != null && !list.isEmpty()) {
                    // A failure while reading the anchor id leaves it 0, which then fails the room
                    // check unless the party id is also 0.
                    long anchorId = 0L;
                    try {
                        anchorId = list.get(0).getAnchorId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 不是当前房间的宝箱：当前的弹窗保留
                    if (anchorId != PartyManager.getInstance().getPartyId()) {
                        return null;
                    }
                    // A resumed dialog with the same data, or an added dialog built from an equal
                    // list, stays as it is. Any other dialog is replaced.
                    if (treasureChestPickDialogFragment != null) {
                        if (treasureChestPickDialogFragment.isResumed()
                                && treasureChestPickDialogFragment.isHaveSameDataList(list)) {
                            return null;
                        }
                        if (treasureChestPickDialogFragment.isAdded()
                                && TreasureChestPickDialogFragment.isSameDataList(list, treasureChestPickDialogFragmentData)) {
                            return null;
                        }
                        treasureChestPickDialogFragment.dismissAllowingStateLoss();
                    }
                    treasureChestPickDialogFragment = TreasureChestPickDialogFragment.newInstance(source, list, chestId);
                    treasureChestPickDialogFragment.setOnDismissListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            treasureChestPickDialogFragment = null;
                            treasureChestPickDialogFragmentData = new ArrayList<>();
                            return null;
                        }
                    });
                    treasureChestPickDialogFragment.setOnGameShowInterceptListener(new Function1<Integer, Boolean>() {
                        @Override
                        public Boolean invoke(Integer gameId) {
                            if (interceptByScalableGame(gameId)) {
                                return false;
                            }
                            if (currentGameId == gameId) {
                                return false;
                            }
                            return true;
                        }
                    });
                    treasureChestPickDialogFragment.setOnTreasureChestSetListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            HcTracker.get().track("box_editorial_popup", "enter",
                                    "click", -1,
                                    getTrackExtJsonStr(
                                            new TrackExtBean("room_type", "party"),
                                            new TrackExtBean("room_id", PartyManager.getInstance().getPartyId()),
                                            new TrackExtBean("from", "box")
                                    ));
                            showTreasureChestSetDialogFragment();
                            return null;
                        }
                    });
                    // Built but never shown when the page is hidden or scrolling, and the field is
                    // cleared.
                    if (!isFragmentShowing()) {
                        treasureChestPickDialogFragment = null;
                        return null;
                    }
                    // 滑动中不显示
                    if (scrollState != 0) {
                        treasureChestPickDialogFragment = null;
                        return null;
                    }
                    // The list is recorded only after showing succeeds. A failed show clears the
                    // field, so the next call starts fresh.
                    try {
                        treasureChestPickDialogFragment.showThrowException(getChildFragmentManager(), null);
                        treasureChestPickDialogFragmentData = list;
                    } catch (Exception e) {
                        e.printStackTrace();
                        treasureChestPickDialogFragment = null;
                    }
                }
                return null;
            }
        };
        if (isFromMessage) {
            treasureChestMessageHandler.fetchPickRecords(chestId, new Function1<TreasureChestPickRecordBean, Unit>() {
                @Override
                public Unit invoke(TreasureChestPickRecordBean record) {
                    if (record == null) {
                        return null;
                    }
                    TreasureChestItemBean item = record.convert2TreasureItemBean();
                    // A null status counts as 0. Status 0 or 1 fetches the room's full chest list;
                    // any other status shows this record alone, and status 4 also posts a
                    // pick-fail event with the chest id (0 when it has none).
                    int status = 0;
                    if (item.getStatus() != null) {
                        status = item.getStatus();
                    }
                    if (status != 1 && status != 0) {
                        if (status == 4) {
                            RxBus.get().post(item.getId() != null ? item.getId().longValue() : 0L, "tag_treasure_chest_pick_fail_empty");
                        }
                        showDialog.invoke(Arrays.asList(item));
                    } else {
                        treasureChestMessageHandler.fetchChestList(new Function1<List<TreasureChestItemBean>, Unit>() {
                            @Override
                            public Unit invoke(List<TreasureChestItemBean> list) {
                                if (list != null && !list.isEmpty()) {
                                    showDialog.invoke(list);
                                }
                                return null;
                            }
                        });
                    }
                    return null;
                }
            });
        } else {
            treasureChestMessageHandler.fetchChestList(new Function1<List<TreasureChestItemBean>, Unit>() {
                @Override
                public Unit invoke(List<TreasureChestItemBean> list) {
                    if (list != null && !list.isEmpty()) {
                        showDialog.invoke(list);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Opens the editor with the room id, the cached gifts and games. On confirm the request goes
     * to the presenter.
     */
    public void showTreasureChestSetDialogFragment() {
        TreasureChestSetDialogFragment fragment = TreasureChestSetDialogFragment.newInstance(2, PartyManager.getInstance().getPartyId(), myGiftList, gameList);
        fragment.setOnDetermineListener(treasureChestSetRequest -> getPresenter().setTreasureChest(treasureChestSetRequest));
        fragment.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdatePartyGift")
    public void updateGift(Object o) {
        if (mGiftDialog != null) {
            mGiftDialog.dismiss();
            mGiftDialog = null;
            initGiftDialog();
        }
        if (shouldGiftDialog) {
            shouldGiftDialog = false;
            showGiftDialog(null);
            mGiftDialog.selectMinePage();
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_start")
    public void onRoomGameStart(Integer gameId) {
        currentGameId = gameId;
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_end")
    public void onRoomGameEnd(Object param) {
        currentGameId = 0;
    }

    public void setPartyHost(boolean isHost) {
        mIsPartyHost = isHost;
    }

    @Override
    public void onLeaveMicQueue(long userId) {
        getPresenter().stopMic(userId);
    }

    @Override
    public void onMicLock(int seatIndex, boolean isLock) {
        getPresenter().moveMicSite(seatIndex, isLock ? 1 : 0);
    }

    @Override
    public void onMicStart() {
        getPresenter().startMic();
    }

    @Override
    public void onImSystemNoticeDialog(PartyNoticeDialogBean noticeDialog) {
        if (noticeDialog == null) {
            return;
        }
        long subType = noticeDialog.getSubType();
        if (subType == 6) {
            isBanPartyQuit = true;
            // 1. 在麦上，下麦
            if (PartyManager.getInstance().isUserOnMic()) {
                getPresenter().stopMic(UserUtil.getUserId2());
            } else {
                // 2. 不在麦上，退出房间
                getPresenter().quitParty();
                ToastUtils.showLong(getString(R.string.live_blacklisted_party_host));
            }
            return;
        }
        if (subType == 0 || subType == 1) {
            RxBus.get().postSticky(noticeDialog, "tagPartyEventSystem");
            getPresenter().stopParty();
            return;
        }
        if ((subType == 4 || subType == 3) && !PartyManager.getInstance().isConfigReady()) {
            getPresenter().stopMic(UserUtil.getUserId2());
        }
        if (subType == 5) {
            setMySeatBeanVideoDisable(noticeDialog.getContent());
            getPresenter().setSnapshotEnabled(false);
            return;
        }
        MyDialog.Builder.create(mContext)
                .setCancelable(false)
                .setContent(noticeDialog.getContent())
                .setPositiveListener(getString(R.string.i_know))
                .build()
                .show();
    }

    /**
     * Turns video off, finds the user's seat, clears its video flag and clears its surface. The
     * notice dialog shows only if video was on, or if the user has no seat.
     */
    private void setMySeatBeanVideoDisable(String content) {
        enableRoleLocalVideo(false);
        int mySeatIndex = -1;
        List<PartyRoomSeatBean> seats = PartyManager.getInstance().getAllSeats();
        boolean needRelease = true;
        for (PartyRoomSeatBean seat : seats) {
            if (seat.getMicId() == UserUtil.getUserId2()) {
                needRelease = seat.isVideoEnabled();
                seat.setVideoEnabled(false);
                mySeatIndex = seat.getSeatIndex();
                break;
            }
        }
        if (mySeatIndex >= 0) {
            mBinding.partySeatView.update(mySeatIndex);
            SurfaceViewHolder mySurfaceViewHolder = mBinding.partySeatView.getContainerByIndex(mySeatIndex);
            if (mySurfaceViewHolder == null) {
                return;
            }
            mySurfaceViewHolder.cleanSurfaceView();
        }
        if (needRelease) {
            MyDialog.Builder.create(mContext)
                    .setCancelable(false)
                    .setContent(content)
                    .setPositiveListener(getString(R.string.i_know))
                    .build()
                    .show();
        }
    }

    @Override
    public void onJoinFail(long userId, Throwable throwable) {
        PartyManager.getInstance().resetData();
        CallStateManager.getInstance().resetCallStates();
        resetParty();
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.onJoinPartyError(userId, throwable);
        }
    }

    @Override
    public void onJoinSuccess() {
        L.d(TAG, "onJoinSuccess");
        mPartyRoomBean = PartyManager.getInstance().getRoom();

        PartyEntrySource entrySource = PartyManager.getInstance().getState();
        List<TrackExtBean> extBeans = new ArrayList<>();
        extBeans.add(new TrackExtBean("room_type", "party"));
        extBeans.add(new TrackExtBean("room_id", PartyManager.getInstance().getPartyId()));
        extBeans.add(new TrackExtBean("from", entrySource.getSource()));

        Map<String, String> labels = entrySource.getLabel();
        if (labels != null) {
            for (Map.Entry<String, String> entry : labels.entrySet()) {
                extBeans.add(new TrackExtBean(entry.getKey(), entry.getValue()));
            }
        }

        TrackExtBean[] objArray = extBeans.toArray(new TrackExtBean[0]);

        HcTracker.get().track("room", "enter", "null", -1, getTrackExtJsonStr(objArray));
        // The entry source is reset after it has been logged, so a later entry with no new source
        // reports OtherSource.
        PartyManager.getInstance().setState(PartyEntrySource.OtherSource.INSTANCE);

        joinPartyTime = System.currentTimeMillis();

        scalableGameInfoBean = PartyManager.getInstance().getRoom().getScalableGameInfoBean();

        HcTracker.get().track("party_page", "enter_party", "null", -1,
            getTrackExtJsonStr(
                new TrackExtBean("party_type", scalableGameInfoBean != null ? "game" : "normal")
            ));

        // Clears any game left from the previous room before a new one starts.
        mBinding.scalableGameView.release();

        if (scalableGameInfoBean != null) {
            mBinding.scalableGameView.init(GameSource.GamePartySource.INSTANCE, scalableGameInfoBean, mBinding.bannerViewClientSpecial, mPartyRoomBean.getLastDetailId());
            // The hint popup hides while the game is shown and comes back once it is hidden or
            // destroyed.
            mBinding.scalableGameView.setOnStateChangeListener(new Function1<ScalableGameState, Unit>() {
                @Override
                public Unit invoke(ScalableGameState value) {
                    if (value == ScalableGameState.SHOW) {
                        dismissTranslationPop();
                    }
                    if (value == ScalableGameState.HIDE || value == ScalableGameState.DESTROY) {
                        translationPop();
                    }
                    return null;
                }
            });

            mBinding.scalableGameView.show();
        }

        // 房间id
        {
            // The chat adapter needs the room id and the game filter. Its gift taps reuse
            // onBusGiftMessage, and its chest taps open the dispatcher with the public-screen
            // source.
            mBinding.partyChatView.getAdapter().currentPartyId = mPartyRoomBean.getPartyId();
            mBinding.partyChatView.getAdapter().setGiftListener(new Function1<PartyGiftBean, Unit>() {
                @Override
                public Unit invoke(PartyGiftBean value) {
                    onBusGiftMessage((int) value.getGiftId());
                    return null;
                }
            });
            mBinding.partyChatView.getAdapter().setChestListener(new Function1<TreasureChestMessageHandler.TreasureChestSetNoticeChatBean, Unit>() {
                @Override
                public Unit invoke(TreasureChestMessageHandler.TreasureChestSetNoticeChatBean value) {
                    TreasureChestDispatcher.showTreasureChestWithCallback(TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN, value.convert2TreasureItemBean(), new Function1<TreasureChestItemBean, Unit>() {
                        @Override
                        public Unit invoke(TreasureChestItemBean value) {
                            PartyManager.getInstance().setState(PartyEntrySource.PublicScreenBox.INSTANCE);
                            return null;
                        }
                    });
                    return null;
                }
            });
            mBinding.partyChatView.getAdapter().setGameFilter(new Function1<Integer, Boolean>() {
                @Override
                public Boolean invoke(Integer gameId) {
                    if (interceptByScalableGame(gameId)) {
                        return false;
                    }
                    if (currentGameId == gameId) {
                        return false;
                    }
                    return true;
                }
            });
            mBinding.partyChatView.setObjectId("" + mPartyRoomBean.getLastDetailId());
            if (scalableGameInfoBean != null) {
                mBinding.partyChatView.setGameSourceType(WebGameSourceType.GAME_PARTY.getCode());
            } else {
                mBinding.partyChatView.setGameSourceType(WebGameSourceType.NORMAL_PARTY.getCode());
            }
        }

        // 幸运转盘
        {
            initLuckDisc();
        }

        mMyPartyRoomUserBean = PartyManager.getInstance().getRoomUser();

        initLoadView();

        initLoadListener();

        updateAllData();

        // Party type 1 means nine seats, which also drops the grid's side margins.
        isNineSeatView = PartyManager.getInstance().getPartyType() == 1;
        if (isNineSeatView) {
            mBinding.partySeatView.setNineSeatView();
            ViewUtil.setLeftMargin(mBinding.partySeatView, 0);
            ViewUtil.setRightMargin(mBinding.partySeatView, 0);
        }

        mBinding.partyComboGroupView.setRoomId(mPartyRoomBean.getPartyId());

        partyRankMessageHandler.loadRankData();

        treasureChestMessageHandler.showPickDialogOnEnter();

        // Package data is applied only from success states that are not consuming. A countdown at
        // or below 0 removes the package banner.
        rpViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof RechargeResult2.Success) {
                RechargeResult2.Success success = (RechargeResult2.Success) state;
                RechargePackageBean detail = success.component1();
                boolean isConsuming2 = success.component2();
                if (!isConsuming2) {
                    onDataChange(detail);
                }
            }
        });

        rpViewModel.getCountdown_().observe(getViewLifecycleOwner(), countdown -> {
            if (countdown <= 0) {
                onDataChange(null);
            }
        });
    }

    @Override
    public void iViewShowRechargeDialog() {
        mRechargeDialog = new RechargeDialog(mContext);
        mRechargeDialog.show();
        mRechargeDialog.setOnDismissListener(dialog -> {
            mRechargeDialog = null;
        });
    }

    private void trackExitParty() {
        // Dwell time is in whole seconds. For example, a join at 1000000 ms and an exit at 1090500
        // ms logs 90.
        long currentTime = System.currentTimeMillis();

        HcTracker.get().track("room", "exit", "null", -1, getTrackExtJsonStr(
                new TrackExtBean("room_type", "party"),
                new TrackExtBean("room_id", PartyManager.getInstance().getPartyId()),
                new TrackExtBean("dwell_time", (currentTime - joinPartyTime) / 1000)
        ));
    }

    /**
     * Returns true when the id is this room's scalable game and its view is between INIT and
     * before DESTROY; it is shown instead of opening the link. Any other id, including a
     * non-scalable room's check, destroys the scalable game view and returns false.
     */
    private boolean interceptByScalableGame(int gameId) {
        if (scalableGameInfoBean == null) {
            return false;
        }

        if (scalableGameInfoBean.getGameType() != null && scalableGameInfoBean.getGameType() == gameId) {
            ScalableGameState state = mBinding.scalableGameView.getState();
            if (state.distanceTo(ScalableGameState.INIT) >= 0 && state.distanceTo(ScalableGameState.DESTROY) < 0) {
                mBinding.scalableGameView.show();
                return true;
            }
        }

        // 清理
        mBinding.scalableGameView.destroy();
        return false;
    }

    /**
     * 退出派对
     */
    public void exitParty() {
        isExitParty = false;
        if (getPresenter() == null) {
            PartyManager.getInstance().quitParty();
            return;
        }
        getPresenter().exitParty();
    }

    /**
     * 获取派对 Banner 控件
     *
     * @return PartyBannerView 实例
     */
    public PartyBannerView getBannerView() {
        // Returns null once the fragment is detached, so callers must check.
        if (!isAdded()) {
            return null;
        }
        return mBinding.bannerView;
    }

    public ClientSpecialPartyBannerView getBannerViewGame() {
        if (!isAdded()) {
            return null;
        }
        return mBinding.bannerViewClientSpecial;
    }

    /**
     * 更新 Banner 数据，保留已有的充值礼包 Banner
     */
    @Override
    public void iViewBannerSuccess(List<BannerBean> list) {
        List<PartyBannerExtBean> items = new ArrayList<>();
        for (BannerBean item : list) {
            items.add(GsonUtil.fromJson(GsonUtil.toJson(item), PartyBannerExtBean.class));
        }

        RechargePackageBean detail = null;
        // 获取之前存在的 RechargePackageBeanItem
        for (PartyBannerExtBean bean : mBinding.bannerView.getData()) {
            if (bean.getRechargePackageBean() != null) {
                detail = bean.getRechargePackageBean();
            }
        }

        if(detail != null && Boolean.TRUE.equals(detail.getDeal())) {
            // 重新添加 RechargePackageBeanItem
            items.add(new PartyBannerExtBean(detail));
        }

        mBinding.bannerView.setData(items);
    }
}

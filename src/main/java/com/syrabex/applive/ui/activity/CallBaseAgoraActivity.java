/*
 * Runs a video call on an RTC beauty engine. One listener handles the main channel, and a second
 * handler with an enabled flag handles an extra channel. Both turn engine callbacks into
 * call-state changes for subclasses. joinChannel starts the local preview and joins the main
 * channel. joinChannelEx joins the extra channel either publishing or only listening, and
 * switchToChannelEx later turns that extra connection into a publishing one. When a remote user
 * joins, the wait countdown is cancelled and startCallViews binds local and remote video to the
 * two holders, swapping them on each tap of the small window. Flags such as isCallConnected,
 * isCallStarted and isJoiningChannel, plus the CallBean's extra-channel fields, coordinate these
 * paths.
 */
package com.syrabex.applive.ui.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtefen.lib.agorafu.AgoraFuConfig;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.result.AppKeys;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.applive.ui.fragments.CallAIWithFragment;
import com.syrabex.applive.utils.GatedRtcEventHandler;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.call.CallSnapshotManager;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.dalrivel.rxbus.RxBus;

import io.agora.base.VideoFrame;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.mvp.MvpPresenter;
import app.agora.dispatch.BeautyListener;
import media.engine.AgoraBeautyEngine;

/**
 * 通话页面声网基类
 */
public abstract class CallBaseAgoraActivity<VB extends ViewBinding, P extends MvpPresenter>
        extends BasePresenterActivity<VB, P> {

    private static final String TAG = "CallBaseAgoraActivity";

    private final float initialRatio = 0.25f;
    /**
     * RTC 引擎实例
     */
    private AgoraBeautyEngine engine;
    /**
     * X坐标偏移量
     */
    private static final int SIDE_MARGIN = SizeUtils.dp2px(16);
    /**
     * 是否显示本地视图在前台
     */
    protected boolean isLocalViewFirst = true;
    /**
     * 通话是否已开始建立
     */
    private boolean isCallStarted = false;
    /**
     * 通话是否已成功连接
     */
    protected boolean isCallConnected;

    protected boolean isCallActive;

    /**
     * Cleared only in handleLeaveChannel, right before onRtcStatsReport receives the final stats
     * of the main channel.
     */
    protected boolean rtcStatsPending;
    /**
     * 是否正在加入频道
     */
    protected boolean isJoiningChannel;

    /**
     * If this is true when the main join succeeds, handleJoinChannelSuccess moves the call to
     * CALL_STATE_ERROR instead of clearing pending state and starting the side stream.
     */
    protected boolean isNeedLeaveChannel;

    protected boolean isPushing;

    protected boolean isAudioMuted;

    protected boolean isCallWaiting;
    /**
     * 最后一次加入时的用户UID
     */
    private int joinedUid, joinedExUid;
    /**
     * 等待10秒取消的计时任务
     */
    private Disposable countdownDisposable;

    private static final String CALL_STATE_LOG_PREFIX = "通话状态处理==>>";


    /**
     * 对方加入频道处理
     *
     * @param uid 对方Uid
     */
    private void handleUserJoined(int uid) {
        // Reached from both channels' join callbacks. The countdown is disposed on the calling
        // thread, while onRemoteUserJoined, which touches views, is posted to the UI thread.
        L.print("onUserJoined: " + getCallBean().isInChannelEx());
        // 取消等待加入通话的定时器（防止超时取消）
        disposeCountdown();
        // UI操作需要在主线程执行
        runOnUiThread(() -> onRemoteUserJoined(uid));
    }

    /**
     * 切换本地视频和远端视频位置（点击后互换前后台视图）
     */
    private void onSwitchViewClick(View v) {
        // Re-running startCallViews rebinds both surfaces and flips isLocalViewFirst, so each tap
        // swaps which holder shows which stream.
        startCallViews();
    }

    /**
     * 启动通话界面的视图（初始化 SurfaceView 并设置显示区域）
     */
    private void startCallViews() {
        // 启动本地推流
        startPushStream();
        // isCallStarted is set only in onRemoteUserJoined, so before a remote user joins this
        // method only restarts the local preview.
        if (!isCallStarted) {
            // 通话尚未建立，不执行视图切换逻辑
            return;
        }
        RxBus.get().post("", "tagPartyEnableSlide");
        // 本地创建SurfaceView
        SurfaceView localSurfaceView, remoteSurfaceView;
        // With isLocalViewFirst true, the local stream goes into the remote holder (the small,
        // margin-adjusted window) and the remote stream into the preview holder; false does the
        // opposite. Each holder supplies a fresh SurfaceView from createSurfaceView.
        if (isLocalViewFirst) {
            localSurfaceView = getRemoteHolder().createSurfaceView();
            remoteSurfaceView = getPreviewHolder().createSurfaceView();
        } else {
            localSurfaceView = getPreviewHolder().createSurfaceView();
            remoteSurfaceView = getRemoteHolder().createSurfaceView();
        }
        // 本地设置 SurfaceView 的内容
        engine.setupLocalVideo(localSurfaceView, 1, (int) UserUtil.getUserId2());
        // 远端设置 SurfaceView 的界面
        if (getCallBean().isInChannelEx()){
            // In the extra channel the remote view must be bound through that channel's
            // RtcConnection. It is built from the id saved on its join success and this user's
            // uid. The extra-channel uid arrives in joinedUid through handleUserJoined.
            RtcConnection rtcConnection = new RtcConnection(getCallBean().getJoinChannelExId(), (int) UserUtil.getUserId2());
            engine.setupRemoteVideoEx(remoteSurfaceView, joinedUid, rtcConnection);
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(), "agora_state_setup_start", getCallBean().getAudioRoomChannelId());
        }else {
            engine.setupRemoteVideo(remoteSurfaceView, 1, joinedUid);
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(), "agora_state_setup_start",getCallBean().getChannelId());
        }
        // 小窗视图置顶
        setSurfaceViewsOnTop();
        // The listener is set again on every call, and the flag is flipped right after. So the
        // first call from onRemoteUserJoined leaves isLocalViewFirst false, and the next tap sets
        // it back to true.
        getRemoteHolder().setOnClickListener(this::onSwitchViewClick);
        isLocalViewFirst = !isLocalViewFirst;
        onViewSwitched();
    }

    /**
     * Runs after isLocalViewFirst has been flipped, so overrides read the new arrangement.
     */
    protected void onViewSwitched(){}

    /**
     * 关闭通话超时倒计时和加载动画
     */
    private void disposeCountdown() {
        // Nulling the reference makes a second call, such as a late join after the timeout, do
        // nothing more than dismiss the loading dialog.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        dismissLoadingDialog();
    }

    /**
     * 调整小窗视图的边距位置
     */
    private void adjustSelfViewMargin() {
        FrameLayout remoteViewGroup = getRemoteHolder();
        // 获取系统布局配置
        Configuration configuration = getResources().getConfiguration();
        // A null holder leaves the margins untouched.
        if (remoteViewGroup != null) {
            // 获取布局参数
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) remoteViewGroup.getLayoutParams();
            // 判断布局方向（从左到右或从右到左）
            boolean isRTL = configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // 设置边距
            if (isRTL) {
                // In right-to-left layouts the side margin is applied to the left edge, otherwise
                // to the right edge. The other edge keeps its layout value.
                params.leftMargin = SIDE_MARGIN;
            } else {
                params.rightMargin = SIDE_MARGIN;
            }
            // 顶部边距加上状态栏高度
            params.topMargin = TOP_MARGIN + BarUtils.getStatusBarHeight();
            // At a density of 2.0, TOP_MARGIN is 140px, so a 50px status bar gives a topMargin of
            // 190px.
            remoteViewGroup.setLayoutParams(params);
        }
    }

    protected boolean isLocalViewFirst() {
        return isLocalViewFirst;
    }

    protected TextView getTipTextView(){
        return null;
    }

    /**
     * 通话连接成功（对方加入通话）回调
     */
    protected void onCallConnected() {
        L.d(TAG, "onCallConnectionSuccess");
    }

    /**
     * 对方用户加入频道时回调
     *
     * @param uid 对方用户的Uid
     */
    private void onRemoteUserJoined(int uid) {
        L.d(TAG, "onUserJoined：" + uid);
        CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_user_join",getCallBean().getChannelId());
        // 保存对方UID（用于后续操作）
        joinedUid = uid;
        // joinedUid is stored before the lifecycle check, so it is kept even when the activity is
        // finishing.
        if (isNotActive()) {
            L.print("onUserJoined：notActive" + uid);
            return;
        }
        dismissLoadingDialog();
        // Guards against a second join report, such as the extra-channel replay in
        // switchToChannelEx, so the connected events and view setup happen once.
        if (isCallConnected) {
            L.print("onUserJoined：isCallConnected");
            return;
        }
        // 标记通话为已连接状态
        isCallConnected = true;
        // Casts this to CallWorkActivity to reach its AI fragment, so this path requires the
        // concrete activity to be that class.
        CallAIWithFragment fragment = ((CallWorkActivity)this).getFragmentHelper().getAIFragment();
        if (fragment!=null){
            fragment.cleanMyPreview();
        }
        RxBus.get().post(CallManager.getInstance().getCallBean(),"tagCallConnectionSuccess");
        onCallConnected();
        // Must be set before startCallViews, which otherwise returns right after restarting the
        // preview.
        isCallStarted = true;
        // 初始化通话视图
        startCallViews();
    }

    /**
     * No-op hook for main-channel connection state changes. The listener calls it directly, not
     * through runOnUiThread.
     */
    void onConnectionStateChange(int state, int reason){}

    /**
     * 通话状态变化回调
     */
    abstract void onCallStateChange(String stateType);

    /**
     * 关闭弹窗并结束通话
     */
    private void onWaitingDialogConfirm(DialogInterface dialog, int which) {
        // Also used as the positive action of the push-failure dialog, so acknowledging that
        // dialog ends the call through CALL_STATE_WAITING_END.
        dialog.dismiss();
        onCallStateChange("CALL_STATE_WAITING_END");
    }

    /**
     * 倒计时任务回调
     *
     * @param second 已等待秒数
     */
    private void onCountdownTick(Long second) throws Exception {
        // Each emitted value is the count reached so far; at 10 or more the wait counts as failed.
        // Disposing first stops further ticks, so the timeout fires once.
        if (second >= 10) {
            // 取消倒计时
            disposeCountdown();
            // 等待超时10秒，自动结束通话
            onCallStateChange("CALL_STATE_OVER_SELF");
            // 提示超时
            ToastUtils.showShort(getString(R.string.server_exception_time_out));
            CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_other_user_join_fail", null);
        }
    }

    /**
     * Empty by default, which makes onPushStreamFailed and the join-success path skip RTMP.
     * Overrides supply the side-stream URL.
     */
    protected String getSideStreamChannelId() {
        return "";
    }

    public void onFaceCountUpdate(int faces) {
    }

    /**
     * Written from the UI thread and starts at 0, so a first payload reporting 0 faces triggers
     * nothing.
     */
    volatile int faceCount;

    /**
     * 处理人脸检测回调数据
     */
    public void onFaceDetected(String json) {
        // A payload with faces 2 after a stored 0 updates faceCount and posts
        // onFaceCountChanged(2); a repeated 2 is ignored. A missing key or malformed JSON throws
        // JSONException, which is printed and leaves the count unchanged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int detectedFaceCount = jsonObject.getInt("faces");
            // 人脸数量有变化时触发回调
            if (detectedFaceCount != faceCount) {
                L.e(TAG, "人脸数量回调变化：" + detectedFaceCount);
                faceCount = detectedFaceCount;
                runOnUiThread(() -> onFaceCountChanged(detectedFaceCount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onFaceCountChanged(int faces) {
        onFaceCountUpdate(faces);
    }


    /**
     * Receives only the uplink quality of the local user, already on the UI thread.
     */
    protected void onNetworkQualityChanged(int quality) {
    }

    /**
     * Called on the UI thread at the start of handleJoinChannelSuccess, before the lifecycle and
     * leave checks, so it runs even when the activity is finishing.
     */
    void onJoinChannelHook(String channel, int uid, int elapsed) {}

    /**
     * Receives the stats passed to the main channel's leave callback, after rtcStatsPending has
     * been cleared.
     */
    void onRtcStatsReport(IRtcEngineEventHandler.RtcStats stats) {}

    /**
     * Called when engine.joinChannel returns a negative result, after isJoiningChannel has been
     * reset.
     */
    abstract void onJoinFailed();

    /**
     * 推流失败时重试，超过次数后提示并结束
     */
    protected void onPushStreamFailed(int state, int errCode) {
        // pushRetryCount starts at 0 and rises once per retry, so retries happen at counts 0
        // through 5. The seventh qualifying failure sees 6 and shows the non-cancelable dialog
        // instead. The count returns to 0 only when handlePushStreamState sees state 2, or state 0
        // with code 100.
        if (pushRetryCount > 5) {
            MyDialog.Builder.create(this).setCancelable(false)
                    .setContent(getString(R.string.error_live_push_stream) + " " + state + "-" + errCode)
                    .setPositiveListener(getString(R.string.i_know), this::onWaitingDialogConfirm)
                    .build().show();
        } else {
            // Without a side-stream URL nothing is retried and the counter stays where it is.
            String url = getSideStreamChannelId();
            if (!TUtils.isEmpty(url)) {
                pushRetryCount++;
                // Stopping and then starting on the same URL restarts the push.
                engine.stopRtmpStream(url);
                engine.startRtmpStream(url);
            }
        }
    }

    private int pushRetryCount = 0;

    /**
     * RTC 引擎事件回调处理
     */
    private final BeautyListener rtcCallback = new BeautyListener() {

        // rtcCallback is added to the engine in initComponents when not already in the extra
        // channel. It is removed in switchToChannelEx and onDestroy, and it is also passed to
        // channelExHandler's constructor. Here the time is formatted for the log on the callback's
        // thread, and the handling is posted to the UI thread.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            L.d("CallBaseAgoraActivity", "onJoinChannelSuccess(channel=" + channel + " uid=" + uid + "): "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
            runOnUiThread(() -> handleJoinChannelSuccess(channel, uid, elapsed));
        }

        @Override
        public void onError(int err) {
            L.e("声网的ERROR信息：" + err);
            L.print("onError: " + err);
            // Tracking is skipped when no CallBean is available. Otherwise the error goes to the
            // flow tracker and to the waiting or calling event set, chosen by isAnswer.
            if (getCallBean() != null) {
                CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_agora_error", err);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("err", "" + err);
                if (getCallBean().isAnswer()) {
                    CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_callex_error", params);
                } else {
                    CallFlowTracker.trackCallInteraction(getCallBean().getCallId(), "agora_sfs_calling_ex_error", params);
                }
            }
        }

        private void handleJoinChannelSuccess(String channel, int uid, int elapsed) {
            L.print("onJoinChannelSuccess: " + channel);
            onJoinChannelHook(channel,uid, elapsed);
            L.d(TAG, CALL_STATE_LOG_PREFIX + "加入频道成功：onJoinChannelSuccess：" + channel);
            // Records the two flags as seen when the join completes, for example
            // notActive=false&isNeedLeaveChannel=false. isJoiningChannel is then cleared before
            // the checks, so it is reset even on the early returns.
            String outflowState="notActive=" + isNotActive() + "&isNeedLeaveChannel=" + isNeedLeaveChannel;
            CallFlowTracker.trackCallFlowState(getCallBean().getCallId(),"call_flow_on_join_channel_success",outflowState);
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_join_channel_success",channel);
            // 标记加入频道调用结束
            isJoiningChannel = false;
            // 判断是否通话已结束
            if (isNotActive()) {
                L.d(TAG, "onJoinChannelSuccess：notActive"+ channel);
                return;
            }
            // 判断是否需要退出频道
            if (isNeedLeaveChannel) {
                L.d(TAG, "onJoinChannelSuccess：isNeedLeaveChannel" + channel);
                onCallStateChange("CALL_STATE_ERROR");
                return;
            }
            // Reached only for an active call with no pending leave; the state manager's pending
            // state is cleared here.
            CallFlowTracker.trackCallFlow(getCallBean().getCallId(),"call_flow_remove_disallow_state");
            CallStateManager.getInstance().clearPending();
            // 加入频道成功后，开启推流（等待阶段）
            if (getCallBean().isCallWaiting()){
                // The side stream starts only while the CallBean is waiting and an override gives
                // a non-empty URL. Its later state changes come back through
                // onRtmpStreamingStateChanged.
                String streamUrl = getSideStreamChannelId();
                if (!TUtils.isEmpty(streamUrl)) {
                    L.d(TAG, "加入频道成功，开启旁路推流：" + streamUrl);
                    engine.startRtmpStream(streamUrl);
                }
            }

        }

        private void handleUserOffline(int uid) {
            // Any remote user going offline in the main channel ends the call while the activity
            // is active. The offline reason is not passed on.
            L.d(TAG, "onUserOffline：" + uid);
            // 判断是否通话已结束
            if (isNotActive()) {
                L.d(TAG, "onUserOffline：notActive");
                return;
            }
            // 对方离开频道，结束通话
            onCallStateChange("CALL_STATE_OVER_OTHER");
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Unlike most callbacks here, this does not post to the UI thread itself;
            // handleUserJoined does that after disposing the countdown.
            L.d(TAG, "onUserJoined(channel=" + getCallBean().getChannelId() + " uid=" + uid
                    + "): " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
            handleUserJoined(uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(() -> handleUserOffline(uid));
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Passed straight to the hook on the thread the callback arrives on.
            onConnectionStateChange(state, reason);
        }

        @Override
        public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
            // Tracks with the main channel id; channelExHandler overrides both first-frame
            // callbacks to report the audio-room channel id instead.
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_push_success",getCallBean().getChannelId());
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_setup_success",getCallBean().getChannelId());
        }

        @Override
        public boolean onCaptureVideoFrame(int type, @Nullable VideoFrame videoFrame) {
            return true;
        }

        @Override
        public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode);
            L.d("CallBaseAgoraActivity takeSnapshot", "onSnapshotTaken filePath = " + filePath);
            // Snapshots are routed by file-name prefix. The three prefixes cannot overlap, so each
            // file reaches at most one manager. A missing file or an unknown prefix is ignored.
            File snapshotFile = new File(filePath);
            if (!snapshotFile.exists()) {
                return;
            }
            String fileName = snapshotFile.getName();
            if (fileName.startsWith("call_calling_")) {
                CallManager.getInstance().handleSnapshot(filePath);
            }
            if (fileName.startsWith("call_porn_")) {
                CallSnapshotManager.getInstance().handleSnapshot(filePath);
            }
            if (fileName.startsWith("call_waiting_")) {
                CallWaitingManager.getInstance().detectFace(filePath, CallWaitingManager.getInstance().getDetailId());
            }
        }

        @Override
        public void onConnectionLost() {
            // A lost connection ends the call through CALL_STATE_ERROR, handled on the UI thread.
            runOnUiThread(this::handleConnectionLost);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            // Only reports with uid 0, which stands for the local user in this callback, pass, and
            // only their upload quality is forwarded.
            if (uid != 0) {
                return;
            }
            if (isNotActive()) {
                L.d(TAG, "onNetworkQuality：notActive");
                return;
            }
            runOnUiThread(() -> handleNetworkQuality(txQuality));
        }

        private void handleConnectionLost() {
            L.d(TAG, "onConnectionLost uid:");
            // 连接丢失，结束通话
            onCallStateChange("CALL_STATE_ERROR");
        }

        private void handleNetworkQuality(final int txQuality) {
            onNetworkQualityChanged(txQuality);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            L.print("onLeaveChannel: " + getCallBean().isInChannelEx());
            // Handled on the UI thread so that rtcStatsPending and the report are updated in order
            // with other UI-side state.
            runOnUiThread(() -> handleLeaveChannel(stats));
        }

        private void handleLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            // Cleared before the report so overrides see the leave as finished.
            rtcStatsPending = false;
            onRtcStatsReport(stats);
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            L.print("推流状态发生改变: " + state + "   " + errCode + " " + url);
            // Tracking uses CallManager's CallBean rather than getCallBean(), and every state
            // change is recorded under the same event name, not only errors.
            if (isNotActive()) {
                L.d(TAG, "onRtmpStreamingStateChanged：url：" + url);
                return;
            }
            CallFlowTracker.trackCallFlowState(CallManager.getInstance().getCallBean().getCallId(), "call_waiting_rtmp_error",
                    "(state=" + state + ",errCode=" + errCode + ",callWaitingId" + CallWaitingManager.getInstance().getDetailId() + ")");
            runOnUiThread(() -> handlePushStreamState(state, errCode, url));
        }

        @Override
        public void onError(@Nullable String engine, @Nullable String source, int code, @Nullable String data) {
            super.onError(engine, source, code, data);
            L.e("插件onError: provider=" + engine
                    + ", extension=" + source
                    + ", error=" + code
                    + ", message=" + data);
        }

        @Override
        public void onEvent(@Nullable String engine, @Nullable String source, @Nullable String code, @Nullable String data) {
            super.onEvent(engine, source, code, data);
            // Only the fuIsTracking event with non-null data is used; its data is parsed as the
            // face-count JSON.
            if ("fuIsTracking".equals(code) && data != null) {
                runOnUiThread(() -> handleFaceDetected(data));
            }
        }

        private void handleFaceDetected(String data) {
            onFaceDetected(data);
        }

        private void handlePushStreamState(int state, int errCode, String url) {
            // State 2 resets the retry counter. State 0 with code 100 resets it and starts the
            // push again on the same URL. State 4 with a non-zero code retries only for codes 3,
            // 4, 5, 9 and 14. Any other combination is ignored.
            if (state == 2) {
                pushRetryCount = 0;
            } else if (state == 0 && errCode == 100) {
                pushRetryCount = 0;
                engine.startRtmpStream(url);
            } else if (state == 4 && errCode != 0) {
                L.print("推流失败: state:" + state + "   errCode:" + errCode);
                switch (errCode) {
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 14:
                        onPushStreamFailed(state, errCode);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Added to the status bar height to give the small window's top margin.
     */
    private static final int TOP_MARGIN = SizeUtils.dp2px(70);

    /**
     * Handler for the extra channel, built around rtcCallback. Its enabled flag is set in
     * joinChannelEx when called and in switchToChannelEx, and cleared in leaveChannelEx. Each
     * override adds extra-channel bookkeeping or tracking on top of the parent behaviour.
     */
    private final GatedRtcEventHandler channelExHandler = new GatedRtcEventHandler(
            rtcCallback
    ) {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // The joined id is saved as joinChannelExId. switchToChannelEx, leaveChannelEx and the
            // remote view setup all build their RtcConnection from it, so those need this callback
            // to have run first.
            getCallBean().setJoinChannelExId(channel);
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_join_channel_success",channel);
            L.print("新频道号: " + channel);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            // The extra-channel mark is cleared before the parent handling runs.
            getCallBean().setInChannelEx(0);
            super.onLeaveChannel(stats);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(), "agora_state_user_join", getCallBean().getAudioRoomChannelId());
            // The uid is always recorded on the main thread, but handleUserJoined runs only once
            // this side is in the extra channel. Otherwise switchToChannelEx replays the join
            // later from joinedExUid.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    joinedExUid = uid;
                    if (getCallBean().isInChannelEx()) {
                        handleUserJoined(joinedExUid);
                    }
                }
            });

        }

        @Override
        public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_push_success",getCallBean().getAudioRoomChannelId());
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_setup_success",getCallBean().getAudioRoomChannelId());
        }

    };

    public void switchToChannelEx() {
        // Returns at once when already in the extra channel, so repeated calls change nothing.
        if (getCallBean().isInChannelEx()) {
            return;
        }
        getCallBean().setInChannelEx(1);

        // 启用第二频道回调，停用第一频道回调
        channelExHandler.enabled = true;
        engine.removeBeautyListener(rtcCallback);

        // Local audio and video are unmuted before the extra connection's options are changed to
        // publish both tracks as clientRoleType 1.
        engine.getEngine().muteLocalVideoStream(false);
        engine.getEngine().muteLocalAudioStream(false);
        engine.setRole(2);

        RtcConnection rtcConnection = new RtcConnection(getCallBean().getJoinChannelExId(), (int) UserUtil.getUserId2());
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        channelMediaOptions.publishMicrophoneTrack = channelMediaOptions.publishCameraTrack = true;
        channelMediaOptions.clientRoleType = 1;

        int result = engine.updateChannelMediaOptionsEx(channelMediaOptions, rtcConnection);
        CallFlowTracker.trackAgoraState(getCallBean().getCallId(), "agora_state_push_start", getCallBean().getJoinChannelExId());
        CallFlowTracker.reportCallBehavior(getCallBean().getCallId(), 1);
        CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_switch_channel", new HashMap<String, String>() {
            {
                put("channelExId", getCallBean().getJoinChannelExId());
            }
        });
        // The remote user may already have joined the extra channel before this switch. A positive
        // joinedExUid after a successful update replays that join. A negative result, or a
        // joinedExUid of 0, skips the replay.
        if (result >= 0) {
            if (joinedExUid > 0) {
                handleUserJoined(joinedExUid);
            }
        }
    }

    private void emptyHook(){}


    /**
     * 初始化组件
     */
    @Override
    protected void initComponents() {
        super.initComponents();
        // Engine setup is skipped when the config already reports it initialized; a null app id
        // from the stored keys is passed as an empty string.
        if (!AgoraFuConfig.INSTANCE.isInitialized()) {
            String agoraAppId = KVUtil.get("tagAppKeys", AppKeys.class, new AppKeys()).getAgoraAppId();
            AgoraFuEngineHelper.INSTANCE.initEngine(this, agoraAppId != null ? agoraAppId : "");
        }
        engine = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        // When the CallBean is already in the extra channel, rtcCallback is not registered,
        // matching switchToChannelEx, which removes it.
        if (!getCallBean().isInChannelEx()) {
            engine.addBeautyListener(rtcCallback);
        }
        if (!FeatureFlags.INSTANCE.isFrontCamera()) {
            engine.switchCamera();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        // 调整自己视频窗口的边距位置
        adjustSelfViewMargin();
    }

    /**
     * 加入通话的频道（房间）
     */
    public void joinChannel() {
        // 记录加入频道事件（用于统计分析）
        CallFlowTracker.trackCallFlow(getCallBean().getCallId(),"call_flow_join_channel_exe");
        // 启动本地推流
        startPushStream();
        // startPushStream has already run before this check, so the local preview is bound even
        // when the join is skipped.
        String token = getCallBean().getToken();
        String channelId = getCallBean().getChannelId();
        // True for either the main-channel flag in FeatureFlags or the CallBean's extra-channel
        // mark, so a call already moved to the extra channel does not rejoin the main one.
        if (isAlreadyInChannel()) {
            // 已经在频道中，无需重新加入
            CallFlowTracker.trackCallFlow(getCallBean().getCallId(),"call_flow_in_channel_error2");
            L.d(TAG, "已经在频道中：channelId：" + channelId);
            return;
        }
        // 标记加入频道调用中
        isJoiningChannel = true;
        // 开始加入频道
        int result = engine.joinChannel(
                // 用于身份验证的声网Token
                token,
                // 频道名（频道名相同才能互相看到）
                channelId,
                // 当前用户的Uid
                (int) UserUtil.getUserId2());
        // The start of the join is tracked under the waiting events when answering, and under the
        // calling events otherwise.
        if (getCallBean().isAnswer()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("channelId", "" + getCallBean().getChannelId());
            CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_joinex_live", params);
        } else {
            CallFlowTracker.trackCallInteraction(getCallBean().getCallId(), "agora_sfs_calling_join_ex", null);
        }
        CallFlowTracker.trackAgoraState(getCallBean().getCallId(), "agora_state_join_channel_start", channelId);
        // A negative return means the join call itself failed. It is tracked, isJoiningChannel is
        // reset here rather than in handleJoinChannelSuccess, and onJoinFailed is called.
        if (result < 0) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("channelId", "" + getCallBean().getChannelId());
            params.put("code", "" + result);
            if (getCallBean().isAnswer()) {
                CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_callex_error", params);
            } else {
                CallFlowTracker.trackCallInteraction(getCallBean().getCallId(), "agora_sfs_calling_ex_error", params);
            }
            CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_channel_state_error", result);
            CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_join_channel_fail",channelId);
            L.d(TAG, "加入频道调用失败：" + result);
            // 失败情况
            isJoiningChannel = false;
            onJoinFailed();
        } else {
            CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_join_channel_ing", result);
            // On a started join, role 1 and local audio and video are set without waiting for the
            // success callback; the camera switch follows the same flag as in initComponents.
            engine.setRole(1);
            // 开启本地音视频
            engine.enableLocalAudio(true);
            engine.enableLocalVideo(true);
            if (!FeatureFlags.INSTANCE.isFrontCamera()) {
                engine.switchCamera();
            }
            L.print("joinChannel: " + result + "   " + channelId);
        }
    }

    /**
     * 加入语聊频道
     */
    public void joinChannelEx(boolean isCalled) {
        // The connection targets the audio-room channel id; the id actually joined is saved as
        // joinChannelExId in channelExHandler's success callback.
        RtcConnection rtcConnection = new RtcConnection(
                // 频道号
                getCallBean().getAudioRoomChannelId(),
                // 用户Uid
                (int) UserUtil.getUserId2()
        );
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        // Called side: enables the handler, marks the CallBean as in the extra channel and
        // publishes both tracks as role 1. Otherwise the connection only subscribes as role 2, and
        // the handler flag and mark are left as they are.
        if (isCalled) {
            channelExHandler.enabled = true;
            getCallBean().setInChannelEx(1);
            channelMediaOptions.publishMicrophoneTrack = channelMediaOptions.publishCameraTrack = true;
            channelMediaOptions.clientRoleType = 1;
            engine.enableLocalAudio(true);
            engine.enableLocalVideo(true);
        } else {
            channelMediaOptions.publishMicrophoneTrack = channelMediaOptions.publishCameraTrack = false;
            channelMediaOptions.clientRoleType = 2;
        }
        // 加入第二频道
        int result = engine.joinChannelEx(getCallBean().getAudioRoomToken(),
                rtcConnection,
                channelMediaOptions,
                channelExHandler);
        CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_join_channel_start",getCallBean().getAudioRoomChannelId());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("channelId", "" + getCallBean().getAudioRoomChannelId());
        CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_joinex_call", params);
        // A negative result is only tracked, and the record carries the main channel id; the flags
        // set above stay as they are.
        if (result < 0) {
            CallFlowTracker.trackWaitingCallEvent(getCallBean().getCallId(), "agora_sfs_waiting_callex_error", new HashMap<String, String>() {{
                put("channelId", "" + getCallBean().getChannelId());
                put("code", "" + result);
            }});
        }
        L.print("joinChannelEx: " + result + "   " + getCallBean().getAudioRoomChannelId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes rtcCallback from the engine after the superclass has handled destruction.
        engine.removeBeautyListener(rtcCallback);
    }

    /**
     * 退出通话（频道）
     */
    protected void leaveChannel() {
        // leaveChannelEx runs only when an extra channel id was recorded and the CallBean is not
        // marked as in the extra channel, such as after a listen-only extra join.
        if (!TextUtils.isEmpty(getCallBean().getJoinChannelExId()) && !getCallBean().isInChannelEx()) {
            leaveChannelEx();
        }
        // 关闭本地音视频
        engine.enableLocalAudio(false);
        engine.enableLocalVideo(false);
        // 退出频道
        engine.leaveChannel();
    }

    /**
     * 退出语聊频道
     */
    protected void leaveChannelEx() {
        // 禁用第二频道回调
        channelExHandler.enabled = false;
        // Uses the id saved on the extra join's success, so it targets the channel actually
        // joined.
        RtcConnection rtcConnection = new RtcConnection(getCallBean().getJoinChannelExId(), (int) UserUtil.getUserId2());
        engine.leaveChannelEx(rtcConnection);
    }

    /**
     * 开启本地视频推流
     */
    public void startPushStream() {
        // Called from joinChannel and from every startCallViews, so the preview is restarted and
        // rebound to the preview holder each time.
        engine.startPreview();
        // 设置本地SurfaceView
        engine.setupLocalVideo(getPreviewHolder().createSurfaceView(), 1, (int) UserUtil.getUserId2());
        CallFlowTracker.trackAgoraState(getCallBean().getCallId(),"agora_state_push_start",getCallBean().getChannelId());
    }

    /**
     * 接听或拨打后，等待对方接通倒计时
     */
    protected void startConnectingCountdown() {
        // The loading dialog stays until disposeCountdown runs: on a remote join, or on the
        // timeout. The subscription is also disposed when the activity is destroyed.
        showLoadingDialogWithMessage(getString(R.string.live_call_connecting));
        // 开启计数任务
        countdownDisposable = RxUtil.countUp(1L)
                // 绑定界面生命周期
                .compose(bindUntilDestroy())
                .subscribe(this::onCountdownTick);
    }

    /**
     * 显示美颜弹窗
     */
    protected void showBeautyDialog() {
        new BeautyDialog(this).show();
    }

    /**
     * 将小窗中的 SurfaceView 置顶（防止被遮挡）
     */
    protected void setSurfaceViewsOnTop() {
        // Only the first SurfaceView child of the small window is raised; without this the
        // full-size surface could draw over it.
        FrameLayout remoteFrameLayout = getRemoteHolder();
        if (remoteFrameLayout != null) {
            int childCount = remoteFrameLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = remoteFrameLayout.getChildAt(i);
                if (child instanceof SurfaceView) {
                    ((SurfaceView) child).setZOrderOnTop(true);
                    ((SurfaceView) child).setZOrderMediaOverlay(true);
                    break;
                }
            }
        }
    }

    protected void stopEngine() {
        engine.switchCamera();
    }

    protected abstract CallBean getCallBean();

    protected abstract SurfaceViewHolder getPreviewHolder();

    protected abstract SurfaceViewHolder getRemoteHolder();

    protected boolean isAlreadyInChannel() {
        // True when FeatureFlags reports the main channel joined or the CallBean is marked as in
        // the extra channel.
        return FeatureFlags.INSTANCE.getInChannel() || getCallBean().isInChannelEx();
    }

    protected boolean isNotActive() {
        // Late engine callbacks check this before changing call state or views.
        return isDestroyed() || isFinishing();
    }
}

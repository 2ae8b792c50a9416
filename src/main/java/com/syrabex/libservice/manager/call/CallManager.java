/*
 * Starts outgoing calls and watches a running call through one shared singleton. A start request
 * goes from the permission check through preflight checks and a call-state transition, then to the
 * server's start and prepare calls, and ends by opening the call page or by failure handling that
 * restores the earlier call state. Once startTicking runs, a one-second ticker reports elapsed
 * time to the listener and asks the server to check the call every fifth tick. A snapshot timer
 * can also capture frames, which handleSnapshot uploads and reports. The callBean, listener,
 * started flag, elapsed count and upload count are shared state, and reset puts them back for the
 * next call.
 */
package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libbase.base.exceptions.FastOperationException;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.RootUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.screenrecord.ScreenRecordMonitor;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.exceptions.CallException;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.phototutil.PermissionRequester;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.intefaces.ICallEventListener;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CallPrepareRequest;
import com.syrabex.libservice.server.request.CallStartRequest;
import com.syrabex.libservice.server.request.SnapshotReportRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.CallPrepareResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 通话管理器，用于监听通话时长、保存通话截图等。
 */
public class CallManager extends RxLifecycleBinder {

    /**
     * Public key for the snapshot binding, so the snapshot timer and uploads can be ended on their
     * own while the call ticker keeps running.
     */
    public static final String EVENT_CALL_SNAPSHOT_END = "eventCallSnapshotEnd";

    /**
     * 通话时长
     */
    private long elapsed = 0;
    /**
     * Set by startTicking and cleared only by reset, so a second startTicking during the same call
     * does nothing.
     */
    private boolean started;
    /**
     * 通话回调监听器
     */
    private ICallEventListener listener;
    /**
     * 是否打开通话页面
     */
    private boolean openCallPage = true;

    /**
     * Holds the current call; resetCallBean replaces it after a failed start, and the snapshot and
     * check requests read its call id.
     */
    private CallBean callBean = new CallBean();

    /**
     * Counts handleSnapshot calls in the current call; reset sets it back to zero so each call
     * gets the full snapshot quota.
     */
    private int snapshotUploadCount;

    /**
     * The holder class is loaded on first use of getInstance, so the single instance is created
     * lazily, once.
     */
    private static class InstanceHolder {
        private static final CallManager INSTANCE = new CallManager();
    }

    /**
     * Private so getInstance is the only way to reach the instance.
     */
    private CallManager() {
    }

    public static CallManager getInstance() {
        return CallManager.InstanceHolder.INSTANCE;
    }

    public CallBean getCallBean() {
        return callBean;
    }

    public boolean isStarted() {
        return started;
    }

    public long getElapsed() {
        return elapsed;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(ICallEventListener listener) {
        this.listener = listener;
    }

    /**
     * Gives a fresh, empty bean instead of clearing fields, so an earlier reference to the old
     * bean is not changed.
     */
    public void resetCallBean() {
        this.callBean = new CallBean();
    }

    /**
     * Sets the listener to null whichever listener is passed in.
     */
    public void removeListener(ICallEventListener listener) {
        this.listener = null;
    }

    /**
     * Keeps the same CallBean instance and hands the given bean to its from method.
     */
    public void updateCallBean(CallBean callBean) {
        this.callBean.from(callBean);
    }

    /**
     * 取消通话
     */
    public void cancelCall(CallBean callBean) {
        // Writes the status through CallMessageManager for the given bean, not for the stored
        // callBean.
        CallMessageManager.updateCallStatus(callBean, "CANCEL");
    }

    /**
     * 超时未接通
     */
    public void noAnswerCall(CallBean callBean) {
        CallMessageManager.updateCallStatus(callBean, "NO_ANSWER");
    }

    /**
     * 拒绝通话
     */
    public void refuseCall(CallBean callBean) {
        CallMessageManager.updateCallStatus(callBean, "REFUSE");
    }

    /**
     * 发起通话
     *
     * @param source 通话来源
     * @param userId 用户 id
     */
    public void startCallWithType(Context context, int source, long userId) {
        // Starts with no match bean and no start listener.
        startCallWithBean(context, userId, source, null);
    }

    public void startVoiceCall(Context context, long userId) {
        // Passes source 1; the permission step still uses call type 2.
        startCallWithBean(context, userId, 1, null);
    }

    /**
     * 发起通话
     *
     * @param source 通话来源
     * @param userId 用户 id
     */
    public void startCallWithBean(Context context, long userId, int source, CallMatchBean callMatchBean) {
        requestCallPermission(context, userId, source, callMatchBean, null);
    }

    /**
     * 发起通话
     *
     * @param userId 用户 id
     */
    public void startCallWithFlag(Context context, long userId, boolean openCallPage) {
        // Stores the flag before starting; launchCallPage sets it back to true once the page has
        // opened.
        this.openCallPage = openCallPage;
        startCallWithBean(context, userId, 1, null);
    }

    /**
     * 发起通话
     *
     * @param userId 用户 id
     */
    public void startCallWithListener(Context context, long userId, CallStartRequest.onCallStartRequestListener listener) {
        // Uses source 1 and lets the caller hook into building the start request.
        requestCallPermission(context, userId, 1, null, listener);
    }

    /**
     * 请求通话权限，通过后发起视频通话
     */
    @SuppressLint("CheckResult")
    public void requestCallPermission(Context context, long userId, int source, CallMatchBean callMatchBean, CallStartRequest.onCallStartRequestListener listener) {
        // Read once, at request time, to host the permission request.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof AppCompatActivity)) {
            return;
        }
        // Only an AppCompatActivity on top can request permissions; otherwise nothing is started.
        // Calls from here always use call type 2.
        PermissionRequester.INSTANCE.requestAvCapturePermissions((AppCompatActivity) topActivity, isGranted -> {
            // Both events are logged only after the permission is granted and checkAndStartCall
            // has been started, whatever its outcome.
            if (isGranted) {
                checkAndStartCall(context, userId, 2, source, callMatchBean, listener);
                if (UserUtil.isMaleUser()) {
                    EventTracker.getInstance().logEvent("call_male");
                }
                EventTracker.getInstance().logEvent("call");
            } else {
                ToastUtils.showLong(context.getString(R.string.permission_fail));
            }
            // The callback returns null in place of a Unit value.
            return null;
        });
    }

    /**
     * 开始计时
     */
    @SuppressLint("CheckResult")
    public void startTicking() {
        // A repeated call during a running call returns here, so no second ticker or snapshot
        // timer is created.
        if (started) return;
        started = true;

        // 每秒回调当前呼叫时长
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(EVENT_CALL_END))
                .subscribe(this::onTick);

        // 截屏
        ConfigBean configBean = HawkConfigManager.getInstance().getConfig();
        // 1-开启
        if (configBean != null && configBean.getCallScreenshotSwitch() == 1) {
            // Only the switch value 1 starts the timer; a missing config or any other value leaves
            // snapshots off.
            startSnapshotTimer();
        }
    }

    /**
     * 开始定时截图
     */
    @SuppressLint("CheckResult")
    public void startSnapshotTimer() {
        // Snapshots are skipped when there is no bean or no other user in it.
        CallBean callBean = this.callBean;
        if (callBean == null || callBean.getOtherUser() == null) {
            return;
        }
        int callSnapTimeinterval = HawkConfigManager.getInstance().getConfig().getCallSnapTimeinterval();
        L.d(tag, "音视频通话截图间隔：" + callSnapTimeinterval);
        // The first snapshot comes after 5 seconds, then one every interval; with an interval of
        // 30 they fall at 5, 35 and 65 seconds. Ending either bound event stops the timer.
        Observable.interval(5, callSnapTimeinterval, TimeUnit.SECONDS)
                .compose(bindUntilEvent(EVENT_CALL_END))
                .compose(bindUntilEvent(EVENT_CALL_SNAPSHOT_END))
                .subscribe(this::onSnapshotTick);
    }

    /**
     * 截屏时间回调
     */
    private void onSnapshotTick(Long aLong) throws Exception {
        takeSnapshot();
    }

    /**
     * 截图
     */
    private void takeSnapshot() {
        // The path has the form snapshotDir/call_calling_<current millis>.0, so each capture gets
        // a distinct name.
        String filePrefix = "call_calling_" + System.currentTimeMillis();
        String filePath = String.format(Locale.getDefault(),
                "%s/%s.0", FilePathUtil.getSnapshotDir(), filePrefix);
        HcTracker.get().track("CallManager", "takeSnapshot", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("snapshotPath", filePath)));
        // Only the capture is started here; the upload happens in handleSnapshot.
        SnapshotTakeManager.INSTANCE.takeSnapshot(filePath);
    }

    /**
     * 上传截图并上报服务器
     */
    @SuppressLint("CheckResult")
    public void handleSnapshot(String filePath) {
        // Counted before the limit check, so with a limit of 3 the third path reaches 3 >= 3 and
        // unbindEvent is called for the snapshot event the timer is bound to. This path still goes
        // on to build the upload below.
        snapshotUploadCount++;
        int callSnapCount = HawkConfigManager.getInstance().getConfig().getCallSnapCount();
        L.d(tag, "通话截图最大数量：" + callSnapCount);
        if (snapshotUploadCount >= callSnapCount) {
            HcTracker.get().track("CallManager", "handleSnapshot", "null", -1L,
                    TrackUtils.getTrackExtJsonStr(new TrackExtBean("filePath", filePath),
                            new TrackExtBean("result", "mUploadedNum >= snapCount"),
                            new TrackExtBean("mUploadedNum", snapshotUploadCount),
                            new TrackExtBean("snapCount", callSnapCount)));
            unbindEvent(EVENT_CALL_SNAPSHOT_END);
        }
        HcTracker.get().track("CallManager", "handleSnapshot1", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("filePath", filePath)));
        // The path flows into upload and then into the report. An error at any stage, the 5-second
        // timeout included, ends in onSnapshotReportFailed. The chain is bound to both the
        // snapshot event and this binder.
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(EVENT_CALL_SNAPSHOT_END))
                .compose(bindUntilEvent(this))
                .flatMap(localPath -> uploadSnapshot(filePath, localPath))
                .subscribeOn(Schedulers.io())
                .flatMap(this::reportSnapshot)
                .subscribeOn(Schedulers.io())
                .subscribe(CallManager::onSnapshotReported, this::onSnapshotReportFailed);
    }

    /**
     * 上传截图文件，返回远程地址
     */
    private ObservableSource<String> uploadSnapshot(String filePath, String localPath) throws Exception {
        HcTracker.get().track("CallManager", "handleSnapshot2", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("filePath", filePath)));
        // Uploads under a remote directory named after the current call id, for example
        // /call/snapshot/<callId>.
        UploadFile uploadFile = new UploadFile(localPath, "/call/snapshot/" + callBean.getCallId());
        // Upload results that are not done are filtered out, so only the finished upload gives a
        // URL to report.
        return UploadManager.getInstance().uploadFile(uploadFile)
                .filter(UploadResult::isDone)
                .map(result -> getUploadUrl(uploadFile, result));
    }

    private static String getUploadUrl(UploadFile uploadFile, UploadResult result) throws Exception {
        // The URL is read from the UploadFile, not from the result.
        return uploadFile.getUrl();
    }

    /**
     * 截图地址上报服务器
     */
    private ObservableSource<NullResult> reportSnapshot(String remoteUrl) throws Exception {
        HcTracker.get().track("CallManager", "handleSnapshot3", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("remoteUrl", remoteUrl)));
        // Status is 0 when no face is counted (PartyManager keeps the face count) and 1 otherwise; it is read
        // at report time, not at capture time.
        int status = PartyManager.getInstance().getJoinState() <= 0 ? 0 : 1;
        // The report joins the call id, the uploaded URL and the status computed above.
        SnapshotReportRequest request = SnapshotReportRequest.create(callBean.getCallId(), remoteUrl, status);
        return ServiceApiRepo.get().screenshotReport(request);
    }

    private static void onSnapshotReported(NullResult result) throws Exception {
        L.d(tag, "截图上报服务器成功");
        HcTracker.get().track("CallManager", "handleSnapshot4", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("result", "success")));
    }

    /**
     * Logs the failure with the call id for tracking; nothing is retried and the upload count is
     * not reduced.
     */
    private void onSnapshotReportFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(tag, "截图上报服务器失败：" + throwable);
        HcTracker.get().track("CallManager", "handleSnapshot5", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("type", "call"),
                        new TrackExtBean("detailId", callBean.getCallId()),
                        new TrackExtBean("exception", throwable.getMessage())));
    }

    /**
     * Key that the call ticker and the snapshot timer are bound to; reset calls unbindEvent with
     * it.
     */
    private static final String EVENT_CALL_END = "eventCallEnd";

    @SuppressLint("CheckResult")
    private void checkCall() {
        // A success goes to notifyCallCheck and an error goes to handleChargeFail; the request is
        // bound to this binder's lifecycle.
        ServiceApiRepo.get().callCheck(new CallIdRequest(callBean.getCallId()))
                .compose(bindUntilEvent(this))
                .subscribe(this::notifyCallCheck, this::handleChargeFail);
    }

    /**
     * 通话检查结果回调
     */
    private void notifyCallCheck(CallResult callResult) throws Exception {
        // notifyCallCheck and handleChargeFail skip the listener when removeListener has cleared it.
        ICallEventListener listener = this.listener;
        if (listener != null) {
            listener.onCallCheck(callResult);
        }
    }


    /**
     * 通话前检查
     */
    @SuppressLint("CheckResult")
    private void checkAndStartCall(Context context, long userId, int callType, int source, CallMatchBean callMatchBean, CallStartRequest.onCallStartRequestListener listener) {
        // Calling one's own user id stops here with a toast.
        if (userId == UserUtil.getUserId2()) {
            ToastUtils.showLong(context.getString(R.string.live_toast_call_not_allow_call_self));
            return;
        }

        UserBean userBean = UserUtil.getCurrentUser();
        // Voice calls need the user's voice switch on, and video calls (type 2) need the video
        // switch on.
        if (1 == callType && !userBean.isCallVoice()) {
            ToastUtils.showLong(context.getString(R.string.call_turn_on));
            return;
        }

        if (2 == callType && !userBean.isCallVideo()) {
            ToastUtils.showLong(context.getString(R.string.call_turn_on));
            return;
        }

        // A screen recording blocks the call unless the user's recording switch is 1 and the
        // device is not rooted. For example, switch 1 on an unrooted device goes on, while switch
        // 1 on a rooted device is blocked.
        if (ScreenRecordMonitor.instance().isScreenRecording()
                && (UserUtil.getCurrentUser().getAllowScreenRecordingSwitch() != 1 || RootUtil.isDeviceRooted())) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof AppCompatActivity) {
                // The dialog needs an AppCompatActivity's fragment manager; otherwise a toast is
                // shown instead.
                ScreenShotForbidDialogFragment.newInstance().show(((AppCompatActivity) topActivity).getSupportFragmentManager(), null);
            } else {
                ToastUtils.showShort(StringUtil.getString(R.string.service_forbid_record_video_content));
            }
            CallFlowTracker.trackCallInteraction(0, "agora_sfs_calling_call_start_fail", new HashMap<String, String>() {{
                put("type", "callPrepare");
                put("err", "为了保护双方隐私，视频通话过程中，禁止视频，请关闭录屏后重新再试");
            }});
            return;
        }

        // 直播间则直接通话
        if(RouterNavigator.getCallRouteService().isRinging()){
            // While the call route service reports ringing, the user id is posted on the live room
            // bus tag and no server call is made.
            RxBus.get().post(userId, "tag_live_room_call_user");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // Captured before the transition so a later start or prepare failure can restore this
        // state through handleCallFailure.
        int callMode = CallStateManager.getInstance().getState();
        // The dialog is hidden in doFinally on both success and error. The error goes to
        // handleCallError before printStackTrace. Whatever Boolean is emitted, onCallAllowed
        // starts the call.
        CallStateManager.getInstance().transitionCalling()
                .compose(bindUntilEvent(CallManager.this))
                .doFinally(loadingDialog::hide)
                .doOnError(CallManager::handleCallError)
                .subscribe(aBoolean -> onCallAllowed(context, userId, callType, source, callMatchBean, callMode, listener, aBoolean), Throwable::printStackTrace);
    }

    private void onCallAllowed(Context context, long userId, int callType, int source, CallMatchBean callMatchBean, int callMode, CallStartRequest.onCallStartRequestListener listener, Boolean aBoolean) throws Exception {
        // The emitted Boolean is not used.
        startCall(context, userId, callType, source, callMatchBean, callMode, listener);
    }

    private static void handleCallError(Throwable throwable) throws Exception {
        // CallException errors keep the call states as they are; any other error resets them. All
        // errors are posted on the call error tag.
        if (!(throwable instanceof CallException)) {
            CallStateManager.getInstance().resetCallStates();
        }
        RxBus.get().post(throwable, "tag_call_error");
    }

    /**
     * 发起通话请求
     */
    @SuppressLint("CheckResult")
    private void startCall(Context context, long userId, int callType, int source, CallMatchBean callMatchBean, int callMode, CallStartRequest.onCallStartRequestListener listener) {
        // The listener's hooks run before and after the request is built.
        if (listener != null) {
            listener.beforeParamsSet();
        }
        CallStartRequest callStartRequest = new CallStartRequest(userId, callType, source);
        // The request's fromType goes on as the callType argument through prepareCall to
        // launchCallPage, which stores it with setCallSource.
        int fromType = callStartRequest.getFromType();
        if (listener != null) {
            listener.afterParamsSet();
        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        CallFlowTracker.trackCallInteraction(0, "agora_sfs_calling_call_start_ing", null);
        // Unlike checkAndStartCall, this request is not bound to the lifecycle; the dialog is
        // hidden in doFinally on both outcomes.
        ServiceApiRepo.get().callStart(callStartRequest)
                .doFinally(loadingDialog::hide)
                .subscribe(callResult -> prepareCallAfterStart(fromType, callMatchBean, callMode, callResult), throwable -> onCallStartFailed(userId, callMode, throwable));
    }

    private void prepareCallAfterStart(int callType, CallMatchBean callMatchBean, int callMode, CallResult callResult) throws Exception {
        prepareCall(callType, callResult, callMatchBean, callMode);
    }

    /**
     * 通话准备
     */
    @SuppressLint("CheckResult")
    private void prepareCall(int callType, CallResult callResult, CallMatchBean callMatchBean, int callMode) {
        // Prepare needs the answer id and call type the start step returned; prepare errors go to
        // onPrepareFailed.
        ServiceApiRepo.get().callPrepare(new CallPrepareRequest(callResult.getAnswerId(), callResult.getCallType()))
                .subscribe(prepareResult -> onCallStartSuccess(callResult, callType, callMatchBean, prepareResult), throwable -> onPrepareFailed(callResult, callMode, throwable));
    }

    private void onPrepareFailed(CallResult callResult, int callMode, Throwable throwable) throws Exception {
        // The answer id is passed in the userId position of handleCallFailure.
        handleCallFailure(throwable, callResult.getAnswerId(), callMode);
        CallFlowTracker.trackCallInteraction(0, "agora_sfs_calling_call_start_fail", new HashMap<String, String>() {{
            put("type", "callPrepare");
            put("err", throwable.getMessage());
        }});
    }

    /**
     * The user bean from prepare becomes the other party on the call page.
     */
    private void onCallStartSuccess(CallResult callResult, int callType, CallMatchBean callMatchBean, CallPrepareResult callPrepareResult) throws Exception {
        CallFlowTracker.trackCallInteraction(callResult.getCallId(), "agora_sfs_calling_call_start_success", null);
        CallManager.this.launchCallPage(callType, callResult, callPrepareResult.getUserBean(), callMatchBean);
    }

    private void onCallStartFailed(long userId, int callMode, Throwable throwable) throws Exception {
        handleCallFailure(throwable, userId, callMode);
        CallFlowTracker.trackCallInteraction(0, "agora_sfs_calling_call_start_fail", new HashMap<String, String>() {{
            put("type", "callStart");
            put("err", throwable.getMessage());
        }});
    }

    /**
     * Restores the call state captured before the transition. Then exactly one of the balance,
     * live room or server error branches runs, in that order of checks.
     */
    private void handleCallFailure(Throwable throwable, long userId, int callMode) {
        CallStateManager.getInstance().setState(callMode);
        // 余额不足
        if (throwable instanceof BalanceException) {
            // Balance errors open the recharge dialog over the top activity, even when the call
            // came from a live room.
            new RechargeDialog(ActivityUtils.getTopActivity()).show();
        } else if (callBean.getFromLiveRoomId() != 0) {
            // 如果是从直播间发起的，且通话失败，则回到直播间
            LiveRoomNavigator.joinCallRoom(callBean.getFromLiveRoomId());
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            int errorCode = serverException.getErrorCode();
            // Maps the error code to a dialog type and posts it. For example, 1000160 and 1000192
            // post 12, 1010004 posts 13, and any other code posts 0.
            Function0<Unit> handle = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int type;
                    switch (errorCode) {
                        case 1000160:
                            type = 12;
                            break;
                        case 1000192:
                            type = 12;
                            break;
                        case 1010004:
                            type = 13;
                            break;
                        default:
                            type = 0;
                            break;
                    }
                    RxBus.get().post(type, "tag_call_recommend_user_dialog");
                    return null;
                }
            };
            // Only these three codes go through the call check below; other server errors post
            // their type at once.
            boolean match = errorCode == 1010004
                    || errorCode == 1000192
                    || errorCode == 1000160;
            if (match) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity instanceof AppCompatActivity) {
                    // The call check uses type 2. Its first callback does nothing and its second
                    // posts the mapped type; without an AppCompatActivity on top the type is
                    // posted at once.
                    RouterNavigator.getCallRouteService().launchCallCheck(2, (AppCompatActivity) topActivity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            handle.invoke();
                            return null;
                        }
                    });
                } else {
                    handle.invoke();
                }
            } else {
                handle.invoke();
            }
        }
        // Runs for every failure, the balance and live room cases included.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(throwable.getMessage());
        // Done last so the branches above can still read fromLiveRoomId from the bean.
        resetCallBean();
    }

    private void launchCallPage(int callType, CallResult callResult, UserBean userBean, CallMatchBean callMatchBean) {
        CallFlowTracker.trackCallFlow(callResult.getCallId(), "call_flow_call_start_1v1");
        // Builds a new CallBean for the page from the start result and the prepare user; the
        // callBean field is not changed here.
        CallBean callBean = new CallBean(
                callResult.getCallId(),
                callResult.getCallType(),
                callResult.getPrice(),
                callResult.getEarnings(),
                callResult.getUserToken(),
                callResult.getChannelId(),
                callResult.isFree(),
                callResult.getDiscount(),
                userBean);

        callBean.setCalled(false);
        callBean.setAnswerId(callResult.getAnswerId());
        callBean.setAnswerToken(callResult.getAnswerToken());
        callBean.setFollow(callResult.isFollow());
        callBean.setCallMatchBean(callMatchBean);
        callBean.setCallSource(callType);
        // 保存自己向对方发起呼叫的通话信息消息
        CallMessageManager.saveCallMessage(callBean);
        AppRouter.openCallPageUnanswered(callBean);
        // Puts back the default that startCallWithFlag may have changed.
        openCallPage = true;
        // The same bean is posted so that bus subscribers get the bean the page was opened with.
        RxBus.get().post(callBean, "tag_call_open_call_page");
    }

    /**
     * 计时回调
     */
    private void onTick(Long aLong) throws Exception {
        // Elapsed holds the tick value, one second behind the wall time because interval starts at
        // 0.
        elapsed = aLong;
        if (listener != null) {
            listener.onTick(aLong);
        }
        // Ticks 0, 5, 10 and so on trigger a server check, about every 5 seconds starting one
        // second after ticking begins.
        if (aLong >= 0 && aLong % 5 == 0) {
            checkCall();
        }
    }

    /**
     * Calls unbindEvent for both event keys, clears the counters and the call states, then clears
     * started so startTicking can run again for the next call. It does not clear callBean or the
     * listener.
     */
    public void reset() {
        unbindEvent(EVENT_CALL_END);
        unbindEvent(EVENT_CALL_SNAPSHOT_END);
        snapshotUploadCount = 0;
        elapsed = 0;
        CallStateManager.getInstance().resetCallStates();
        started = false;
    }

    /**
     * 通话检查失败，通知监听器
     */
    private void handleChargeFail(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ICallEventListener listener = this.listener;
        // FastOperationException is only printed; other errors pass their message to the listener
        // if one is set.
        if (listener != null && !(throwable instanceof FastOperationException)) {
            listener.onCallChargeFail(throwable.getMessage());
        }
    }

}

/*
 * Runs the call-waiting session for the current user and keeps its state in the singleton.
 * startWaiting asks CallStateManager for accepting state, starts waiting on the server, stores the
 * returned CallWaitingBean, turns it into a CallBean and routes a call with it. While the stored
 * bean asks for face detection, tryTakeSnapshot takes a snapshot and detectFace uploads it and
 * sends its URL to the server, with attempts counted per detailId and kept in KVUtil.
 * stopCallWaiting tells the server to stop, then clears the bean, the accepting state and the
 * snapshot flag. The snapshotting and uploadingFace flags keep only one snapshot and one upload in
 * flight at a time.
 */
package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.exceptions.CallException;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.request.CallWaitingIdRequest;
import com.syrabex.libservice.server.request.FaceDetectRequest;
import com.syrabex.libservice.server.result.CallWaitingBean;
import com.syrabex.libservice.server.result.FaceDetectResult;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.CallTimeStats;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallBeanFactory;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CallWaitingManager extends RxLifecycleBinder {

    private CallWaitingManager() {
    }

    private static class InstanceHolder {
        /**
         * Not final, but only assigned here, when the holder class is first loaded.
         */
        static CallWaitingManager INSTANCE = new CallWaitingManager();
    }

    public static CallWaitingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only the value 1 matters here: startWaiting then logs the live-start events.
     */
    private int callMode;
    /**
     * Set just before a face upload chain starts and cleared in its doFinally, so detectFace
     * ignores snapshots that arrive while a chain is still running.
     */
    private boolean uploadingFace = false;
    /** 是否正在截图服务器拍照 */
    private boolean snapshotting;
    /** 已检测的次数 */
    private int faceCheckNum = KVUtil.get("tag_update_face_check_num", 0);
    /** 接单相关信息 */
    private CallWaitingBean callWaitingBean;

    /**
     * Changes only the in-memory count; KVUtil gets it on the next detectFace call.
     */
    public void setFaceCheckNum(int faceCheckNum) {
        this.faceCheckNum = faceCheckNum;
    }

    @Nullable
    public CallWaitingBean getCallWaitingBean() {
        return callWaitingBean;
    }

    /**
     * Gives 0 while no waiting session is held.
     */
    public Long getDetailId() {
        return callWaitingBean == null ? 0 : callWaitingBean.getDetailId();
    }

    public int getCallMode() {
        return callMode;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public String getPushUrl() {
        return callWaitingBean == null ? null : callWaitingBean.getPushUrl();
    }

    public int getFaceCheckNum() {
        return faceCheckNum;
    }

    /**
     * With a session whose detectFaces flag is 0 this is true; with flag 1, or with no session, no
     * snapshots are taken.
     */
    private boolean needsFaceDetect() {
        return callWaitingBean != null && callWaitingBean.getDetectFaces() != 1;
    }

    /**
     * Without a show video the user is sent to the upload page and the failure callback runs; no
     * request is made and no dialog is shown.
     */
    @SuppressLint("CheckResult")
    public void startWaiting(Context context, Function0<Unit> successAction, Function0<Unit> failAction) {
        // 如果用户没有上传展示视频，则跳转上传页面并调用失败回调
        if (TextUtils.isEmpty(UserUtil.getCurrentUser().getCallShowUrl())) {
            ARouter.getInstance().build("/user/newPhoto").navigation();
            if (failAction != null) failAction.invoke();
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        CallFlowTracker.trackWaitingCallEvent(0L, "agora_sfs_waiting_service_ing", null);
        // requestAccepting must emit before the start request is sent. The bean is stored before
        // conversion, so it stays set even if conversion fails. The dialog's doFinally fires when
        // the server stage ends or is disposed.
        CallStateManager.getInstance()
                .requestAccepting()
                .flatMap(aBoolean -> ServiceApiRepo.get().startCallWaiting())
                // 保存返回的对象
                .doOnNext(callWaitingBean -> this.callWaitingBean = callWaitingBean)
                // 消失对话框回调
                .doFinally(loadingDialog::hide)
                .flatMap(callWaitingBean -> toCallBean(context, callWaitingBean))
                .doOnError(throwable -> {
                    // CallException errors leave the call state as it is; any other error resets
                    // it.
                    if (!(throwable instanceof CallException)) {
                        CallStateManager.getInstance().resetState();
                    }
                    // The fail event and failAction are handled once, in the subscriber's error
                    // handler below.
                })
                .subscribe(callBean -> {
                    CallFlowTracker.trackWaitingCallEvent(0L, "agora_sfs_waiting_service_success", null);
                    // The answer id is set to the current user before the call is routed.
                    callBean.setAnswerId(UserUtil.getUserId2());
                    // 拨打出去
                    AppRouter.startCall(callBean);
                    if (getCallMode() == 1) {
                        EventTracker.getInstance().logEvent("live");
                        CallTimeStats.markLiveStart();
                        // 在规定时间内开播时额外上报
                        if (CallTimeStats.isFemaleRegisteredRecently()) {
                            EventTracker.getInstance().logEvent("live_start_in_three");
                        }
                    }
                    if (successAction != null) successAction.invoke();
                }, throwable -> {
                    // Concatenating with "" turns a null message into the text "null", so the map
                    // always gets a string.
                    CallFlowTracker.trackWaitingCallEvent(0L, "agora_sfs_waiting_service_fail", new HashMap<String, String>() {
                        {
                            put("err", "" + throwable.getMessage());
                        }
                    });
                    throwable.printStackTrace();
                    ToastUtils.showShort(throwable.getMessage());
                    if (failAction != null) failAction.invoke();
                });
    }

    /**
     * A null result from the factory becomes an error carrying the localized data-error text,
     * which reaches the error handler in startWaiting.
     */
    private static ObservableSource<CallBean> toCallBean(Context context, CallWaitingBean callWaitingBean) throws Exception {
        CallBean callBean = CallBeanFactory.toCallBean(callWaitingBean);
        if (callBean == null) return Observable.error(new Throwable(context.getString(R.string.dialog_error_data)));
        return Observable.just(callBean);
    }

    @SuppressLint("CheckResult")
    public void stopCallWaiting(boolean isSwitch) {
        // With no session there is nothing to stop on the server, so the same local reset as
        // resetCallWaiting runs directly.
        if (callWaitingBean == null) {
            CallStateManager.getInstance().clearAccepting();
            unbindEvent("eventCallSnapshotEnd");
            callWaitingBean = null;
            snapshotting = false;
            return;
        }
        long detailId = callWaitingBean.getDetailId();
        // isSwitch true sends the normal stop request, false the error one. doFinally resets local
        // state after success, failure or disposal, so the server's answer never blocks the reset.
        CallWaitingIdRequest request = isSwitch ? CallWaitingIdRequest.createNormal(detailId) : CallWaitingIdRequest.createError(detailId);
        // 主动释放
        ServiceApiRepo.get().stopCallWaiting(request)
                .compose(bindUntilEvent(this))
                .doFinally(this::resetCallWaiting)
                .subscribe(CallWaitingManager::onStopSuccess, CallWaitingManager::onStopError);
    }

    /**
     * Both handlers are empty. Giving subscribe an error handler keeps a failed stop from reaching
     * RxJava's global error handler as an unhandled error.
     */
    private static void onStopSuccess(CallWaitingBean callWaitingBean) throws Exception {

    }

    private static void onStopError(Throwable throwable) throws Exception {

    }

    private void resetCallWaiting() throws Exception {
        // 这里清空 callWaitingBean
        CallStateManager.getInstance().clearAccepting();
        // Uses the same event name that detectFace binds its upload chain to.
        unbindEvent("eventCallSnapshotEnd");
        callWaitingBean = null;
        snapshotting = false;
    }

    @SuppressLint("CheckResult")
    public void detectFace(String cacheFile, long detailId) {
        // The snapshot has arrived, so another one may be taken.
        snapshotting = false;
        // The counter belongs to one detailId: a new id starts it again at 0. For example, the
        // first snapshot of detail 7 stores 7, sets the count to 0, passes the check and raises it
        // to 1.
        if (KVUtil.get("tag_update_face_check_id", 0L) != detailId) {
            KVUtil.put("tag_update_face_check_id", detailId);
            faceCheckNum = 0;
        }
        // Stored before the increment, so KVUtil holds the count as it was when this call began.
        KVUtil.put("tag_update_face_check_num", faceCheckNum);
        // At most four attempts per detailId: counts 0 to 3 go on, 4 stops. A snapshot dropped
        // here, or while uploadingFace is set, still cleared snapshotting above.
        if (faceCheckNum >= 4 || uploadingFace) return;
        faceCheckNum ++;

        uploadingFace = true;
        L.print("上传人脸截图");
        // Work runs on the io scheduler. The isDone filter drops progress updates, so only a
        // finished upload gives its URL to faceDetect. If no detection result arrives within 8
        // seconds of subscribing, the chain fails with a timeout. It is bound to the snapshot-end
        // event and to this binder.
        Observable.just(cacheFile)
                .subscribeOn(Schedulers.io())
                .flatMap(path -> {
                    UploadFile uploadFile = new UploadFile(path, "/waiting/snapshot/" + detailId);
                    return UploadManager.getInstance().uploadFile(uploadFile)
                            .filter(UploadResult::isDone)
                            .map(uploadResult -> uploadFile.getUrl());
                })
                .flatMap(url -> faceDetect(detailId, url))
                .timeout(8000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent("eventCallSnapshotEnd"))
                .compose(bindUntilEvent(this))
                .doFinally(this::resetUploadingFace)
                .subscribe(detectFaceResult -> onFaceDetectSuccess(detailId, detectFaceResult), this::onFaceDetectError);
    }

    private static ObservableSource<FaceDetectResult> faceDetect(long detailId, String url) throws Exception {
        return ServiceApiRepo.get().faceDetect(new FaceDetectRequest(url, detailId));
    }

    private void resetUploadingFace() throws Exception {
        uploadingFace = false;
    }

    /**
     * Face found and calling allowed: the count jumps to 4, so later snapshots for this detailId
     * stop. Face found but calling not allowed: a disconnect-self event is posted. No face:
     * nothing happens, so another snapshot can retry until the count reaches 4.
     */
    private void onFaceDetectSuccess(long mDetailId, FaceDetectResult result) throws Exception {
        L.print("截图上报服务器成功: 是否检测到人脸=" + result.getResult() + "   是否允许继续接单=" + result.getAllowCall() + "   检测次数=" + faceCheckNum + "   " + mDetailId);
        if (result.getResult() == 1) {
            if (result.getAllowCall() == 1) {
                unbindEvent("eventCallSnapshotEnd");
                faceCheckNum = 4;
            } else {
                // 自己断开
                RxBus.get().post("", "tagCallWaitingDisconnectSelf");
            }
        }
    }

    /**
     * Timeouts land here too. The attempt still counts towards the limit of four, because the
     * counter was raised before the upload.
     */
    private void onFaceDetectError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.print("截图上报服务器失败 检测次数=" + faceCheckNum );
    }

    /** 服务器检测: 异步, 检查当前服务器通知检测标记才开始检测 */
    public void tryTakeSnapshot() {
        // Only runs while the stored session asks for detection.
        if (!needsFaceDetect()) return;
        // Blocks overlapping snapshots. The flag is cleared when detectFace receives the snapshot, or by resetCallWaiting.
        if (snapshotting) return;
        // Set before taking the snapshot so that a second call in the meantime returns early.
        snapshotting = true;
        takeSnapshot();
    }

    private void takeSnapshot() {
        // The path is the snapshot directory, "call_waiting_", the current millis and ".0". At
        // millis 1000 that gives "<dir>/call_waiting_1000.0".
        String cacheFile = String.format(Locale.getDefault(), "%s/%s.0", FilePathUtil.getSnapshotDir(), "call_waiting_" + System.currentTimeMillis());
        HcTracker.get().track("CallWaitingManager", "takeSnapshot", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("snapshotPath", cacheFile)));

        SnapshotTakeManager.INSTANCE.takeSnapshot(cacheFile);
    }
}

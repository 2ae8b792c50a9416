package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;

import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SnapshotReportRequest;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that takes snapshots during a call at a configured interval and uploads each one for
 * identification. Its state is shared, so only one call can be checked at a time.
 */
public class CallSnapshotManager extends RxLifecycleBinder {

    private static final String EVENT_SNAPSHOT_END = "eventSnapshotEnd";
    private long callId;
    private int uploadedCount;
    private int maxSnapCount;
    private int identifyType;

    /**
     * Identify type 2 (waiting call) uploads under the waiting path; every other type uses the
     * call path.
     */
    private String getPornUploadUrl(long callId) {

        if (identifyType == 2) {
            return "/pornIdentify/waiting/" + callId;
        }

        return "/pornIdentify/call/" + callId;
    }

    private CallSnapshotManager() {
    }

    private static class CallSnapshotManagerHolder {
        private static CallSnapshotManager INSTANCE = new CallSnapshotManager();
    }

    public static CallSnapshotManager getInstance() {
        return CallSnapshotManagerHolder.INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void initSnapshotCheck(long callId, int callType, boolean isFreeCall) {
        //打印调试方便区分
        HcTracker.get().track("PornIdentifyManager", "initStart", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("callType", callType),
                new TrackExtBean("isFree", "" + isFreeCall)));

        // The id and counter are reset before the config checks, so a call that fails init still
        // replaces the previous call's values.
        this.callId = callId;
        this.uploadedCount = 0;


        ConfigBean configBean = HawkConfigManager.getInstance().getConfig();
        if (configBean == null) {
            //缺失配置不做鉴政
            HcTracker.get().track("PornIdentifyManager", "initFail", "null", -1, TrackUtils.getTrackExtJsonStr(
                    new TrackExtBean("ids", callId),
                    new TrackExtBean("callType", callType),
                    new TrackExtBean("isFree", "" + isFreeCall),
                    new TrackExtBean("exception", "configBean == null")));
            return;
        }

        int interval = 0;
        int isSwitchOn = 0;
        // Call type 9 uses the waiting-call config and type 2 uses the free or paid call config.
        // Any other type turns checking off through the switch value 0.
        switch (callType) {

            case 9: {
                identifyType = 2;
                isSwitchOn = configBean.getWaitingCallRiskSwitch();
                interval = configBean.getWaitingCallRiskTimeinterval();
                maxSnapCount = configBean.getWaitingCallRiskCount();

            }
            break;

            case 2: {
                if (isFreeCall) {

                    identifyType = 4;
                    isSwitchOn = configBean.getFreeCallRiskSwitch();
                    interval = configBean.getFreeCallRiskTimeinterval();
                    maxSnapCount = configBean.getFreeCallRiskCount();

                } else {

                    identifyType = 3;
                    isSwitchOn = configBean.getCallRiskSwitch();
                    interval = configBean.getCallRiskTimeinterval();
                    maxSnapCount = configBean.getCallRiskCount();

                }
            }
            break;

            //其他类型
            default: {
                identifyType = 0;
                isSwitchOn = 0;
                interval = 0;
                maxSnapCount = 0;
            }

        }


        //可用性判断
        if (isSwitchOn != 1) {
            HcTracker.get().track("PornIdentifyManager", "initFail", "null", -1, TrackUtils.getTrackExtJsonStr(
                    new TrackExtBean("ids", callId),
                    new TrackExtBean("callType", callType),
                    new TrackExtBean("isFree", "" + isFreeCall),
                    new TrackExtBean("exception", "isSwitchOn != 1"),
                    new TrackExtBean("isSwitchOn", isSwitchOn)));
            return;
        }

        // A zero or negative interval or count would make no sense for the timer or the cap, so
        // init stops here.
        if (interval < 1 || maxSnapCount < 1) {
            HcTracker.get().track("PornIdentifyManager", "initFail", "null", -1, TrackUtils.getTrackExtJsonStr(
                    new TrackExtBean("ids", callId),
                    new TrackExtBean("callType", callType),
                    new TrackExtBean("isFree", "" + isFreeCall),
                    new TrackExtBean("exception", "timeInterval < 1 || mSnapMaxCount < 1"),
                    new TrackExtBean("timeInterval", interval),
                    new TrackExtBean("mSnapMaxCount", maxSnapCount)));
            return;
        }


        HcTracker.get().track("PornIdentifyManager", "init", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("callType", callType),
                new TrackExtBean("isFree", "" + isFreeCall),

                new TrackExtBean("ids", callId),
                new TrackExtBean("callType", callType),
                new TrackExtBean("isFree", "" + isFreeCall)));

        //按配置的间隔定时截屏
        Observable.interval(interval, TimeUnit.SECONDS)
                .compose(bindUntilEvent(EVENT_SNAPSHOT_END))
                .subscribe(aLong -> takeSnapshot());
    }

    /**
     * Unbinds the running timer before init starts a new one, so two timers never take snapshots
     * at once.
     */
    public void restartCheck(long callId, int callType, boolean isFreeCall) {
        this.callId = callId;
        unbindEvent(EVENT_SNAPSHOT_END);
        this.uploadedCount = 0;
        initSnapshotCheck(callId, callType, isFreeCall);
    }


    private void takeSnapshot() {

        String snapPath = String.format(Locale.getDefault(),
                "%s/%s.0",
                FilePathUtil.getSnapshotDir(),
                "call_porn_" + System.currentTimeMillis());


        HcTracker.get().track("PornIdentifyManager", "takeSnapshot", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("snapshotPath", snapPath)));

        // The result comes back later through handleSnapshot with the saved path.
        SnapshotTakeManager.INSTANCE.takeSnapshot(snapPath);

    }


    @SuppressLint("CheckResult")
    public void handleSnapshot(String snapshotPath) {

        // The path is built from the current callId now, so a snapshot belongs to the call that
        // was active when it arrived.
        String uploadPath = getPornUploadUrl(callId);
        uploadedCount++;
        // The timer stops once the cap is reached, but this snapshot is still uploaded. For
        // example, with a cap of 3 the third snapshot stops the timer and is the last one
        // uploaded.
        if (uploadedCount >= maxSnapCount) {
            HcTracker.get().track("PornIdentifyManager", "handleSnapshot", "null", -1, TrackUtils.getTrackExtJsonStr(
                    new TrackExtBean("ids", callId),
                    new TrackExtBean("mIdentifyType", identifyType),
                    new TrackExtBean("filePath", snapshotPath),
                    new TrackExtBean("result", "mUploadedNum >= snapCount"),
                    new TrackExtBean("mUploadedNum", uploadedCount),
                    new TrackExtBean("mSnapMaxCount", maxSnapCount)));
            unbindEvent(EVENT_SNAPSHOT_END);
        }

        HcTracker.get().track("PornIdentifyManager", "handleSnapshot1", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("filePath", snapshotPath)));


        //注意兜底超时5秒后结束
        Observable.just(snapshotPath)
                .subscribeOn(Schedulers.io())
                .timeout(5000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(EVENT_SNAPSHOT_END))
                .compose(bindUntilEvent(this))
                .flatMap(filePath -> uploadSnapshot(uploadPath, filePath))
                .flatMap(remoteUrl -> reportSnapshot(remoteUrl))
                .subscribe(nullResult -> onReportSuccess(nullResult), throwable -> onSnapshotError(throwable));

    }

    private ObservableSource<String> uploadSnapshot(String path, String filePath) throws Exception {
        HcTracker.get().track("PornIdentifyManager", "handleSnapshot2", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("filePath", filePath)));

        UploadFile uploadFile = new UploadFile(filePath, path);
        return UploadManager.getInstance()
                .uploadFile(uploadFile)
                .filter(UploadResult::isDone)
                .map(result -> uploadFile.getPath());
    }

    private ObservableSource<NullResult> reportSnapshot(String remoteUrl) throws Exception {
        HcTracker.get().track("PornIdentifyManager", "handleSnapshot3", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("remoteUrl", remoteUrl)));

        SnapshotReportRequest request = SnapshotReportRequest.createPorn(callId, remoteUrl, identifyType);
        return ServiceApiRepo.get().screenshotReport(request);
    }

    private void onReportSuccess(NullResult nullResult) throws Exception {
        HcTracker.get().track("PornIdentifyManager", "handleSnapshot4", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("result", "success")));
    }

    private void onSnapshotError(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        HcTracker.get().track("PornIdentifyManager", "handleSnapshot5", "null", -1, TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("ids", callId),
                new TrackExtBean("mIdentifyType", identifyType),
                new TrackExtBean("type", "porn"),
                new TrackExtBean("detailId", callId),
                new TrackExtBean("exception", throwable.getMessage())));
    }

    /**
     * 关闭截屏
     */
    public void cancelSnapshot() {
        // Stops the timer and any upload still in flight, since both are bound to this event.
        unbindEvent(EVENT_SNAPSHOT_END);
    }
}

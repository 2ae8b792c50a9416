/*
 * Presenter for a party room screen that sends room commands (stop, quit, join, recover, mic,
 * chat, gift, mute) and other room requests through the model or the API repositories, then
 * reports each outcome to the view through small success and error handlers. Most request chains
 * are composed with bindLifecycle() before subscribing, and most failures end in a toast of the
 * error message. State is shared across calls: setRoom supplies the room that tags mic media
 * records, showUserMenu picks the audience member that toggleMute acts on, and the stopping and
 * quitting flags span their requests. Snapshot capture runs as a self-rescheduling loop that
 * setSnapshotEnabled starts and takeSnapshot keeps going.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.syrabex.applive.R;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.GameBoxRequest;
import com.syrabex.applive.server.request.GiftGuideRequest;
import com.syrabex.applive.server.request.InitLuckyDiscGameRequest;
import com.syrabex.applive.server.request.JoinLuckyDiscGameRequest;
import com.syrabex.applive.server.request.MediaDurationRequest;
import com.syrabex.applive.server.request.PartyMediaStateRequest;
import com.syrabex.applive.server.request.TreasureChestSetRequest;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.applive.server.result.PartySendGiftResult;
import com.syrabex.applive.server.result.TreasureChestSetResultBean;
import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.PartyMicMediaBean;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BadgeRemoveRequest;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.SnapshotReportRequest;
import com.syrabex.libservice.server.result.PartyStartResult;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import media.engine.AgoraRtcEngine;

import app.presenter.RecommendPartyContract;

import party.PartyApiImpl;

/**
 * Success and error handlers are method references or lambdas, so each public method only builds a
 * request and wires it to its own pair of handlers.
 */
public class PartyBasePresenter extends BasePresenter<RecommendPartyContract.RecommendPartyView, RecommendPartyContract.RecommendPartyModel> {

    /**
     * Set only through setRoom. startMediaRecord returns early while it is null, and its last
     * detail id is what tags mic media records and later matches them in stopMediaRecord.
     */
    private PartyRoomBean room;


    /**
     * True from subscription of the quit request until onPartyExit runs in doFinally; readable
     * through isQuitting.
     */
    private boolean quitting = false;
    /**
     * True from subscription of the stop request until its doFinally, on success or error alike;
     * readable through isStopping.
     */
    private boolean stopping = false;

    /**
     * Checked only in scheduleSnapshot, so turning it off ends the loop at the next scheduling
     * step; a wait already running still fires takeSnapshot once.
     */
    private boolean snapshotEnabled;
    /**
     * Incremented once per takeSnapshot and never reset here; scheduleSnapshot compares it with
     * riskIntervalNum to choose the delay.
     */
    private long snapshotCount;
    /**
     * The three risk values are read once, when the presenter is built; later config changes do
     * not reach this instance. scheduleSnapshot multiplies both frequencies by 1000 before
     * waiting.
     */
    private final long riskFirstLevelFrequency = HawkConfigManager.getInstance().getConfig().getRiskFirstLevelFrequency();
    private final long riskSecondLevelFrequency = HawkConfigManager.getInstance().getConfig().getRiskSecondLevelFrequency();
    private final long riskIntervalNum = HawkConfigManager.getInstance().getConfig().getRiskIntervalNum();

    /**
     * Set by showUserMenu when the tapped user is found among the room audiences. It is not
     * cleared when the menu opens for the current user or for a user who is not found, so it can
     * still hold an earlier pick.
     */
    private PartyRoomUserBean selectedAudience;

    /**
     * Holds mic media timing records. startMediaRecord clears it before adding, so it has at most
     * one entry when only these methods change it.
     */
    private final List<PartyMicMediaBean> micMediaList = new ArrayList<>();

    /**
     * Uses PartyApiImpl as the model when none is supplied.
     */
    public PartyBasePresenter(RecommendPartyContract.RecommendPartyView view) {
        super(view, new PartyApiImpl());
    }

    public PartyBasePresenter(RecommendPartyContract.RecommendPartyView view, RecommendPartyContract.RecommendPartyModel model) {
        super(view, model);
    }

    public void setRoom(PartyRoomBean room) {
        this.room = room;
    }

    /**
     * The stop request shows loading and sets stopping on subscription; doFinally hides loading
     * and clears the flag after success or failure, so the view never stays in a loading state.
     */
    @SuppressLint("CheckResult")
    public void stopParty() {
        // Asked before the request is built, so the view's media upload happens even when the stop
        // command fails.
        getView().iViewUploadMediaData();
        PartyCmdRequest request = PartyCmdRequest.createPartyStopRequest();
        getModel().sendCmd(request)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().iBaseViewShowLoading();
                        stopping = true;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().iBaseViewHideLoading();
                        stopping = false;
                    }
                })
                .compose(bindLifecycle())
                .subscribe(this::onStopSuccess, this::onPartyStopError);
    }

    /**
     * Sends the same quit command as quitParty but with no loading, no quitting flag and no media
     * upload. doFinally runs after the subscriber, so on failure the view gets iViewPartyQuitFail
     * first and then iViewPartyExitSuccess.
     */
    @SuppressLint("CheckResult")
    public void exitParty() {
        PartyCmdRequest request = PartyCmdRequest.createPartyQuitRequest(PartyManager.getInstance().getPartyId());
        getModel().sendCmd(request)
                .compose(bindLifecycle())
                .doFinally(this::onExitSuccess)
                .subscribe(PartyBasePresenter::onExitMessage, this::onExitError);
    }

    public boolean isStopping() {
        return stopping;
    }

    public boolean isQuitting() {
        return quitting;
    }

    /**
     * The reply message is ignored; only a failure is shown, as a toast. iViewPartyRecoverEnd is
     * sent in doFinally whether or not recovery worked.
     */
    @SuppressLint("CheckResult")
    public void recoverParty() {
        PartyCmdRequest request = PartyCmdRequest.createPartyRecoverRequest(PartyManager.getInstance().getPartyId());
        getModel().sendCmd(request)
                .compose(bindLifecycle())
                .doFinally(this::onRecoverFinished)
                .subscribe(PartyBasePresenter::onRecoverMessage, this::onPartyRecoverError);
    }

    /**
     * Starts the quit flow: the view uploads media data, loading is shown and quitting is set on
     * subscription. onPartyExit in doFinally always hides loading and reports exit success, so
     * after a failure the view receives iViewPartyQuitFail followed by iViewPartyExitSuccess.
     */
    @SuppressLint("CheckResult")
    public void quitParty() {
        getView().iViewUploadMediaData();
        PartyCmdRequest request = PartyCmdRequest.createPartyQuitRequest(PartyManager.getInstance().getPartyId());
        getModel().sendCmd(request)
                .compose(bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().iBaseViewShowLoading();
                        quitting = true;
                    }
                })
                .doFinally(this::onPartyExit)
                .subscribe(PartyBasePresenter::onQuitMessage, this::onQuitError);
    }

    /**
     * The party id is captured before the request, so onPartyStarted stores the same id that was
     * sent even if PartyManager's id changes meanwhile. doFinally sends iViewPartyRecoverEnd, the
     * same end signal recoverParty uses.
     */
    @SuppressLint("CheckResult")
    public void joinParty(boolean withTips) {
        long partyId = PartyManager.getInstance().getPartyId();
        PartyCmdRequest request = PartyCmdRequest.createPartyJoinRequest(partyId, withTips);
        getModel().sendCmdAs(request, PartyStartResult.class)
                .compose(bindLifecycle())
                .doFinally(this::onJoinFinished)
                .subscribe(result -> onPartyStarted(partyId, result), this::onJoinPartyError);
    }

    /**
     * true sends 1 and false sends 0 in the media state request; both the result and any error are
     * ignored.
     */
    @SuppressLint("CheckResult")
    public void updateMediaState(boolean muteAudio) {
        long roomId = PartyManager.getInstance().getPartyId();
        int audioEnable = muteAudio ? 1 : 0;
        getModel().updatePartyMediaState(new PartyMediaStateRequest(roomId, audioEnable))
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onMediaStateUpdated, PartyBasePresenter::onMediaStateError);
    }

    /**
     * The backpack gift list is reshaped into GiftBean objects by onMyGiftsLoaded before it
     * reaches the view.
     */
    @SuppressLint("CheckResult")
    public void loadMyGifts() {
        getModel().getPartyMyGift()
                .compose(bindLifecycle())
                .subscribe(this::onMyGiftsLoaded, this::onLoadGiftsError);
    }

    /**
     * Runs as the quit request's doFinally, so it runs on success, error or disposal. It is the
     * only place that clears quitting.
     */
    private void onPartyExit() throws Exception {
        getView().iBaseViewHideLoading();
        getView().iViewPartyExitSuccess();
        quitting = false;
    }

    /**
     * The quit reply carries nothing needed here; the view is updated from onPartyExit instead.
     */
    private static void onQuitMessage(PartyMessage partyMessage) throws Exception {
    }

    /**
     * Toast and fail callback run before onPartyExit, which follows in doFinally.
     */
    private void onQuitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
        getView().iViewPartyQuitFail();
    }

    /**
     * Used as doFinally in exitParty, so it fires on failure as well as success.
     */
    private void onExitSuccess() throws Exception {
        getView().iViewPartyExitSuccess();
    }

    private static void onExitMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onExitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
        getView().iViewPartyQuitFail();
    }

    /**
     * Shares the recover-end callback with recoverParty, so the view gets the same signal once a
     * join attempt ends.
     */
    private void onJoinFinished() throws Exception {
        getView().iViewPartyRecoverEnd();
    }

    /**
     * Stores token, channel, car and party type in PartyManager before notifying the view, so the
     * join info is already stored when iViewJoinPartySuccess runs.
     */
    private void onPartyStarted(long partyId, PartyStartResult result) throws Exception {
        PartyManager.getInstance().setJoinInfo(partyId, result.getAgoraToken(), result.getChannelId(), result.getCar(), result.getPartyType());
        getView().iViewJoinPartySuccess();
    }

    private void onJoinPartyError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
        getView().iViewJoinPartyFail();
    }

    private static void onMediaStateUpdated(NullResult result) throws Exception {
    }

    private static void onMediaStateError(Throwable throwable) throws Exception {
    }

    /**
     * Each GiftBean comes from getGiftVo and is changed in place: it is marked as the user's own
     * gift and given the backpack count. sendGift uses that mark to apply the stock check instead
     * of the balance check. An empty list yields an empty list for the view.
     */
    private void onMyGiftsLoaded(List<PartyMyGiftBean> result) throws Exception {
        List<GiftBean> beans = new ArrayList<>();
        for (int i = 0, size = result.size(); i < size; i++) {
            GiftBean giftBean = result.get(i).getGiftVo();
            giftBean.setMyGift(true);
            giftBean.setCount(result.get(i).getCount());
            beans.add(giftBean);
        }

        getView().IViewMyGiftBean(beans);
    }

    /**
     * Only a toast is shown; the view's gift list is left as it was.
     */
    private void onLoadGiftsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Shared wrapper for commands whose reply is not needed beyond success or failure; used by
     * toggleMute, inviteMic and stopMic.
     */
    private Observable<PartyMessage> sendPartyCmd(PartyCmdRequest request) {
        return getModel().sendCmd(request)
                .compose(bindLifecycle());
    }

    private void onRecoverFinished() throws Exception {
        getView().iViewPartyRecoverEnd();
    }

    private static void onRecoverMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onPartyRecoverError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onStopSuccess(PartyMessage partyMessage) throws Exception {
        getView().iViewPartyStopSuccess();
    }

    private void onPartyStopError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
        getView().iViewPartyStopFail();
    }

    /**
     * Goes through LiveApiRepo directly rather than the model; the received box result is passed
     * to the view unchanged.
     */
    @SuppressLint("CheckResult")
    public void receiveTreasureBox(long partyDetailId, long roomGiftBagId) {
        GameBoxRequest request = new GameBoxRequest(partyDetailId, roomGiftBagId);
        LiveApiRepo
                .get()
                .receiveTreasureBox(request)
                .compose(bindLifecycle())
                .subscribe(this::onTreasureBoxReceived, this::onTreasureBoxReceiveError);
    }

    private void onTreasureBoxReceived(GameBoxReceiveBean result) throws Exception {
        getView().iViewReceiveGameBox(result);
    }

    private void onTreasureBoxReceiveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Returns silently when setRoom has not been called. Otherwise it drops any earlier record and
     * starts one stamped with the party id, media type, current user id, current time and the
     * room's last detail id.
     */
    public void startMediaRecord(int mediaType) {
        if (room == null) return;
        clearMicMedia();
        PartyMicMediaBean partyMicMediaBean = new PartyMicMediaBean();
        partyMicMediaBean.setPartyId(PartyManager.getInstance().getPartyId());
        partyMicMediaBean.setMediaType(mediaType);
        partyMicMediaBean.setUserId(UserUtil.getUserId2());
        partyMicMediaBean.setStartTime(System.currentTimeMillis());
        partyMicMediaBean.setDetailId(room.getLastDetailId());
        micMediaList.add(partyMicMediaBean);
    }

    /**
     * Reports mic time for the current session. The first record whose detail id equals the room's
     * last detail id gets the current time as its end. The whole list is then reported, matched or
     * not. A matched record is rolled forward so the next report covers only time after this one:
     * a record started at 1000 and stopped at 5000 is reported as 1000 to 5000, then becomes start
     * 5000 and end 0; a stop at 9000 then reports 5000 to 9000.
     */
    public void stopMediaRecord() {
        if (ListUtil.isEmpty(micMediaList)) return;
        //查找当前场次ID匹配的记录执行结束操作
        int index = -1;
        for (int i = 0; i < micMediaList.size(); i++) {
            long detailId = micMediaList.get(i).getDetailId();
            if (room.getLastDetailId() == detailId) {
                micMediaList.get(i).setEndTime(System.currentTimeMillis());
                index = i;
                break;
            }
        }
        MediaDurationRequest request = new MediaDurationRequest();
        // The JSON is built here, before the matched record is reset below, so the request still
        // carries the end time just stamped.
        request.setMediaDurationJson(GsonUtil.toJson(micMediaList));
        // Sent even when no record matched; in that case no end time is stamped by this call.
        reportMediaDuration(request);
        if (index != -1) {
            PartyMicMediaBean micMediaBean = micMediaList.get(index);
            // Guards a null entry in the list before it is rolled forward.
            if (micMediaBean == null) return;
            micMediaBean.setStartTime(micMediaBean.getEndTime());
            micMediaBean.setEndTime(0);
        }
    }

    /**
     * Also called by startMediaRecord, so a new recording replaces rather than adds to unreported
     * records.
     */
    public void clearMicMedia() {
        micMediaList.clear();
    }

    /**
     * 显示用户弹窗
     */
    public void showUserMenu(PartyBasicUserBean bean) {
        // Opening the menu on yourself shows it without the actions for other users (false) and
        // loads nothing.
        if (UserUtil.getUserId2() == bean.getUserId()) {
            getView().iViewDialogShowMenuLayout(false);
        } else {
            getView().iViewDialogShowMenuLayout(true);
            // The user's profile is fetched for the menu; the result arrives later through
            // onUserInfoLoaded.
            loadUserInfo(bean.getUserId());

            // The mute button state is only set when PartyManager's config is ready. The scan
            // stops at the first audience member with the same id, and a user not in the audience
            // leaves selectedAudience and the chat menu untouched.
            if (PartyManager.getInstance().isConfigReady()) {
                //判断禁言按钮
                List<PartyRoomUserBean> roomAudiences=PartyManager.getInstance().getRoom().getRoomAudiences();
                for (PartyRoomUserBean audience : roomAudiences) {
                    if (audience.getUserId() == bean.getUserId()) {
                        selectedAudience=audience;
                        boolean isBan=audience.isBan();
                        getView().iViewDialogShowChatMenu(isBan);
                        break;
                    }
                }
            }

        }
    }

    /**
     * The profile goes to the view as returned; failures are printed and shown as a toast.
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo(long userId) {
        getModel().getUserHome(userId)
                .compose(bindLifecycle())
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    private void onUserInfoLoaded(UserBean bean) throws Exception {
        getView().iViewUserBean(bean);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Ignores the upload result and returns the remote path held by the UploadFile built in
     * uploadSnapshotToOss, so the reported path is the one chosen before upload.
     */
    private static String getUploadPath(UploadFile file, UploadResult result) throws Exception {
        return file.getRemotePath();
    }

    /**
     * The timer value is unused. It counts the snapshot, builds a file path from the snapshot
     * directory and the current time in milliseconds, tracks the path, asks the RTC engine for a
     * snapshot with 0 and that path, then schedules the next one.
     */
    private void takeSnapshot(Long aTimeLong) throws Exception {
        snapshotCount=snapshotCount+1;

        String timeStamp = "party_video_" + System.currentTimeMillis();

        // Only %s placeholders are used, so the default locale does not change the path text.
        String takeFilePath =
                String.format(Locale.getDefault(), "%s/%s.0", FilePathUtil.getSnapshotDir(),timeStamp);
        AgoraRtcEngine agoraRtcEngine=AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        HcTracker.get().track("PartyBasePresenter","takeSnapshot","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("snapshotPath", takeFilePath)));
        agoraRtcEngine.takeSnapshot(0, takeFilePath);
        // Rescheduling after each capture is what keeps the loop going; scheduleSnapshot decides
        // whether to continue and how long to wait.
        scheduleSnapshot();
    }


    /**
     * The gift is looked up in the local catalog by id. If found, the animation plays only for
     * locally sent gifts and the combo is shown with the catalog bean. If not found but the
     * message has a picture, a bean holding only that picture is attached instead. With neither,
     * nothing is shown.
     */
    public void showGiftCombo(PartyGiftBean partyGiftBean, boolean isLocal) {
        GiftBean giftBean=GiftManager.getInstance().getGiftById(partyGiftBean.getGiftId());
        if (giftBean!=null){
            if (isLocal) {
                getView().iViewShowGiftAnimator(giftBean, partyGiftBean.getUserId());
            }
            partyGiftBean.setGiftBean(giftBean);
            getView().iViewShowGiftCombo(partyGiftBean);
        }
        if (giftBean==null&&!TextUtils.isEmpty(partyGiftBean.getGiftPic())){
            GiftBean fallbackGiftBean=new GiftBean();
            fallbackGiftBean.setPic(partyGiftBean.getGiftPic());
            partyGiftBean.setGiftBean(fallbackGiftBean);
            getView().iViewShowGiftCombo(partyGiftBean);
        }
    }

    /**
     * The detail id is read once up front so the upload folder and the report use the same session
     * id. The file is uploaded, then its remote path is reported to the server; the outcome is
     * only logged and tracked, not passed to the view.
     */
    @SuppressLint("CheckResult")
    public void saveAndUploadSnapshot(String filePath) {
        HcTracker.get().track("PartyBasePresenter","saveAndUploadSnapshot","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("filePath", filePath)));

        long detailId = PartyManager.getInstance().getRoom().getLastDetailId();

        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .flatMap(newPath -> uploadSnapshotToOss(detailId, newPath))
                .subscribeOn(Schedulers.io())
                .flatMap(ossPath -> reportSnapshot(detailId, ossPath))
                .subscribeOn(Schedulers.io())
                .compose(bindLifecycle())
                .subscribe(this::onSnapshotReported, throwable -> onSnapshotReportError(detailId, throwable));
    }

    /**
     * The upload stream can emit several results; filter keeps only finished ones and map turns
     * each into the remote path, so the report step runs once per finished emission. The remote
     * folder is "/party/snapshot/" followed by the detail id.
     */
    private ObservableSource<String> uploadSnapshotToOss(long detailId, String path) throws Exception {
        HcTracker.get().track("PartyBasePresenter","saveAndUploadSnapshot1","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("filePath", path)));

        L.e(TAG,"开始上传到亚马逊");
        UploadFile file = new UploadFile(path, "/party/snapshot/" + detailId);
        return UploadManager.getInstance().uploadFile(file)
                .filter(UploadResult::isDone)
                .map(result -> getUploadPath(file, result));
    }

    /**
     * Builds the report with the detail id, the remote path and 5, and returns the service call so
     * it runs as the second step of the chain.
     */
    private ObservableSource<NullResult> reportSnapshot(long detailId, String path) throws Exception {
        HcTracker.get().track("PartyBasePresenter","saveAndUploadSnapshot2","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("remoteUrl", path)));

        L.e(TAG,"开始上报服务器");
        SnapshotReportRequest request = SnapshotReportRequest.createPorn(detailId, path, 5);
        return ServiceApiRepo.get().screenshotReport(request);
    }

    /**
     * Success is only logged and tracked.
     */
    private void onSnapshotReported(NullResult result) throws Exception {
        L.e(TAG,"截图上报服务器成功");
        HcTracker.get().track("PartyBasePresenter","saveAndUploadSnapshot3","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("result", "success")));

    }

    /**
     * Failure is logged and tracked with the detail id and error message; the view is not told.
     */
    private void onSnapshotReportError(long detailId, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(TAG, "截图上报服务器失败：" + throwable);
        HcTracker.get().track("PartyBasePresenter","saveAndUploadSnapshot4","null", -1,TrackUtils.getTrackExtJsonStr(
                new TrackExtBean("detailId", detailId),
                new TrackExtBean("exception", throwable.getMessage())
                ));

    }


    /**
     * On success userId is passed on to onFollowUserSuccess, which also broadcasts it.
     */
    @SuppressLint("CheckResult")
    public void followUser(long userId) {
        getModel().followUser(userId)
                .compose(bindLifecycle())
                .subscribe(result -> onFollowUserSuccess(userId, result), this::onFollowUserError);
    }

    /**
     * Does nothing until showUserMenu has picked an audience member. It sends 1 when the member is
     * not banned and 0 when banned. The stored member's ban flag is not changed here, so repeated
     * calls send the same value until that bean is updated elsewhere.
     */
    @SuppressLint("CheckResult")
    public void toggleMute() {
        if (selectedAudience==null) return;
        long partyId=PartyManager.getInstance().getPartyId();
        int isMute=!selectedAudience.isBan()?1:0;
        sendPartyCmd(PartyCmdRequest.createChatMuteRequest(partyId,selectedAudience.getUserId(),isMute))
                .subscribe(PartyBasePresenter::onChatMuteMessage, this::onChatMuteError);
    }

    /**
     * The chat bean is shown locally before the command is sent, so the message appears at once
     * and stays shown even if sending fails, which only shows a toast. The command carries both
     * the raw content and the bean as JSON.
     */
    @SuppressLint("CheckResult")
    public void sendChatMessage(String content,PartyBasicUserBean userBean) {
        PartyBasicChatBean chatBean = PartyBasicChatBean.create(2, content, userBean);
        getView().iViewProcessLocalChatBean(chatBean);
        PartyCmdRequest userChatRequest = PartyCmdRequest.createChatRequest(content, GsonUtil.toJson(chatBean));
        getModel().sendCmd(userChatRequest)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onChatMessage, this::onChatSendError);
    }

    /**
     * Requests banners for the FloatPartyRoom position; errors are ignored, so a failure leaves
     * the banner area unchanged.
     */
    @SuppressLint("CheckResult")
    public void loadFloatBanner() {
        getModel().getBanners(BannerRequestEnum.FloatPartyRoom.INSTANCE)
                .compose(bindLifecycle())
                .subscribe(this::onBannerLoaded
                        , PartyBasePresenter::onBannerError);
    }

    @SuppressLint("CheckResult")
    public void loadPartyGames() {
        getModel().getPartyEnterGames()
                .compose(bindLifecycle())
                .subscribe(this::onPartyGamesLoaded, this::onPartyGameListError);
    }

    /**
     * Sends the model's setDoNotDisturb request; success is ignored and failure shows a toast.
     */
    @SuppressLint("CheckResult")
    public void loadPartyStatus() {
        getModel().setDoNotDisturb()
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onPartyStatusLoaded, this::onPartyStatusError);
    }

    /**
     * Two checks run before anything is sent, and a failing check returns without a request.
     */
    @SuppressLint("CheckResult")
    public void sendGift(GiftBean gift, int count, List<Long> receiverIds, int sendType) {
        // 非背包礼物，余额不足
        if (!gift.isMyGift() && gift.getCoin() * count * receiverIds.size() > UserUtil.getRechargeCoin2()) {
            getView().iViewShowRechargeDialog();
            return;
        }
        // 背包礼物，礼物数量不足
        if (!gift.isPartyRoseGift() && gift.isMyGift() && count > gift.getCount()) {
            getView().iViewShowGiftNum();
            return;
        }

        PartyCmdRequest request = PartyCmdRequest.createSendGiftRequest(gift.getId(), count, receiverIds, sendType);
        // The typed result carries the updated backpack count used by onGiftSent.
        getModel().sendCmdAs(request, PartySendGiftResult.class)
                .compose(bindLifecycle())
                .subscribe(result -> onGiftSent(gift, count, receiverIds, result), this::onGiftSendError);
    }

    /**
     * Errors are ignored, so a failed load shows no guide.
     */
    @SuppressLint("CheckResult")
    public void loadGiftGuide(long partyDetailId) {
        GiftGuideRequest request = new GiftGuideRequest();
        request.setPartyDetailId(partyDetailId);
        getModel().getFreshmanGuide(request)
                .compose(bindLifecycle())
                .subscribe(this::onGiftGuideLoaded, PartyBasePresenter::ignoreGiftGuideError);
    }

    private void onGiftGuideLoaded(FreshmanGuideResult result) throws Exception {
        getView().IViewNewPeopleReward(result);
    }

    private static void ignoreGiftGuideError(Throwable e) throws Exception {
    }

    private void onGiftSendError(Throwable e) throws Exception {
        e.printStackTrace();
        getView().iBaseViewShowToast(e.getMessage());
    }

    /**
     * For a backpack gift the caller's GiftBean is updated in place with the server's remaining
     * count, and only when the server returns one. Combo gifts additionally show the batter view
     * with the same gift, count and receivers.
     */
    private void onGiftSent(GiftBean gift, int count, List<Long> receiverIds, PartySendGiftResult result) throws Exception {
        if (gift.isMyGift() && result.getCount()!=null) {
            gift.setCount(result.getCount());
        }
        getView().iViewSendGiftSuccess(gift,count,receiverIds);
        if (gift.isCombo()){
            getView().iViewShowBatterView(gift, count, receiverIds);
        }
    }

    private static void onPartyStatusLoaded(NullResult result) throws Exception {
    }

    private void onPartyStatusError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void onPartyGameListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * 加载玫瑰礼物
     */
    @SuppressLint("CheckResult")
    public void loadRoseGifts() {
        getModel().getCallBackpackGift()
                .compose(bindLifecycle())
                .subscribe(this::onRoseGiftLoaded, this::onRoseGiftError);
    }

    /**
     * Builds the same GameBoxRequest type as receiveTreasureBox but calls the info endpoint; the
     * result is passed to the view unchanged.
     */
    @SuppressLint("CheckResult")
    public void loadTreasureBoxInfo(long detailId, long boxId) {
        GameBoxRequest request = new GameBoxRequest(detailId, boxId);
        LiveApiRepo
                .get()
                .getTreasureBoxInfo(request)
                .compose(bindLifecycle())
                .subscribe(this::onTreasureBoxInfoLoaded, this::onGameBoxInfoError);

    }

    private void onRoseGiftLoaded(BackpackGift result) throws Exception {
        getView().iViewRoseGift(result);
    }

    private void onRoseGiftError(Throwable e) throws Exception {
        if (e instanceof BalanceException) {
            getView().iViewShowRechargeDialog();
            return;
        }
        getView().iBaseViewShowToast(e.getMessage());
    }


    /**
     * Besides the toast and view callback, userId is posted on RxBus as a Long under the
     * "tagPartyFollowSuccess" tag, so other subscribers to that tag learn of the follow.
     */
    private void onFollowUserSuccess(long userId, NullResult result) throws Exception {
        getView().iBaseViewShowToast(R.string.live_call_follow_success);
        getView().iViewFollowUserSuccess();
        RxBus.get().post(Long.valueOf(userId),"tagPartyFollowSuccess");
    }

    private void onFollowUserError(Throwable e) throws Exception {
        e.printStackTrace();
        getView().iBaseViewShowToast(e.getMessage());
    }

    /**
     * The raw list from the banner request goes to the view unchanged.
     */
    private void onBannerLoaded(List result) throws Exception {
        getView().iViewBannerSuccess(result);
    }

    private static void onBannerError(Throwable throwable) throws Exception {
    }

    private void onPartyGamesLoaded(List games) throws Exception {
        getView().IViewPartyGame(games);
    }

    private void onGameBoxInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onTreasureBoxInfoLoaded(GameBoxInfoBean result) throws Exception {
        getView().iViewGameBoxInfo(result);
    }

    private static void onChatMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onChatSendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Passes partyId, times, points and a trailing 0; success is ignored and failure shows a
     * toast.
     */
    @SuppressLint("CheckResult")
    public void initLuckyDisc(long partyId, int times, int points) {
        InitLuckyDiscGameRequest request = new InitLuckyDiscGameRequest(partyId, times, points, 0);
        LiveApiRepo
                .get()
                .initLuckyDiscGame(request)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onLuckyDiscInit, this::onLuckyDiscInitError);
    }

    private static void onLuckyDiscInit(NullResult aEmpty) throws Exception {
    }

    private void onLuckyDiscInitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Sent through sendPartyCmd; only failure reaches the view.
     */
    @SuppressLint("CheckResult")
    public void inviteMic(long userId) {
        sendPartyCmd(PartyCmdRequest.createMicInviteRequest(userId))
                .subscribe(PartyBasePresenter::onMicInviteMessage, this::onMicInviteError);
    }

    private static void onMicInviteMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onMicInviteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Success is only tracked, not passed to the view; a BalanceException opens the recharge
     * dialog.
     */
    @SuppressLint("CheckResult")
    public void setTreasureChest(TreasureChestSetRequest request) {
        LiveApiRepo
                .get()
                .setTreasureChest(request)
                .compose(bindLifecycle())
                .subscribe(result -> trackTreasureChestSet(request, result), this::onTreasureChestSetError);
    }

    /**
     * Extends the request's tracking fields with the box id, 0 when the server returns none, and
     * the box type: bagType 1 is tracked as diamond, any other value including null as gold.
     */
    private static void trackTreasureChestSet(TreasureChestSetRequest request, TreasureChestSetResultBean result) throws Exception {
        List<TrackExtBean> list=request.convert2TrackExtBeanList();
        list.add(new TrackExtBean("box_id",result.getId()!=null?result.getId():0L));
        boolean isDiamond=result.getBagType()!=null && result.getBagType()==1;
        list.add(new TrackExtBean("boxs_type",isDiamond?"diamond":"gold"));

        HcTracker.get().track("box_editorial_popup","box_sent_treasure","click", -1,TrackUtils.getTrackExtJsonStr(list.toArray(new TrackExtBean[0])));
    }

    private void onTreasureChestSetError(Throwable e) throws Exception {
        if (e instanceof BalanceException) {
            getView().iViewShowRechargeDialog();
        } else {
            getView().iBaseViewShowToast(e.getMessage());
        }
    }

    /**
     * Join, start and end of the lucky disc all build the same request type with the detail id and
     * 0, and differ only in the endpoint called.
     */
    @SuppressLint("CheckResult")
    public void joinLuckyDisc(long partyDetailId) {
        JoinLuckyDiscGameRequest request = new JoinLuckyDiscGameRequest(partyDetailId, 0);
        LiveApiRepo
                .get()
                .joinLuckyDiscGame(request)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onLuckyDiscJoined, this::onJoinLuckyDiscError);
    }

    private static void onLuckyDiscJoined(NullResult aEmpty) throws Exception {
    }

    private void onJoinLuckyDiscError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void startLuckyDisc(long partyDetailId) {
        JoinLuckyDiscGameRequest request = new JoinLuckyDiscGameRequest(partyDetailId, 0);
        LiveApiRepo
                .get()
                .startLuckyDiscGame(request)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onLuckyDiscStarted, this::onStartLuckyDiscError);
    }

    private static void onLuckyDiscStarted(NullResult aEmpty) throws Exception {
    }

    private void onStartLuckyDiscError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void endLuckyDiscGame(long partyDetailId) {
        JoinLuckyDiscGameRequest request = new JoinLuckyDiscGameRequest(partyDetailId, 0);
        LiveApiRepo
                .get()
                .endLuckyDiscGame(request)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onEndLuckyDisc, this::onEndLuckyDiscError);
    }

    private static void onEndLuckyDisc(NullResult aEmpty) throws Exception {
    }

    private void onEndLuckyDiscError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * The mic start command names the current user; on success the view is told the mic started.
     */
    @SuppressLint("CheckResult")
    public void startMic() {
        PartyCmdRequest request = PartyCmdRequest.createMicStartRequest(UserUtil.getUserId2());
        getModel().sendCmd(request)
                .compose(bindLifecycle())
                .subscribe(this::onMicStarted, this::onMicStartError);
    }

    private void onMicStarted(PartyMessage partyMessage) throws Exception {
        getView().iViewMicStartSuccess();
    }

    private void onMicStartError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * The mic stop command is keyed by the mic detail id, not by the user.
     */
    @SuppressLint("CheckResult")
    public void stopMic(long currentMicDetailId) {
        sendPartyCmd(PartyCmdRequest.createMicStopRequest(currentMicDetailId))
                .subscribe(this::onMicStopped, this::onMicStopError);
    }

    private void onMicStopped(PartyMessage result) throws Exception {
        getView().iViewMicEndSuccess();
    }

    private void onMicStopError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * The request takes the new seat number first, then the old one; success is ignored.
     */
    @SuppressLint("CheckResult")
    public void moveMicSite(int newSiteNo, int oldSiteNo) {
        PartyCmdRequest request = PartyCmdRequest.createMicSiteRequest(newSiteNo, oldSiteNo);
        getModel().sendCmd(request)
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onMicSiteMessage, this::onMicSiteError);
    }

    private static void onMicSiteMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onMicSiteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onChatMuteMessage(PartyMessage partyMessage) throws Exception {
    }

    private void onChatMuteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Returns at once when snapshots are disabled. The delay uses the first-level frequency until
     * snapshotCount exceeds riskIntervalNum. With first 3, second 10 and interval 5, the first
     * wait and the waits after snapshots 1 to 5 last 3000 ms; from snapshot 6 on they last 10000
     * ms.
     */
    @SuppressLint("CheckResult")
    private void scheduleSnapshot() {
        if (!snapshotEnabled) return;
        long delayTime = riskFirstLevelFrequency * 1000;
        if (snapshotCount > riskIntervalNum) {
            delayTime = riskSecondLevelFrequency * 1000;
        }
        // bindLifecycle ties the wait to the presenter, and a timer error is only printed, which
        // ends the loop because takeSnapshot never runs to reschedule.
        RxUtil.waitMain(delayTime)
                .compose(bindLifecycle())
                .subscribe(this::takeSnapshot,
                        PartyBasePresenter::onSnapshotTimerError);
    }

    private static void onSnapshotTimerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Each call with true starts another wait, and every wait reschedules itself, so enabling
     * twice leaves two loops running. Setting false stops loops at their next scheduling step.
     */
    public void setSnapshotEnabled(boolean snapshotEnabled) {
        this.snapshotEnabled = snapshotEnabled;
        if (snapshotEnabled) {
            scheduleSnapshot();
        }
    }

    /**
     * Sends a badge removal request built with 3; success and failure are both ignored.
     */
    @SuppressLint("CheckResult")
    public void removeBadge() {
        getModel().removeBadge(new BadgeRemoveRequest(3))
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onBadgeRemoved, PartyBasePresenter::onBadgeRemoveError);
    }

    private static void onBadgeRemoved(NullResult badgeRemoveResult) throws Exception {
    }

    private static void onBadgeRemoveError(Throwable throwable) throws Exception {
    }

    /**
     * After base teardown, UploadManager's cancelTransfer is called, which reaches snapshot
     * uploads started by saveAndUploadSnapshot.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().cancelTransfer();
    }

    /**
     * Unlike most calls here it is not composed with bindLifecycle, and both outcomes are ignored;
     * stopMediaRecord calls it with the serialized mic records.
     */
    @SuppressLint("CheckResult")
    public void reportMediaDuration(MediaDurationRequest request) {
        getModel().saveMediaDuration(request)
                .subscribe(PartyBasePresenter::onMediaDurationReported, PartyBasePresenter::ignoreMediaDurationError);
    }

    private static void onMediaDurationReported(NullResult result) throws Exception {
    }

    private static void ignoreMediaDurationError(Throwable throwable) throws Exception {
    }

    /**
     * Returns on a null message. Otherwise it builds a CallBean from the message, passes it to
     * CallManager's refuseCall, and sends an answer request with false for the same call id; only
     * a failure reaches the view, as a toast.
     */
    @SuppressLint("CheckResult")
    public void answerCall(ChatCallMessage callMessage) {
        if (callMessage == null) return;
        CallBean callBean = new CallBean(callMessage.getCallId(), callMessage.getCallType(),
                callMessage.getPrice(), callMessage.getEarnings(),
                callMessage.getUserToken(), callMessage.getChannelId(),
                callMessage.isFree(), callMessage.getDiscount(),
                callMessage.getOtherUser());
        CallManager.getInstance().refuseCall(callBean);
        getModel().answerCall(new CallAnswerRequest(callMessage.getCallId(), false))
                .compose(bindLifecycle())
                .subscribe(PartyBasePresenter::onCallAnswered, this::onCallAnswerError);
    }

    private void onCallAnswerError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onCallAnswered(NullResult result) throws Exception {
    }
}

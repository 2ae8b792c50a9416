/*
 * Drives a call's server reporting from both sides and turns each reply into view callbacks. On
 * the caller side, prepareCall chains a prepare request and a start request, fills a CallBean,
 * stores it in CallMessageManager and the CallManager singleton, then moves the view on. The
 * callee reports accept, waiting-accept or refuse through the shared answerCall. Timeout, match,
 * connected, end and relation reports follow the same pattern. Several result handlers read the
 * current CallBean from CallManager rather than their arguments, so they rely on it having been
 * set for this call. endCall, refuseCall, timeoutCall, matchCall and endCallWithId dismiss the
 * call page in doFinally.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.request.LiveAgoraTokenRequest;
import com.syrabex.applive.server.result.LiveTokenResult;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RetryWithDelay;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallEndRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.CallPrepareRequest;
import com.syrabex.libservice.server.request.CallStartRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.result.CallPrepareResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.CallTimeStats;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.presenter.CallContract;

import java.util.HashMap;

public class CallPresenter<IV extends CallContract.CallView, IM extends CallContract.CallModel> extends CallMessagePresenter<IV, IM> {

    public CallPresenter(IV view, IM model) {
        super(view, model);
    }

    /**
     * 匹配到用户后，拨打电话请求
     *
     * @param hideRunnable 拨打成功后执行
     * @param showRunnable 拨打失败后执行，为空时提示错误信息
     */
    @SuppressLint("CheckResult")
    public void prepareCall(long userId, int matchType, Runnable hideRunnable, Runnable showRunnable) {
        // flatMap makes the start request run only after the prepare request emits; a failure in
        // either request reaches onMatchCallError, and success reaches onMatchCallStarted only
        // once both succeed.
        CallPrepareRequest request = new CallPrepareRequest(userId, 2);
        getModel().prepareCall(request)
                .compose(bindLifecycle())
                .flatMap(result -> startCall(userId, matchType, result))
                .subscribe( callBean -> onMatchCallStarted(hideRunnable, callBean)
                        , throwable -> onMatchCallError(showRunnable, throwable));
    }

    /**
     * The bean is created before the start request so it can carry the other user from the prepare
     * result; the start result's fields are added to the same object in fillCallBean.
     */
    private ObservableSource<CallBean> startCall(long otherId, int matchType, CallPrepareResult prepareResult) throws Exception {
        CallBean callBean = new CallBean();
        callBean.setOtherUser(prepareResult.getUserBean());
        return getModel().startCall(new CallStartRequest(otherId, 2, matchType))
                .map(result -> fillCallBean(callBean, result));
    }

    /**
     * Fills the given bean in place and returns that same object, so the map emits the bean built
     * in startCall, now holding the other user plus every field copied from the start result.
     */
    private static CallBean fillCallBean(CallBean bean, CallResult result) throws Exception {
        bean.setType(result.getType());
        bean.setCallId(result.getCallId());
        bean.setCallType(result.getCallType());
        bean.setPrice(result.getPrice());
        bean.setEarnings(result.getEarnings());
        bean.setToken(result.getUserToken());
        bean.setChannelId(result.getChannelId());
        bean.setFree(result.isFree());
        bean.setDiscount(result.getDiscount());
        bean.setAnswerId(result.getAnswerId());
        bean.setAnswerToken(result.getAnswerToken());
        bean.setFollow(result.isFollow());
        return bean;
    }

    /**
     * The call is saved and set in CallManager before hideRunnable and onMatchNext run, so code
     * started by those callbacks can read the new call from CallManager.getCallBean().
     */
    private void onMatchCallStarted(Runnable hideRunnable, CallBean callResult) throws Exception {
        // 埋点数据记录部分
        CallFlowTracker.trackCallFlow(callResult.getCallId(), "call_flow_call_start_by_match");
        // 保存通话信息
        CallMessageManager.saveCallMessage(callResult);
        // 更新全局的Call到信息中
        CallManager.getInstance().updateCallBean(callResult);
        if (hideRunnable != null) {
            hideRunnable.run();
        }

        getView().onMatchNext();
    }

    /**
     * 匹配到用户后，拨打电话请求失败
     */
    private void onMatchCallError(Runnable showRunnable, Throwable throwable) throws Exception {
        // A given showRunnable replaces the toast entirely; the raw throwable message is shown
        // only when it is null.
        if (showRunnable != null) {
            showRunnable.run();
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
        throwable.printStackTrace();
        L.e(TAG, "匹配到用户后，拨打电话请求失败");
    }

    /**
     * 取消电话的上报请求
     *
     * @param callId 电话Id
     */
    @SuppressLint("CheckResult")
    protected void endCall(long callId, int reason) {
        // The caller's cancel report. The call page is dismissed in doFinally, so it closes on
        // success and on error alike.
        CallEndRequest request = new CallEndRequest(callId, reason);
        getModel().endCall(request)
                .compose(bindLifecycle())
                .doFinally(() -> hideCallView())
                .subscribe( result -> this.onCancelCallSuccess(result),
                        throwable -> this.onCancelCallError(throwable));
    }

    private void hideCallView() throws Exception {
        // Runs from doFinally, after the success or error handler has run.
        getView().onCallDismissed();
    }

    private void onCancelCallSuccess(CallResult result) throws Exception {
        // Reads the global current call, not the request's call id, so it shows the toast for
        // whatever bean CallManager holds; a bean whose matchType is 7, for example, gets no
        // toast.
        CallBean callBean = CallManager.getInstance().getCallBean();
        // 非匹配类通话才提示取消通话
        if (callBean.getCallMatchBean() == null
                && callBean.getMatchType() != 7
                && !callBean.isRecommendUserMatchType()) {
            getView().iBaseViewShowToast(R.string.live_call_cancel);
        }
        L.d(TAG, "主叫方取消通话情况上报服务器成功");
    }

    private void onCancelCallError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(TAG, "主叫方取消通话情况上报服务器失败");
    }

    @SuppressLint("CheckResult")
    public void requestAgoraToken() {
        // Failures pass through RetryWithDelay(3) before onAgoraTokenError sees them; the request
        // carries the user id as a string.
        LiveApiRepo.get()
                .requestAgoraToken(new LiveAgoraTokenRequest(String.valueOf(UserUtil.getUserId2())))
                .retryWhen(new RetryWithDelay(3))
                .compose(bindLifecycle())
                .subscribe( result -> this.onAgoraTokenRefreshed(result),
                        throwable -> this.onAgoraTokenError(throwable));
    }

    private void onAgoraTokenRefreshed(LiveTokenResult result) throws Exception {
        // Only logs; the returned token is neither stored nor passed on here.
        L.e(TAG, "agora token刷新成功");
    }
    private void onAgoraTokenError(Throwable throwable) throws Exception {
        L.e(TAG, "agora token刷新失败：");
    }



    @SuppressLint("CheckResult")
    private Observable<NullResult> answerCall(long callId, boolean isAnswer) {
        CallAnswerRequest request = new CallAnswerRequest(callId, isAnswer);
        return getModel().answerCall(request).compose(bindLifecycle());

    }

    @SuppressLint("CheckResult")
    public void acceptCall(long callId) {
        // Same agree request as waitAnswer, but the outcome only goes to onCallAccepted or to a
        // toast plus onCallError.
        answerCall(callId, true)
                .subscribe( result -> onAnswerAgreeSuccess(result)
                        , throwable -> onAnswerAgreeError(throwable));
    }

    private void onAnswerAgreeSuccess(NullResult result) throws Exception {
        L.d(TAG, "被叫方接听【同意】情况上报服务器成功");
        getView().onCallAccepted();
    }

    private void onAnswerAgreeError(Throwable throwable) throws Exception {
        L.e(TAG, "被叫方接听【同意】上报服务器失败");
        getView().iBaseViewShowToast(throwable.getMessage());
        getView().onCallError();
    }

    @SuppressLint("CheckResult")
    public void waitAnswer(long callId) {
        // The waiting event is tracked before the request is sent, so it is recorded even if the
        // request then fails.
        CallFlowTracker.trackWaitingCallEvent(callId,"agora_sfs_waiting_call_answer_ing",null);
        answerCall(callId, true)
                .subscribe( result -> onWaitingAnswerSuccess(callId, result)
                        , throwable -> onWaitingAnswerError(callId, throwable));
    }

    private void onWaitingAnswerSuccess(long callId, NullResult result) throws Exception {
        CallFlowTracker.trackWaitingCallEvent(callId,"agora_waiting_sfs_call_answer_success",null);
        L.d(TAG, "被叫方接听【同意】情况上报服务器成功");
        CallFlowTracker.trackCallFlow(callId, "call_flow_waiting_upload_success");
        CallBean callBean = CallManager.getInstance().getCallBean();
        // The current bean decides the next step from its own channel id: a switch goes to
        // switchToChannelEx, otherwise behavior 1104 is reported for this call id before
        // joinChannel.
        if (callBean.isSwitchChannel(callBean.getChannelId())) {
            getView().switchToChannelEx();
        } else {
            CallFlowTracker.reportCallBehavior(callId,1104);
            getView().joinChannel();
        }
    }

    private void onWaitingAnswerError(long callId, Throwable throwable) throws Exception {
        // Appending "" turns a null message into the text "null", so the err entry always holds a
        // string.
        CallFlowTracker.trackWaitingCallEvent(callId,"agora_sfs_waiting_call_answer_fail", new HashMap<String,String>(){{put("err",throwable.getMessage()+"");}});
        L.e(TAG, "被叫方接听【同意】上报服务器失败");
        CallFlowTracker.trackCallFlow(callId, "call_flow_waiting_upload_error");
        getView().onWaitingCalledFail();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    protected void refuseCall(long callId) {
        // answerCall has already applied bindLifecycle, so a second compose binds the same
        // lifecycle again. doFinally dismisses the call page either way.
        answerCall(callId, false)
                .compose(bindLifecycle())
                .doFinally(() -> onRefuseRequestFinished())
                .subscribe( result -> onCalleeRefuseSuccess(result)
                        , throwable -> onCalleeRefuseError(throwable));
    }

    private void onRefuseRequestFinished() throws Exception {
        getView().onCallDismissed();
    }

    private void onCalleeRefuseSuccess(NullResult result) throws Exception {
        getView().iBaseViewShowToast(R.string.live_call_refuse);
        L.d(TAG, "被叫方挂断【拒绝】情况上报服务器成功");
    }

    private void onCalleeRefuseError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(TAG, "被叫方挂断【拒绝】上报服务器失败");
    }

    /**
     * 上报超时，未接通的情况
     */
    @SuppressLint("CheckResult")
    protected void timeoutCall(long callId) {
        CallIdRequest request = new CallIdRequest(callId);
        // The timeout is reported through rejectCall with only the call id; the page is dismissed
        // whether or not the report succeeds.
        getModel().rejectCall(request)
                .compose(bindLifecycle())
                .doFinally(() -> onTimeoutRequestFinished())
                .subscribe( result -> onTimeoutSuccess(result)
                        , throwable -> onTimeoutError(throwable));
    }

    private void onTimeoutRequestFinished() throws Exception {
        getView().onCallDismissed();
    }

    private void onTimeoutSuccess(NullResult result) throws Exception {
        getView().iBaseViewShowToast(R.string.live_call_status_unconnected);
        L.d(TAG, "通话超时未接通情况上报服务器成功");
    }

    private void onTimeoutError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(TAG, "通话超时未接通情况上报服务器失败");
    }

    @SuppressLint("CheckResult")
    protected void matchCall() {
        // 没有匹配信息时直接结束
        if (matchId == null) {
            // With no matchId there is nothing to report, so the page closes at once and no
            // request is made.
            getView().onCallDismissed();
            return;
        }
        // doFinally comes before bindLifecycle here, so onCallDismissed also runs when the
        // lifecycle disposes the chain. The result is ignored.
        getModel().matchCall(new CallMatchRequest(matchId))
                .doFinally( () -> onMatchRequestFinished())
                .compose(bindLifecycle())
                .subscribe( result -> ignoreMatchResult(result)
                        , Throwable::printStackTrace);
    }

    /**
     * Kept so the subscription has a success consumer; the match result is not used.
     */
    private static void ignoreMatchResult(NullResult result) throws Exception {
    }

    private void onMatchRequestFinished() throws Exception {
        getView().onCallDismissed();
    }

    /**
     * 上报音视频接通状态
     */
    @SuppressLint("CheckResult")
    protected void reportConnected(long callId) {
        CallIdRequest request = new CallIdRequest(callId);
        // The outcome only feeds tracking; neither handler touches the view.
        getModel().cancelCall(request)
                .compose(bindLifecycle())
                .subscribe( result -> reportConnectedSuccess(result)
                        , throwable -> reportConnectedError(throwable));
    }

    private static void reportConnectedSuccess(NullResult result) throws Exception {
        // Uses the call id and channel id of CallManager's current bean when the reply arrives,
        // not the callId argument passed to reportConnected.
        CallFlowTracker.trackAgoraState(CallManager.getInstance().getCallBean().getCallId(), "call_connected_success", CallManager.getInstance().getCallBean().getChannelId());
    }

    private static void reportConnectedError(Throwable throwable) throws Exception {
        // The failure event packs the channel id and the throwable's text into one JSON extension
        // string.
        CallFlowTracker.trackAgoraState(CallManager.getInstance().getCallBean().getCallId(), "call_connected_success_fail", TrackUtils.getTrackExtJsonStr(new TrackExtBean("channelId", CallManager.getInstance().getCallBean().getChannelId()), new TrackExtBean("throwable", throwable.toString())));
    }

    /**
     * 上报通话结束的情况
     */
    @SuppressLint("CheckResult")
    protected void endCallWithId(long userId, Long callId, int matchType) {
        // Unlike endCall, this request carries the user id, call id and match type, and the page
        // is dismissed in doFinally after either handler.
        CallEndRequest request = new CallEndRequest(userId, callId, matchType);
        getModel().endCall(request)
                .compose(bindLifecycle())
                .doFinally( () -> showTimeoutView())
                .subscribe( result -> onCallEndSuccess(result)
                        , throwable -> onCallEndError(throwable));
    }

    private void showTimeoutView() throws Exception {
        getView().onCallDismissed();
    }

    private void onCallEndSuccess(CallResult result) throws Exception {
        // On a successful end report, the result goes to CallTimeStats and every file inside the
        // snapshot directory is deleted.
        CallTimeStats.reportCallEnd(result);
        FileUtils.deleteFilesInDir(FilePathUtil.getSnapshotDir());
        L.d(TAG, "通话结束情况上报服务器成功");
    }

    private void onCallEndError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // The failure is also logged as a named app event, in addition to the stack trace and log
        // line.
        EventTracker.getInstance().logEvent("call_error_request_end");
        L.e(TAG, "通话结束情况上报服务器失败");
    }

    /**
     * 更新与对方的关系
     */
    @SuppressLint("CheckResult")
    public void updateRelation(long otherId) {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setOtherId(otherId);
        // The option value is fixed at 1 for every request made here.
        request.setRelationOption(1);

        getModel().updateRelation(request)
                .compose(bindLifecycle())
                .subscribe( result -> onCallStopped(result)
                        , throwable -> onRelationError(throwable));
    }

    private void onCallStopped(NullResult result) throws Exception {
        // The view is updated first, then the text returned by getFollowedMessage is sent through
        // the inherited sendText.
        getView().onFollowSuccess();
        sendText(getView().getFollowedMessage());
    }

    private static void onRelationError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Errors only print and toast; the view gets no callback.
        ToastUtils.showShort(throwable.getMessage());
    }
}

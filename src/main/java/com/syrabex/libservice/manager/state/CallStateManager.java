/*
 * Tracks the local call state as a bit mask of flags in one process-wide instance. Every requested
 * change goes through a check that either adds the target flag or refuses the request. The request
 * and transition methods return cold observables, so nothing is checked or changed until
 * subscription. The request variants run the check on an IO thread and deliver on the main thread.
 * They then require media permission and fail with a permission error if it is denied. Clear and
 * reset methods remove flags directly once a call phase ends.
 */
package com.syrabex.libservice.manager.state;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.exceptions.CallException;
import com.syrabex.libservice.exceptions.PermissionException;
import com.syrabex.libservice.manager.app.PermissionManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.utils.CallFlowTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc 通话管理类
 **/
public class CallStateManager {
    /**
     * 空状态
     */
    private static final int STATE_NONE = 0;
    /**
     * 接单状态
     */
    private static final int STATE_ACCEPTING = 1 << 1;
    /**
     * 主动呼叫方
     */
    private static final int STATE_CALLING = 1 << 2;
    /**
     * 被呼叫方
     */
    private static final int STATE_CALLED = 1 << 3;
    /**
     * 正在通话状态
     */
    private static final int STATE_CONNECTED = 1 << 4;
    /**
     * 当前处于等待接单中
     */
    private static final int STATE_PENDING = 1 << 6;
    /**
     * 当前是否正在结束通话
     */
    private static final int STATE_ENDING = 1 << 7;


    /**
     * Bit mask of the flags above. Each flag is a distinct power of two (2, 4, 8, 16, 64, 128), so
     * several can be set at once; for example, accepting plus called gives 10. Zero means idle.
     */
    private int state = 0;

    protected static final String LOG_TAG = "通话状态处理==>>";

    private CallStateManager() {

    }

    /**
     * Defers creating the single instance until getInstance first runs, relying on class
     * initialization for one-time construction.
     */
    private static class Holder {
        private static final CallStateManager INSTANCE = new CallStateManager();
    }

    public static CallStateManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 判断是否为忙碌状态
     */
    public boolean isBusy() {
        // Busy means a call is being placed or received; connected, accepting, pending or ending
        // on their own do not count.
        return isCalling() || isCalled();
    }

    public boolean isConnected() {
        return hasState(STATE_CONNECTED);
    }

    public boolean isAccepting() {
        return hasState(STATE_ACCEPTING);
    }

    public boolean isCalled() {
        return hasState(STATE_CALLED);
    }

    public boolean isCalling() {
        return hasState(STATE_CALLING);
    }

    public boolean isEnding() {
        return hasState(STATE_ENDING);
    }

    public boolean isPending() {
        return hasState(STATE_PENDING);
    }

    /**
     * True only when the called flag was stacked onto accepting, which is the one exception
     * transitionTo allows while accepting.
     */
    public boolean isAcceptingAndCalled() {
        return isAccepting() && isCalled();
    }

    public void init() {

    }

    /**
     * Replaces the whole mask and drops any flag not present in the argument, whereas the add and
     * clear helpers change one flag at a time.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void onAccept() {

    }

    public void resetState() {
        this.state = STATE_NONE;
    }

    /**
     * Any set flag makes the manager active, including accepting or pending alone.
     */
    public boolean isActive() {
        return state != STATE_NONE;
    }

    /**
     * True if any bit of flag is set in the mask; a zero flag always gives false.
     */
    boolean hasState(final int flag) {
        return (flag & state) != 0;
    }

    /**
     * Clearing a flag that is not set leaves the mask unchanged.
     */
    private void clearState(final int flag) {
        state &= ~flag;
    }

    private void addState(final int flag) {
        state |= flag;
    }

    /**
     * Used as a filter predicate. A denied permission becomes a PermissionException error rather
     * than a silently dropped item, and a granted one passes through.
     */
    private static boolean checkPermissionGranted(Boolean granted) throws Exception {
        if (!granted) {
            throw PermissionException.create(R.string.permission_fail);
        }
        return true;
    }

    public void showOperationNotAllowed() {
        // The toast is shown only when a top activity exists, because its string resources supply
        // the text.
        Activity activity = ActivityUtils.getTopActivity();
        if (null != activity) {
            ToastUtils.showShort(activity.getString(R.string.toast_call_operation_not_allow));
        }
    }

    /**
     * Checks the current mask against the target, then adds the flag and emits true, emits an
     * error, or completes with no item. Traced cases: mask 2 (accepting) with target 8 becomes 10
     * and succeeds. Mask 2 with any other target fails. A mask holding called, connected, pending
     * or ending fails for every target. Mask 4 (calling) with target 16 becomes 20. Target 0 adds
     * nothing and just emits true when no blocking flag is set.
     */
    private Observable<Boolean> transitionTo(final int targetState) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The call id only tags the tracking events and is read from the current call bean
                // when the check runs.
                long callId = CallManager.getInstance().getCallBean().getCallId();
                String stateString = "currentState=" + state + "&targetState=" + targetState;
                CallFlowTracker.trackCallFlowState(callId, "call_flow_check_local_call_state", stateString);
                //如果当前在直播间结果页，则不再进行下一步
                if (targetState == STATE_CALLED && CallManager.getInstance().getCallBean().getFromLiveRoomId() > 0
                        && ActivityUtils.getTopActivity() instanceof BaseActivity) {
                    // Reached only for a called target tied to a live room while an app activity
                    // is on top. On the live call result page the stream completes with no item
                    // and the mask is unchanged, so the downstream permission step never runs.
                    BaseActivity topActivity = ((BaseActivity) ActivityUtils.getTopActivity());
                    if ("/live/callResult".equals(topActivity.activityTitle)) {
                        emitter.onComplete();
                        return;
                    }
                }
                // Exact equality: only a mask of accepting alone reaches this branch. Accepting
                // combined with any other flag falls through to the checks below.
                if (state == STATE_ACCEPTING) {
                    // 如果当前为接单状态，这个时候不允许任何操作
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_only_waiting", stateString);
                    L.print(LOG_TAG + "仅在【接单中】状态");
                    if (targetState == STATE_CALLED) {
                        // 接单中收到被叫，叠加被叫状态
                        L.print(LOG_TAG + "接单中，收到被叫，进入【接单被叫】状态");
                        addState(targetState);
                        emitter.onNext(true);
                        emitter.onComplete();
                    } else {
                        // 否则接单中，不允许任何操作
                        emitter.onError(CallException.create(R.string.toast_call_operation_not_allow));
                    }
                } else if (hasState(STATE_CALLED) || hasState(STATE_CONNECTED) || hasState(STATE_PENDING) || hasState(STATE_ENDING)) {
                    // 忙碌当中，不允许任何操作
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_local_state_error1", stateString);
                    L.print(LOG_TAG + "进入状态冲突：" + targetState + "--" + state);
                    emitter.onError(CallException.create(R.string.toast_call_operation_not_allow));
                } else {
                    // 除此之外，检测到被叫状态，不允许任何操作
                    if (hasState(STATE_CALLED)) {
                        CallFlowTracker.trackCallFlowState(callId, "call_flow_local_state_error2", stateString);
                    } else {
                        // Adding target 0 from checkLiveState leaves the mask as it was, so that
                        // path only checks.
                        addState(targetState);
                        if (targetState == STATE_ACCEPTING) {
                            // 如果当前是一个接单状态，那么默认所有操作不允许
                            onAccept();
                            CallFlowTracker.trackCallFlowState(callId, "call_flow_add_call_disallow1", state);
                            L.print(LOG_TAG + "接单状态，添加不允许任何操作状态：" + targetState);
                        }
                        CallFlowTracker.trackCallFlowState(callId, "call_flow_local_state_success", stateString);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }
            }
        });
    }

    /**
     * 请求进入一个状态
     */
    private Observable<Boolean> requestTransition(final int targetState) {
        // The check and the mask change happen on an IO thread before any permission prompt. A
        // later permission denial therefore leaves the new flag set; the called and pending
        // requests undo it in their error handlers.
        return transitionTo(targetState)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aBoolean -> PermissionManager.getInstance().requestMediaPermission())
                .filter(aBoolean -> checkPermissionGranted(aBoolean));
    }

    public Observable<Boolean> requestConnected() {
        return requestTransition(STATE_CONNECTED);
    }

    /**
     * 请求接单状态
     */
    public Observable<Boolean> requestAccepting() {
        return requestTransition(STATE_ACCEPTING);
    }

    /**
     * 进入呼叫状态
     */
    public Observable<Boolean> transitionCalling() {
        // No scheduler switch or permission step is applied here, so the check runs on the
        // subscribing thread and success needs no media permission.
        return transitionTo(STATE_CALLING);
    }

    /**
     * 进入直播间前检查状态：只做检查，不添加任何状态（离开直播间时没有要清除的状态）
     */
    public Observable<Boolean> checkLiveState() {
        // Target 0 adds no flag. This succeeds only when no blocking flag is set and the mask is
        // not exactly accepting.
        return transitionTo(STATE_NONE);
    }

    /**
     * 请求通话结束状态
     */
    public Observable<Boolean> requestEnding() {
        return requestTransition(STATE_ENDING);
    }

    /**
     * 请求进入被叫状态
     */
    public Observable<Boolean> requestCalledState() {
        // Any failure other than a refusal by the check clears the call flags, so the flag added
        // before the permission step does not linger.
        return requestTransition(STATE_CALLED)
                .doOnError(throwable -> resetCallingOnError(throwable));
    }

    public Observable<Boolean> requestPendingState() {
        return requestTransition(STATE_PENDING).doOnError(throwable -> clearPendingOnError(throwable));
    }

    /**
     * A CallException means the check refused the request and added nothing, so the mask is left
     * alone. Any other error, such as a permission denial, clears calling, called, connected and
     * pending.
     */
    private void resetCallingOnError(Throwable throwable) throws Exception {
        if (!(throwable instanceof CallException)) {
            resetCallStates();
        }
    }

    /**
     * Same rule as for the called request, but only the pending flag is removed.
     */
    private void clearPendingOnError(Throwable throwable) throws Exception {
        if (!(throwable instanceof CallException)) {
            clearPending();
        }
    }

    public void clearConnected() {
        clearState(STATE_CONNECTED);
    }

    public void clearAccepting() {
        clearState(STATE_ACCEPTING);
    }

    /**
     * 清除呼叫状态
     */
    public void clearCalling() {
        clearState(STATE_CALLING);
    }

    public void clearEnding() {
        clearState(STATE_ENDING);
    }

    public void clearPending() {
        clearState(STATE_PENDING);
    }

    /**
     * Setting pending makes transitionTo refuse every later target until clearPending or a reset
     * removes it.
     */
    public void disallowCall() {
        addState(STATE_PENDING);
    }

    /**
     * 重置通话状态
     */
    public void resetCallStates() {
        // The accepting and ending flags survive this reset.
        clearState(STATE_CALLING);
        clearState(STATE_CALLED);
        clearState(STATE_CONNECTED);
        clearState(STATE_PENDING);
    }

}

/*
 * Keeps an older, single-valued app mode (idle, live, taking orders or automatic calling) plus a
 * separate chat step number, and validates mode changes requested as action codes. requestAction
 * returns a deferred observable that applies the action on subscription. It then either emits the
 * action code or fails with IllegalStateException. The status checks and the busy toast read the
 * same mode field, and the busy check also treats a showing float window as busy. The class is
 * marked deprecated.
 */
package com.syrabex.libservice.manager.state;

import android.app.Activity;

import androidx.annotation.CheckResult;
import androidx.annotation.IntDef;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.call.AutoCallManager;

import app.floatwindow.FloatWindowManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class StateManager {

    private static final String TAG = "StateManager";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile StateManager instance;

    /**
     * 闲置
     */
    public final static int STATE_IDLE = 0;

    /**
     * 直播状态
     */
    public final static int STATE_LIVE = 1;

    /**
     * 呼叫中状态
     */
    public final static int STATE_CALLED = 5;

    /**
     * 等待接单中
     */
    public final static int STATE_ORDERING = 2;

    /**
     * 执行3步的状态
     */
    public final static int STATE_STEP_3 = 3;

    /**
     * 正在聊天室
     */
    public final static int STATE_CHATTING = 4;

    @IntDef({STATE_IDLE, STATE_LIVE, STATE_ORDERING, STATE_STEP_3, STATE_CHATTING, STATE_CALLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateType {

    }

    /**
     * 非
     */
    private final static int KIND_NONE = 0;
    /**
     * 开始直播
     */
    private final static int KIND_LIVE = 1;
    /**
     * 接单
     */
    private final static int KIND_ONE_TO_ONE = 2;
    /**
     * 自动呼叫
     */
    private final static int KIND_AUTO = 6;
    /**
     * 第一步
     */
    private final static int KIND_THIRD = 3;
    /**
     * 第二步
     */
    private final static int KIND_FOURTH = 4;
    /**
     * 第三步
     */
    private final static int KIND_FIFTH = 5;

    public final static int ACTION_START = 0;

    public final static int ACTION_ACCEPT = 3;

    public final static int ACTION_END_CHAT = 2;

    public final static int ACTION_AUTO_CALL = 7;

    public final static int ACTION_STEP_A = 4;
    public final static int ACTION_STEP_B = 5;
    public final static int ACTION_STEP_C = 6;

    /**
     * Holds 0 or one of the step kind values 3, 4 or 5. It is kept apart from state, so step
     * actions never affect the mode checks.
     */
    private int chatStep = 0;

    @IntDef({ACTION_START, ACTION_ACCEPT, ACTION_END_CHAT, ACTION_AUTO_CALL, ACTION_STEP_A, ACTION_STEP_B, ACTION_STEP_C})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {

    }

    /**
     * A single mode value, not a bit mask. Besides the state constants, it can hold KIND_AUTO (6)
     * after an automatic call action.
     */
    private int state = STATE_IDLE;

    public StateManager() {


    }

    public static StateManager getInstance() {
        if (instance == null) {
            synchronized (StateManager.class) {
                if (instance == null) {
                    instance = new StateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only idle, live and called reset the mode. Ordering, step 3 and chatting clear just the chat
     * step and leave the mode as it is, and unknown types do nothing.
     */
    public void reset(int stateType) {
        switch (stateType) {
            case STATE_IDLE:
            case STATE_LIVE:
                state = STATE_IDLE;
                break;
            case STATE_ORDERING:
            case STATE_STEP_3:
            case STATE_CHATTING:
                chatStep = 0;
                break;
            case STATE_CALLED:
                state = STATE_IDLE;
                break;
        }
    }

    public void clearAll() {
        state = STATE_IDLE;
        chatStep = 0;
    }

    /**
     * Ordering and automatic calling each get their own message; every other mode uses the general
     * one.
     */
    public void showBusyToast() {
        int msg;
        if (state == STATE_ORDERING) {
            msg = R.string.toast_call_operation_not_allow;
        } else if (state == KIND_AUTO) {
            msg = R.string.toast_call_auto_operation_not_allow;
        } else {
            msg = R.string.toast_operation_not_allow;
        }

        Activity activity = ActivityCollector.get().getLastActivity();
        if (null != activity) {
            ToastUtils.showShort(activity.getString(msg));
        }
    }

    /**
     * Traced cases: mode 6 with accept stops the automatic call, then sets ordering (2). Mode 1
     * with start, end chat, accept or auto call fails with the live message. Other non-idle modes
     * fail with the one-to-one message. Step actions are never refused and change only chatStep.
     */
    private void applyAction(int action, ObservableEmitter<Integer> emitter) throws Exception {
        // 如果当前为自动呼叫，并且选择了接单，停止呼叫
        if ((state == KIND_AUTO && action == ACTION_ACCEPT)) {
            AutoCallManager.getInstance().stopAutoCall();
        } else if (state != STATE_IDLE
                && (action == ACTION_START || action == ACTION_END_CHAT || action == ACTION_ACCEPT || action == ACTION_AUTO_CALL)) {
            String errorMsg = state == STATE_LIVE ? "当前正在直播中，请您退出再试！" : "当前正在一对一聊天中，请您退出再试！";
            emitter.onError(new IllegalStateException(errorMsg));
            return;
        }

        // Reached only after the checks above pass; unknown action codes are still emitted and
        // complete without changing anything.
        switch (action) {
            case ACTION_START:
                state = STATE_LIVE;
                break;
            case ACTION_ACCEPT:
                // 这个是状态选择的时候
                state = STATE_ORDERING;
                break;
            case ACTION_END_CHAT:
                // 状态直接变为闲置
                state = STATE_IDLE;
                break;
            case ACTION_STEP_A:
                // 这个是状态选择的时候
                chatStep = KIND_THIRD;
                break;
            case ACTION_STEP_B:
                // 这个是状态选择的时候
                chatStep = KIND_FOURTH;
                break;
            case ACTION_STEP_C:
                // 这个是状态选择的时候
                chatStep = KIND_FIFTH;
                break;
            case ACTION_AUTO_CALL:
                state = KIND_AUTO;
                break;
            default:
                break;
        }
        emitter.onNext(action);
        emitter.onComplete();
    }

    @CheckResult
    public Observable<Integer> requestAction(int action) {
        // Nothing runs until subscription, and each subscription applies the action again.
        return Observable.create(emitter -> applyAction(action, emitter));
    }

    /**
     * 直播时检测状态
     */
    public boolean isBusy() {
        // Live, ordering and automatic modes count as busy, and so does a visible float window
        // even when the mode is idle.
        return state == STATE_LIVE || state == STATE_ORDERING || state == KIND_AUTO
                || FloatWindowManager.getInstance().isShowing();
    }

    public boolean isAutoOperating() {
        return state == KIND_AUTO;
    }

    public boolean isOrdering() {
        return state == STATE_ORDERING;
    }

    public boolean isLive() {
        return state == STATE_LIVE;
    }
}

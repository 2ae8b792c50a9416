package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;

import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.state.StateManager;
import com.syrabex.libservice.server.intefaces.IAutoCallEventListener;
import com.syrabex.libservice.server.request.AutoCalledAnswerRequest;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

/**
 * 已废弃，请勿使用
 * <p></p>
 * 自动接听逻辑管理
 */
@Deprecated
public class AutoCallManager extends RxLifecycleBinder {

    public static final int ACTION_START = 1;
    public static final int ACTION_STOP = 2;

    private static final String EVENT_AUTO_CALL_END = "eventAutoCallEnd";

    /**
     * Listens for state 7; an error in that stream resets the state manager instead of leaving it
     * half set.
     */
    @SuppressLint("CheckResult")
    public void subscribeAutoCall(IAutoCallEventListener listener) {

        StateManager.getInstance()
                .requestAction(7)
                .subscribe(state -> onAutoCallConfirmed(listener, state),
                        AutoCallManager::resetCallState);

    }

    private void onAutoCallConfirmed(IAutoCallEventListener listener, Integer state) throws Exception {

        // 开始计时
        startTicking(listener);
        // Ticking starts before the start event is posted, so listeners see the first tick right
        // after they hear of the start.
        RxBus.get().post(ACTION_START, "tagCallAutoStart");

    }

    @SuppressLint("CheckResult")
    private void startTicking(IAutoCallEventListener listener) {
        // The ticks run on the main thread and stop when EVENT_AUTO_CALL_END is unbound, for
        // example by stopAutoCall.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(EVENT_AUTO_CALL_END))
                .subscribe(
                        tick -> dispatchTick(listener, tick),
                        AutoCallManager::logError
                );
    }

    private void dispatchTick(IAutoCallEventListener listener, Long tick) throws Exception {
        // The countdown runs in cycles of 15. Tick 0 shows 15 and ends a cycle; tick 1 shows 14;
        // tick 15 shows 15 again.
        int second = (int)(tick % 15);
        listener.onTick(15 - second);
        if (second == 0) {
            onCycleComplete();
        }
    }

    @SuppressLint("CheckResult")
    private void onCycleComplete() {

    }

    /**
     * Unbinding first stops the ticker before the stop event is posted and the state is set to 5.
     */
    public void stopAutoCall() {

        unbindEvent(EVENT_AUTO_CALL_END);
        RxBus.get().post(0, "tagCallAutoStop");
        StateManager.getInstance().reset(5);

    }

    private void showStopDialog() {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity != null) {
            MyDialog.Builder.create(activity)
                    .setContent("You are using auto call function, would you stop now？")
                    .setPositiveListener(
                            activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Goes through the singleton rather than the enclosing
                                    // instance; both are the same object.
                                    AutoCallManager.getInstance().stopAutoCall();
                                }
                            }
                    )
                    .setNegativeListener(activity.getString(R.string.cancel))
                    .build()
                    .show();
        }

    }

    @SuppressLint("CheckResult")
    public void requestAutoCallAnswer(long callId, @AutoCallMode int mode) {

        AutoCalledAnswerRequest request = new AutoCalledAnswerRequest(callId, mode);

    }

    private static void resetCallState(Throwable throwable) throws Exception {
        StateManager.getInstance().clearAll();
    }

    private static void logError(Throwable throwable) throws Exception {
        L.e(TAG, throwable.getMessage());
    }

    public static AutoCallManager getInstance() {
        return AutoCallManagerHolder.INSTANCE;
    }

    /**
     * Declared after its use in logError; this works because a static constant is resolved at
     * class initialization.
     */
    private static final String TAG = "e";

    static class AutoCallManagerHolder {
        static AutoCallManager INSTANCE = new AutoCallManager();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AutoCallMode {}

}

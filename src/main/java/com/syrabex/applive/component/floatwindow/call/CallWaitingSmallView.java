/*
 * Shows the local camera preview while the user waits for a call, and closes the window when no
 * face stays in view. initView posts run() one second later. run() starts the video engine and a
 * countdown, or requests a close at once if there is no call-waiting data. Face-count events from
 * the beauty engine update faceNum. A count of zero starts the countdown and shows a pulsing red
 * frame hint, and any face stops it. When the countdown reaches zero with no face, the view asks
 * its listener to close and shows a toast. A separate poll exits the app once no activities
 * remain. onDestroy, onEnd and onDetachedFromWindow release the engine listener, snapshot check
 * and subscriptions.
 */
package com.syrabex.applive.component.floatwindow.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.agora.dispatch.BeautyListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewSmallCallWaitingBinding;
import com.syrabex.applive.ui.adapter.UserLiveOnlineAdapter;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.floatwindow.FloatWindowDragView;
import com.syrabex.libservice.component.floatwindow.FloatWindowListener;
import com.syrabex.libservice.manager.call.CallSnapshotManager;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.result.CallWaitingBean;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import media.engine.AgoraBeautyEngine;

public class CallWaitingSmallView extends FloatWindowDragView<LiveViewSmallCallWaitingBinding> implements Runnable {

    private FloatWindowListener onFloatWindowListener;
    private ArrayList<UserBean> userList = new ArrayList<>();
    private UserLiveOnlineAdapter mUserLiveOnlineAdapter;
    private AgoraBeautyEngine agoraFuController;
    /**
     * Holds the activity-count poll from checkProgressState, disposed in onEnd and on detach.
     */
    private Disposable mDisposable;

    /**
     * Tag under which the countdown is bound, so stopCountDownTimer can cancel it by name.
     */
    private static final String EVENT_CALL_WAITING_COUNT_DOWN = "eventCallWaitingCountDown";


    public CallWaitingSmallView(@NonNull Context context) {
        super(context);
    }

    public CallWaitingSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CallWaitingSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("CheckResult")
    private void initAgoraAndFu() {
        CallWaitingBean callWaitingBean = CallWaitingManager.getInstance().getCallWaitingBean();
        // Without call-waiting data there is nothing to preview. The view closes the window,
        // cancels timers and snapshots, stops waiting, and drops any pending run() callback.
        if (callWaitingBean == null) {
            if (onFloatWindowListener != null) {
                onFloatWindowListener.onClose();
                onFloatWindowListener = null;
            }
            stopCountDownTimer();
            CallSnapshotManager.getInstance().cancelSnapshot();
            CallWaitingManager.getInstance().stopCallWaiting(false);
            mBinding.holderLayout.removeCallbacks(this);
            return;
        }

        this.setVisibility(VISIBLE);
        agoraFuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();

        agoraFuController.addBeautyListener(eventHandler);
        // The surface is created inside holderLayout, so the preview shows inside this floating
        // view.
        agoraFuController.setupLocalVideo(mBinding.holderLayout.createSurfaceView(), 1, (int) UserUtil.getUserId2());

        CallSnapshotManager.getInstance().initSnapshotCheck(callWaitingBean.getDetailId(), 9, false);
    }

    /**
     * Forwards only "fuIsTracking" events that have a non-null payload to the face-count handler.
     * Engine errors are reported with the current call's detail id, when one exists.
     */
    private BeautyListener eventHandler = new BeautyListener() {
        @Override
        public void onEvent(@Nullable String provider, @Nullable String extension, @Nullable String type, @Nullable String value) {
            super.onEvent(provider, extension, type, value);
            if ("fuIsTracking".equals(type)) {
                if (value != null) {
                    onFrameOfFaceUnity(value);
                }
            }
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {

        }

        @Override
        public void onError(int err) {
            super.onError(err);
            CallWaitingBean callWaitingBean = CallWaitingManager.getInstance().getCallWaitingBean();
            if (callWaitingBean != null) {
                CallFlowTracker.trackCallFlowState(callWaitingBean.getDetailId(), "call_flow_agora_error_waiting", err);
            }
        }
    };


    /**
     * Reacts only when the count changes. faceNum starts at 0, so a first {"faces":0} does
     * nothing, because run() has already started the countdown. {"faces":1} then stops it, and a
     * later {"faces":0} starts it again. A malformed payload is only printed.
     */
    public void onFrameOfFaceUnity(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            int value = json.getInt("faces");
            if (value != faceNum) {
                faceNum = value;
                L.e(TAG, "人脸数量回调变化：" + faceNum);
                if (faceNum == 0) {
                    if (CallFeatureFlags.isCallFeatureDisabled()) {
                        // When the feature flag is disabled, a stored switch set to false turns
                        // off the no-face countdown.
                        boolean trackingEnable = KVUtil.get("tagSwitchFaceTracking", true);
                        if (!trackingEnable){
                            return;
                        }
                    }
                    startCountDownTimer();
                } else {
                    stopCountDownTimer();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Volatile because the engine callback writes it and the countdown ticks read it.
     */
    private volatile int faceNum = 0;

    boolean isAddAlpha = false;
    Disposable notFaceDisposable = null;

    @SuppressLint("CheckResult")
    private void notFaceAnimation() {
        if (notFaceDisposable != null) {
            notFaceDisposable.dispose();
        }
        mBinding.vFrameRed.setAlpha(1f);
        // Pulses the red frame every 33 ms in steps of 0.03. From alpha 1 it takes about 34 ticks,
        // roughly 1.1 s, to reach zero, then it climbs back. Any earlier pulse is disposed first
        // so two never run together.
        notFaceDisposable = RxUtil.countUp(33, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (isAddAlpha) {
                        mBinding.vFrameRed.setAlpha(mBinding.vFrameRed.getAlpha() + 0.03f);
                        if (mBinding.vFrameRed.getAlpha() >= 1f) {
                            isAddAlpha = false;
                        }
                    } else {
                        mBinding.vFrameRed.setAlpha(mBinding.vFrameRed.getAlpha() - 0.03f);
                        if (mBinding.vFrameRed.getAlpha() <= 0f) {
                            isAddAlpha = true;
                        }
                    }
                });
    }

    /**
     * Shows the hint only when no face is seen and it is hidden, and hides it only when a face is
     * seen and it is visible. Repeated calls therefore do not restart the animation.
     */
    private void setFaceHint() {
        if (faceNum > 0 && mBinding.clFaceHint.getVisibility() == VISIBLE) {
            mBinding.tvFaceHint.post(() -> {
                mBinding.clFaceHint.setVisibility(GONE);
                mBinding.vFrameRed.setVisibility(GONE);
            });
            if (notFaceDisposable != null) {
                notFaceDisposable.dispose();
                notFaceDisposable = null;
            }
        } else if (faceNum == 0 && mBinding.clFaceHint.getVisibility() == GONE) {
            mBinding.clFaceHint.setVisibility(VISIBLE);
            mBinding.tvFaceHint.setText(StringUtil.getString(R.string.live_dialog_waiting_face_not_tracking));
            mBinding.vFrameRed.setVisibility(VISIBLE);
            notFaceAnimation();
        }
    }

    @SuppressLint("CheckResult")
    private void startCountDownTimer() {
        // Each tick refreshes the hint and stops early if a face has come back. Otherwise it shows
        // the remaining seconds, and at zero it closes the window. The subscription ends on
        // detach, or when the named event is unbound. Errors are swallowed.
        RxUtil.countdown(1, 6)
                .compose(bindUntilEventDetach())
                .compose(bindEvent(EVENT_CALL_WAITING_COUNT_DOWN))
                .subscribe(aLong -> {
                    setFaceHint();
                    if (faceNum > 0) return;
                    mBinding.tvDownTime.setText(aLong + "s");
                    if (aLong == 0) {
                        if (onFloatWindowListener != null) {
                            onFloatWindowListener.onClose();
                        }
                        // The toast needs a live activity, so it is skipped when none is recorded.
                        Activity activity = ActivityCollector.get().getLastActivity();
                        if (activity != null) {
                            ToastUtils.showShort(activity.getString(R.string.live_call_waiting_turned_off));
                        }
                    }
                }, throwable -> {

                });

    }

    private void stopCountDownTimer() {
        unbindEvent(EVENT_CALL_WAITING_COUNT_DOWN);
        setFaceHint();
    }

    @Override
    protected void initView() {
        // Delaying run() by one second lets the view attach first. onDestroy removes this
        // callback, so a view torn down sooner never starts the engine.
        mBinding.holderLayout.postDelayed(this, 1000);
        checkProgressState();
        mBinding.rvOnline.setLayoutManager(new MyLinearLayoutManager(mContext));
        mUserLiveOnlineAdapter = new UserLiveOnlineAdapter(mContext, userList, true);
        mBinding.rvOnline.setAdapter(mUserLiveOnlineAdapter);
    }

    public void setOnFloatWindowListener(FloatWindowListener listener) {
        this.onFloatWindowListener = listener;
    }

    /**
     * 关闭小窗
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallWaitingDisconnect")
    public void onCallWaitingDisconnect(String message) {
        if (onFloatWindowListener != null) {
            onFloatWindowListener.onClose();
        }
        ToastUtils.showShort(message);
    }


    /**
     * Detaches only the listener. If the call is already connected, video capture is left running
     * and only logged.
     */
    public void onDestroy() {
        if (agoraFuController != null) {
            agoraFuController.removeBeautyListener(eventHandler);

            if (CallStateManager.getInstance().isConnected()){
                L.e(TAG,"悬浮窗销毁，但是已经在通话中了，视频捕捉继续");
            }
        }
        CallSnapshotManager.getInstance().cancelSnapshot();
        mBinding.holderLayout.removeCallbacks(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        onDestroy();
        super.onDetachedFromWindow();
        // The adapter's loops are cancelled after the base detach, and the pulse and poll
        // subscriptions are then dropped.
        mUserLiveOnlineAdapter.cancelLoops();
        if (notFaceDisposable != null) {
            notFaceDisposable.dispose();
            notFaceDisposable = null;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Used on the close path. Beyond onDestroy, it stops call waiting without the flag and posts
     * an empty string under the dismiss-call tag.
     */
    void onEnd() {
        onDestroy();
        CallWaitingManager.getInstance().stopCallWaiting(false);
        RxBus.get().post("", "tag_live_on_dismiss_call");

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void run() {
        initAgoraAndFu();
        startCountDownTimer();
    }

    private void checkProgressState() {
        // Polls repeatedly. If the activity collector becomes empty, the window is closed, call
        // waiting is ended and the whole app exits.
        mDisposable = RxUtil.countUp(3)
                .subscribe(aLong -> {
                    if (ActivityCollector.get().getActivities().size() == 0) {
                        if (onFloatWindowListener != null) {
                            onFloatWindowListener.onClose();
                        }
                        onEnd();
                        AppUtils.exitApp();
                    }
                });
    }

    /**
     * Receives online-user posts on the main thread and adds each user to the adapter.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_user_online")
    public void onLiveUserOnline(UserBean userBean) {
        mUserLiveOnlineAdapter.addUser(1, userBean);
    }

}

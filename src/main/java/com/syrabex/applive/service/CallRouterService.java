/*
 * Connects the shared call service interface to this module's screens. Each query is answered by
 * inspecting the activity stack through ActivityUtils at the moment of the call, and the class
 * holds no state of its own. Commands finish activities down to a room, ask the newest live or
 * party room to close or confirm exit, or hand off to FakeCallUtilV2, LiveRoomNavigator and
 * PartyManager. Several methods only forward to a sibling, so their results always match:
 * isListening with isRinging, isCallHomeShowing with isConnected, isCallListShowing with isMuted,
 * and the two exit methods with requestPermission and prepareCall.
 */
package com.syrabex.applive.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.business.fakecall.FakeCallDialog;
import com.syrabex.applive.business.fakecall.FakeCallUtilV2;
import com.syrabex.applive.component.floatwindow.call.CallWaitingFloatWindowService;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.result.FakeCallUserBean;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.fragments.CallingFragment;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.service.CallService;
import com.syrabex.libservice.server.request.FakeCallUserRequest;
import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 视频聊天回调服务
 */
@Route(path = "/live/service/call")
public class CallRouterService implements CallService {

    /**
     * Only hands off to FakeCallUtilV2.registerBus; this class sets up nothing of its own.
     */
    @Override
    public void init(Context context) {
        FakeCallUtilV2.registerBus();
    }

    /**
     * Runs the fake-call request with call type 2 for the top activity. Both callbacks do nothing
     * and the returned Job is dropped, so the caller can neither wait on the request nor cancel
     * it. If the top activity is null or not an AppCompatActivity, nothing happens.
     */
    @Override
    @SuppressLint("CheckResult")
    public void reset() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof AppCompatActivity)) {
            return;
        }
        FakeCallUtilV2.requestForActivity(2,(AppCompatActivity) topActivity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                          return null;}}, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;}});
    }

    /**
     * Walks the stack from its end to find the most recently added LiveRoomActivity and passes
     * both callbacks to its closeRoomWithCallbacks. With no such activity it returns at once and
     * neither callback is invoked.
     */
    @Override
    public void requestPermission(Function0<Unit> onSuccess, Function0<Unit> onFailed) {
        LiveRoomActivity roomActivity = null;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (int index = activityList.size() - 1; index >= 0; index--) {
            Activity activity = activityList.get(index);
            if (activity instanceof LiveRoomActivity) {
                roomActivity = (LiveRoomActivity) activity;
                break;
            }
        }
        if (roomActivity == null) {
            return;
        }
        roomActivity.closeRoomWithCallbacks(onSuccess, onFailed);
    }


    /**
     * Returns the user id held by the current fragment of the first PartyRoomActivity in stack
     * order, scanning from the start of the list, unlike requestPermission; returns 0 when no
     * party room is open.
     */
    @Override
    public long getCallDuration() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof PartyRoomActivity) {
                return ((PartyRoomActivity)activity).getCurrentFragment().getUserId();
            }
        }
        return 0L;
    }

    /**
     * Returns the roomId field of the first LiveRoomActivity in the stack, or 0 when there is
     * none.
     */
    @Override
    public long getRemainingTime() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof LiveRoomActivity) {
                return ((LiveRoomActivity)activity).roomId;
            }
        }
        return 0L;
    }

    /**
     * Requests a fake-call user for the id from UserUtil.getUserId2() and shows the result in a
     * FakeCallDialog marked "V1" on the activity that was on top when this method began.
     */
    @Override
    @SuppressLint("CheckResult")
    public void hangUp() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // A failed request is consumed without showing anything.
        LiveApiRepo.get().getFakeCallUser(new FakeCallUserRequest(UserUtil.getUserId2()))
                .subscribe(new Consumer<FakeCallUserBean>() {
                    @Override
                    public void accept(FakeCallUserBean result) throws Exception {
                        // The result arrives later, so the captured activity may have closed in
                        // the meantime; showing a dialog on a finishing or destroyed activity
                        // would fail.
                        if (topActivity.isFinishing() || topActivity.isDestroyed()) {
                            return;
                        }
                        new FakeCallDialog(topActivity, result, "V1").show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Same search as requestPermission but for PartyRoomActivity, calling its confirmExit; again
     * no callback runs when no party room exists.
     */
    @Override
    public void prepareCall(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        PartyRoomActivity roomActivity = null;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (int index = activityList.size() - 1; index >= 0; index--) {
            Activity activity = activityList.get(index);
            if (activity instanceof PartyRoomActivity) {
                roomActivity = (PartyRoomActivity) activity;
                break;
            }
        }
        if (roomActivity == null) {
            return;
        }
        roomActivity.confirmExit(onSuccess, onFailure);
    }

    /**
     * True only when the top activity is an AppCompatActivity whose fragment manager holds a
     * fragment under the tag "/live/call/calling".
     */
    @Override
    public boolean isVideoEnabled() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof AppCompatActivity)) {
            return false;
        }
        CallingFragment fragment = (CallingFragment) ((AppCompatActivity)topActivity).getSupportFragmentManager().findFragmentByTag("/live/call/calling");
        if (fragment == null) {
            return false;
        }
        return true;
    }

    /**
     * Finds the same tagged fragment as isVideoEnabled and hangs it up; does nothing when it is
     * absent.
     */
    @Override
    public void release() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof AppCompatActivity)) {
            return;
        }
        CallingFragment fragment = (CallingFragment) ((AppCompatActivity) topActivity).getSupportFragmentManager().findFragmentByTag("/live/call/calling");
        if (fragment == null) {
            return;
        }
        fragment.hangUp();
    }

    /**
     * Finishes every activity above the newest PartyRoomActivity; false keeps that room itself
     * open.
     */
    @Override
    public void stop() {
        ActivityUtils.finishToActivity(PartyRoomActivity.class, false);
    }

    /**
     * Opens the party room, passing both ints and the callback straight through; setCallStatus
     * reaches here with a null callback.
     */
    @Override
    public void chargeForCall(int i, int j, Function0<Unit> vararg) {
        PartyRoomActivity.startPartyRoom(i, j, vararg);
    }

    /**
     * True while a CallWorkActivity exists anywhere in the stack, not only on top.
     */
    @Override
    public boolean isCalling() {
        return ActivityUtils.isActivityExistsInStack(CallWorkActivity.class);
    }

    /**
     * Returns the Job from FakeCallUtilV2 so the caller can cancel the check; launchInScope is the
     * same request tied to a coroutine scope instead of an activity.
     */
    @Override
    public Job launchCallCheck(int callType, AppCompatActivity activity, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        return FakeCallUtilV2.requestForActivity(callType, activity, onSuccess, onFailure);
    }

    /**
     * Checks only the top activity, while isRinging searches the whole stack.
     */
    @Override
    public boolean isConnected() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof LiveRoomActivity;
    }

    @Override
    public Job launchInScope(int callType, CoroutineScope scope, Function0<Unit> onSuccess, Function0<Unit> onFailure) {

        return FakeCallUtilV2.requestForScope(callType, scope, onSuccess, onFailure);
    }

    /**
     * Returns a service class, not an activity class.
     */
    @Override
    public Class<?> getPageClass() {
        return CallWaitingFloatWindowService.class;
    }

    /**
     * True only when a PartyRoomActivity is the top activity.
     */
    @Override
    public boolean isMuted() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof PartyRoomActivity;
    }

    @Override
    public void setCallStatus(int i, int j) {
        chargeForCall(i,j,null);
    }

    /**
     * Starts the call room through countdown with no completion callback.
     */
    @Override
    @SuppressLint("CheckResult")
    public void setDuration(long duration) {
        countdown(duration, null);
    }

    /**
     * Only asks PartyManager to load its config.
     */
    @Override
    public void start() {
        PartyManager.getInstance().loadConfig();
    }

    /**
     * Like stop, but finishes down to the newest LiveRoomActivity and keeps it open.
     */
    @Override
    public void pause() {
        ActivityUtils.finishToActivity(LiveRoomActivity.class, false);
    }

    /**
     * True when a PartyRoomActivity exists anywhere in the stack.
     */
    @Override
    public boolean isAvailable() {
        return ActivityUtils.isActivityExistsInStack(PartyRoomActivity.class);
    }

    /**
     * Scans the whole stack and skips a live room that is already finishing, so a room in the
     * middle of closing no longer counts.
     */
    @Override
    public boolean isRinging() {
        return ActivityUtils.getActivityList().stream().anyMatch(a -> a instanceof LiveRoomActivity && !a.isFinishing());
    }

    /**
     * Passes three callbacks to LiveRoomNavigator.startCallRoom: the first forwards to onFinish
     * when one was given, the second toasts the room-not-exist string, and the third toasts the
     * throwable's message.
     */
    @Override
    @SuppressLint("CheckResult")
    public void countdown(long duration, Function0<Unit> onFinish) {
        LiveRoomNavigator.startCallRoom(duration, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (onFinish != null) {
                    onFinish.invoke();
                    return null;
                }
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastUtils.showShort(StringUtil.getString(R.string.base_live_room_not_exist));
                return null;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
                return null;
            }
        });
    }

    @Override
    public boolean isListening() {
        return isRinging();
    }

    @Override
    public void exitListening(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        requestPermission(onSuccess, onFailure);
    }

    @Override
    public void exitCall(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        prepareCall(onSuccess, onFailure);
    }

    @Override
    public boolean isCallHomeShowing() {
        return isConnected();
    }

    @Override
    public boolean isCallListShowing() {
        return isMuted();
    }

}

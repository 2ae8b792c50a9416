package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.request.LiveRoomAliveRequest;
import com.syrabex.libservice.ui.dialog.CallWaitingDialog;
import com.syrabex.libservice.utils.UserUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint("CheckResult")
public class LiveRoomNavigator {

    /**
     * Defaults to OtherSource until a caller sets a different source. The static field is shared
     * by all callers.
     */
    private static ScreenMessageSource callManager = ScreenMessageSource.OtherSource.INSTANCE;

    public static void setCallManager(ScreenMessageSource callManager) {
        LiveRoomNavigator.callManager = callManager;
    }

    public static ScreenMessageSource getCallManager() {
        return callManager;
    }

    /**
     * Any outcome where the room does not exist, or the check fails, falls back to the user's home
     * page for the same id.
     */
    public static void joinCallRoom(long roomId) {
        startCallRoom(roomId, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppRouter.openUserHome(roomId);
                return null;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                AppRouter.openUserHome(roomId);
                return null;
            }
        });
    }

    public static void startCallRoom(long roomId, Function0<Unit> successCallback,
                                     Function0<Unit> errorCallback,
                                     Function1<Throwable, Unit> onError
    ) {
        startLiveCall(roomId, null, null, successCallback, errorCallback, onError);
    }

    /**
     * 检查直播间是否存在后再进入直播间
     */
    public static void startLiveCall(long roomId, String country, String languageCode,
                                     Function0<Unit> successCallback,
                                     Function0<Unit> errorCallback,
                                     Function1<Throwable, Unit> onError
    ) {

        // Only a BaseActivity can show the loading dialog; with any other top activity the flow
        // runs without one.
        BaseActivity topActivity = ActivityUtils.getTopActivity() instanceof BaseActivity ? (BaseActivity) ActivityUtils.getTopActivity() : null;
        if (topActivity != null) {

            topActivity.showLoadingDialog();

        }

        // Each of the three branches dismisses the loading dialog. In the exist branch this
        // happens in the state check's finally step, so it runs on both success and failure.
        LiveRoomNavigator.checkRoomAlive(roomId, () -> {

            CallStateManager.getInstance()
                    .checkLiveState()
                    .doFinally(() -> {
                        if (topActivity != null) {
                            topActivity.dismissLoadingDialog();
                        }
                    })
                    .subscribe(isSuccess -> {
                        // Country and language may be null; startCallRoom always passes null for
                        // both.
                        ARouter.getInstance().build("/live/LiveRoomActivity")
                                .withLong("roomId", roomId)
                                .withString("filterCountry", country)
                                .withString("filterLanguageCode", languageCode)
                                .navigation();

                        // The success callback runs only after navigation starts. A state-check
                        // failure shows a toast and runs no callback.
                        if (successCallback != null) {
                            successCallback.invoke();
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        ToastUtils.showShort(throwable.getMessage());
                    });

        }, () -> {
            if (topActivity != null) {
                topActivity.dismissLoadingDialog();
            }

            if (errorCallback != null) {
                errorCallback.invoke();
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                if (topActivity != null) {
                    topActivity.dismissLoadingDialog();
                }

                if (onError != null) {
                    onError.invoke(throwable);
                }
                return null;
            }
        });


    }

    /**
     * existRoom runs only when existed == 1; every other value takes the non-exist path. None of
     * the three callbacks may be null.
     */
    public static void checkRoomAlive(long roomId, Runnable existRoom, Runnable nonExistRoom, Function1<Throwable, Unit> errorCallback) {
        LiveRoomAliveRequest request = new LiveRoomAliveRequest(roomId);
        ServiceApiRepo.get()
                .liveRoomAlive(request)
                .subscribe(liveRoomAliveBean -> {
                    if (liveRoomAliveBean.getExisted() == 1) {
                        existRoom.run();
                    } else {
                        nonExistRoom.run();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    errorCallback.invoke(throwable);
                });
    }

    public static void openLiveRoomResult(long roomId, String partyEndMessage) {
        ARouter.getInstance()
                .build("/live/LiveRoomResultActivity")
                .withLong("roomId", roomId)
                .withString("partyEndMessage", partyEndMessage)
                .navigation();
    }

    /**
     * 返回直播间
     */
    public static void resumeLiveRoom() {
        CallStateManager.getInstance()
                .checkLiveState()
                .subscribe(isSuccess -> {
                            // The room id is the current user's own id, so this resumes the user's
                            // own live room.
                            ARouter.getInstance().build("/live/LiveRoomActivity")
                                    .withLong("roomId", UserUtil.getUserId2())
                                    .withBoolean("backLiveRoom", true)
                                    .navigation();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            ToastUtils.showShort(throwable.getMessage());
                        });
    }

    public static void enterLiveRoomWithMode(int liveMode, Function0<Unit> enterCallback, Function0<Unit> doneCallback) {

                // A user without a call show URL is sent to upload a photo first; only
                // doneCallback runs, never enterCallback.
                if (TextUtils.isEmpty(UserUtil.getCurrentUser().getCallShowUrl())) {
                    ARouter.getInstance().build("/user/newPhoto")
                            .navigation();
                    if (doneCallback != null) {
                        doneCallback.invoke();
                    }
                    return;
                }


                CallStateManager.getInstance()
                .checkLiveState()
                .subscribe(isSuccess -> {
                    ARouter.getInstance().build("/live/LiveRoomActivity")
                            .withLong("roomId", UserUtil.getUserId2())
                            .withInt("liveMode", liveMode)
                            .navigation();

                    if (enterCallback != null) {
                        enterCallback.invoke();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort(throwable.getMessage());
                    if (doneCallback != null) {
                        doneCallback.invoke();
                    }
                });
    }

    public static void showCallDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            new CallWaitingDialog(activity).show();
        }
    }

}

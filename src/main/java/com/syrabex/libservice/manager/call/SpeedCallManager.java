package com.syrabex.libservice.manager.call;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.RootUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.screenrecord.ScreenRecordMonitor;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.exceptions.CallException;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallBeanFactory;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.List;

/**
 * 快速语音快速视频通话
 */

public class SpeedCallManager extends RxLifecycleBinder {

    /**
     * Opens speed matching when there is no config or the config asks for it (type 1); any other
     * type only posts "tagCallMatchTab" on RxBus so a listener can switch to the match tab
     * instead.
     */
    public void navigateCallMatch() {
        ConfigBean configBean = HawkConfigManager.getInstance().getConfig();
        if (configBean == null) {

            // 无配置 直接进行视频匹配
            startSpeedCall();

        } else {

            // 1------ 视频匹配
            if (configBean.getCallMatchNavigationType() == 1) {

                startSpeedCall();

            } else {

                RxBus.get().post("", "tagCallMatchTab");

            }

        }
    }

    @SuppressLint("CheckResult")
    public void startSpeedCall() {

        HcTracker.get().trackFinalClick("Speed_button", "Speed_button_click");
        // A live call page is already open, so a second speed call is not started on top of it.
        if (ActivityUtil.isContainAliveActivity("/live/callWork")) {
            return;
        }

        // 如已处于屏幕录制状态
        if (ScreenRecordMonitor.instance().isScreenRecording()
                && (UserUtil.getCurrentUser().getAllowScreenRecordingSwitch() != 1
                || RootUtil.isDeviceRooted())) {
            // Recording blocks the call when the user's switch is not 1, or always on a rooted
            // device. The dialog needs an AppCompatActivity for its fragment manager; any other
            // top activity gets a toast.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof AppCompatActivity) {
                ScreenShotForbidDialogFragment.newInstance()
                        .show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
            } else {
                ToastUtils.showShort(StringUtil.getString(R.string.service_forbid_record_video_content));
            }
            // The failure is tracked with call id 0 because no call exists yet at this stage.
            CallFlowTracker.trackCallInteraction(0L, "agora_sfs_calling_call_start_fail", new HashMap<String, String>() {{
                put("type", "callPrepare");
                put("err", "为了保护双方隐私，视频通话过程中，禁止视频，请关闭录屏后重新再试");
            }});
            return;
        }

        // Flow: check the call state, turn success into an empty call bean, stop the state only
        // for errors that are not CallException, then open the unanswered call page or show the
        // error.
        CallStateManager.getInstance()
                .requestConnected()
                .flatMap(isSuccess -> {
                    // 预先创建CallBean
                    return loadCallMatch(isSuccess);
                })
                .doOnError(SpeedCallManager::handleMatchError)
                .subscribe(AppRouter::openCallPageUnanswered, SpeedCallManager::showError);
    }

    /**
     * The flag is ignored; the stream always emits one empty call bean that the page fills in
     * later.
     */
    private static ObservableSource<CallBean> loadCallMatch(Boolean isSuccess) throws Exception {
        return Observable.just(CallBeanFactory.emptyCallBean());
    }

    /**
     * A CallException leaves the call state as it is; any other error stops it so the next attempt
     * can start fresh.
     */
    private static void handleMatchError(Throwable throwable) throws Exception {
        if (!(throwable instanceof CallException)) {
            CallStateManager.getInstance().clearConnected();
        }
    }

    /**
     * The message may be null, so the toast can be empty.
     */
    private static void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 取消通话匹配
     */
    @SuppressLint("CheckResult")
    public void stopCallMatch() {
        // Only the shared call state is stopped; nothing in this class keeps its own match
        // subscription.
        CallStateManager.getInstance().clearConnected();
    }


    /**
     * 加载CallMatch列表
     */
    public Observable<List<UserCommonBean>> getCallMatchList() {
        return ServiceApiRepo.get().callMatchList();
    }


    private SpeedCallManager() {
    }

    /**
     * Holder idiom: the instance is created lazily on first getInstance, and class loading makes
     * that thread-safe.
     */
    private static class SpeedCallManagerHolder {
        private static final SpeedCallManager INSTANCE = new SpeedCallManager();
    }

    public static SpeedCallManager getInstance() {
        return SpeedCallManagerHolder.INSTANCE;
    }

}

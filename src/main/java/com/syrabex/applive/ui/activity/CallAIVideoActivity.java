/*
 * Runs the incoming AI video call screen for an injected match. initViews decides once, from the
 * token balance, whether this is a paid call or a free preview. It also embeds a
 * CallAIWithFragment for the match and starts a swinging animation on the pick-up button. Picking
 * up, after audio and video capture permission is granted, stops the swing and either starts the
 * paid call flow or plays the free preview with a recharge bar. The call flow fetches the user's
 * home data, reuses or requests a match, and hands the result to CallManager; a 10 second timer
 * closes the screen unless the recharge bar is visible.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityCallAiVideoBinding;
import com.syrabex.applive.databinding.LiveFragmentCallAiWithBinding;
import com.syrabex.applive.ui.dialog.CallAIOpenDialog;
import com.syrabex.applive.ui.fragments.CallAIWithFragment;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.phototutil.PermissionRequester;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@SuppressLint("CheckResult")
@Route(path = "/live/CallAIVideoActivity")
public class CallAIVideoActivity extends BaseActivity<LiveActivityCallAiVideoBinding> {
    /**
     * Filled from the intent extra by the generated ARouter injector; if its user basic data is
     * null, initViews finishes the screen.
     */
    @Autowired(name = "callMatchBean")
    CallMatchBean callMatchBean;
    public boolean ready = false;
    private CallAIWithFragment withFragment;
    /**
     * Set once in initViews to true when the balance covers the price; it selects the event codes,
     * the match request type and the CallManager path.
     */
    private boolean isCallVideo;
    /**
     * Counts swing reversals; its parity gives the rotation direction.
     */
    private int swingCount;
    /**
     * Holds the swing timer so it can be stopped on pick-up and on destroy.
     */
    private Disposable timerDisposable;
    /**
     * Stops the swing first so the button is still once a choice is made.
     */
    private void refreshPlayState() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        if (isCallVideo) {
            startCall();
        } else {
            binding.ivHangUp.setVisibility(View.GONE);
            binding.ivPickUp.setVisibility(View.GONE);
            binding.ivFree.setVisibility(View.GONE);
            binding.llRecharge.setVisibility(View.VISIBLE);
            // The preview start time is kept on the match so onMatchSuccess can copy it onto a new
            // match.
            callMatchBean.setPlayStartTime(System.currentTimeMillis());
            withFragment.playAllVideo();
        }
    }

    private void startCall() {
        showLoadingDialog();
        requestUserHome(callMatchBean.getUserBasic().getUserId(), new CallAIVideoResultCallback(this));
    }

    /**
     * Ends the preview when a new match cannot be started: it records the end time, pauses the
     * video and offers CallAIOpenDialog with the same match.
     */
    private void onMatchError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
        callMatchBean.setPlayEndTime(System.currentTimeMillis());
        withFragment.videoPause();
        new CallAIOpenDialog(this, callMatchBean)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed on this screen
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Closes the screen after 10 seconds unless the recharge bar is shown
        Observable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onTimeout);
    }

    @Override
    protected void initData() {
        binding.ivHangUp.setOnClickListener(this::onHangUpClick);
        binding.ivPickUp.setOnClickListener(this::onPickUpClick);
        binding.llRecharge.setOnClickListener(this::onRechargeClick);
    }

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        activityTitle = "/live/CallAIVideoActivity";
        // Without the user's basic data nothing can be shown, so the screen closes at once.
        if (callMatchBean.getUserBasic() == null) {
            finish();
            return;
        }
        isCallVideo = checkTokenBalance();
        // The fragment receives the same match as a serializable extra. It is added with
        // commitAllowingStateLoss, so the commit is not rejected if state was already saved.
        withFragment = (CallAIWithFragment)
                ARouter.getInstance().build("/live/call/CallAIWithFragment")
                        .withSerializable("callMatchBean", callMatchBean)
                        .navigation();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flWith, withFragment, "CallAIWithFragment")
                .commitAllowingStateLoss();
        withFragment.setOnInitViewListener(new CallAIVideoFragmentCallback(this));

        // Posted so the swing starts after the button has been laid out and has a size for its
        // pivot.
        binding.ivPickUp.post(this::onPickUpPosted);

        // 80011 and 80001 mark the screen being shown for a paid call or a preview; pick-ups and
        // hang-ups use the 80012/80002 and 80013/80003 pairs.
        if (isCallVideo) {
            reportEvent(80011);
        } else {
            reportEvent(80001);
        }

        if (isCallVideo) {
            binding.ivFree.setVisibility(View.GONE);
            // A paid call plays the match's live URL when one is present.
            if (!TextUtils.isEmpty(callMatchBean.getPlayUrl())) {
                withFragment.setPlayLiveUrl(callMatchBean.getPlayUrl());
            }
        }

        // Recharge type 4 tags purchases made from this screen; onPaySuccess acts only on that
        // type.
        GooglePayRechargeManager.getInstance().setRechargeType(4);
    }

    private void onPickUpPosted() {
        startRotationTimer();
    }

    private void onHangUpClick(View view) {
        if (isCallVideo) {
            reportEvent(80013);
        } else {
            reportEvent(80003);
        }
        finish();
    }

    /**
     * Pick-up needs capture permission first; the result arrives in onPermissionResult.
     */
    private void onPickUpClick(View view) {
        PermissionRequester.INSTANCE.requestAvCapturePermissions(activityRef, this::onPermissionResult);
    }

    /**
     * Returns null in place of Unit to satisfy the Kotlin callback type; on denial only a toast is
     * shown.
     */
    private Unit onPermissionResult(Boolean result) {
        if (result) {
            if (isCallVideo) {
                reportEvent(80012);
            } else {
                reportEvent(80002);
            }
            refreshPlayState();
        } else {
            ToastUtils.showShort(getString(R.string.permission_fail));
        }
        return null;
    }

    /**
     * Rechecks the balance on each tap, so a user who has recharged since goes straight to the
     * call flow.
     */
    private void onRechargeClick(View view) {
        if (checkTokenBalance()) {
            startCall();
        } else {
            RechargeDialog rechargeDialog = new RechargeDialog(this);
            rechargeDialog.setCallSource2(19);
            rechargeDialog.show();
        }
    }

    private void startRotationTimer() {
        binding.ivPickUp.setPivotX(binding.ivPickUp.getWidth() / 2f);
        binding.ivPickUp.setPivotY(binding.ivPickUp.getHeight() / 2f);

        // Each tick of the count-up calls rotatePickUp; the subscription is disposed in
        // refreshPlayState and onDestroy.
        timerDisposable = RxUtil.countUp(30, TimeUnit.MILLISECONDS)
                .subscribe(this::rotatePickUp);
    }

    // Swings the pick-up button back and forth between -20 and 20 degrees
    private void rotatePickUp(Long tick) throws Exception {
        // Starting at 0 with an even count, each tick turns the button -8 degrees: 0, -8, -16,
        // -24. Past -20 the count becomes odd and it turns +8 up to 24, so the swing spans -24 to
        // 24 degrees.
        if (swingCount % 2 == 0) {
            binding.ivPickUp.setRotation(binding.ivPickUp.getRotation() - 8F);
        } else {
            binding.ivPickUp.setRotation(binding.ivPickUp.getRotation() + 8F);
        }

        if (binding.ivPickUp.getRotation() < -20) {
            swingCount++;
        } else if (binding.ivPickUp.getRotation() > 20) {
            swingCount++;
        }
    }

    /**
     * On Google Play payment success with type 4, refreshes the current user's home data.
     * doFinally then retries the call flow whether that request succeeds or fails.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onPaySuccess(Integer rechargeType) {
        if (rechargeType != null && rechargeType == 4) {

            ServiceApiRepo.get().userOtherHome(new UserHomeRequest(UserUtil.getUserId2()))
                    .doFinally(this::retryCall)
                    .subscribe(CallAIVideoActivity::ignoreUserOther, throwable -> { });
        }
    }

    private void retryCall() throws Exception {
        startCall();
    }

    /**
     * The refreshed data is discarded; only the request's completion matters.
     */
    private static void ignoreUserOther(UserOtherBean userOtherBean) throws Exception {
    }

    /**
     * Closes this screen when that tag is posted on the bus.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_open_ai_video")
    public void onOpenAiVideo(Boolean ignored) {
        finish();
    }

    /**
     * Leaves the screen open only while the recharge bar is visible, as it is in preview mode.
     */
    private void onTimeout(Long tick) throws Exception {
        if (binding.llRecharge.getVisibility() == View.GONE) {
            finish();
        }
    }
    private void reportEvent(int eventCode) {
        TrackingManager.getInstance().trackEvent(eventCode);
    }
    /**
     * Static entry point for callback classes in this package, since onMatchSuccess is private.
     */
    public static void forwardMatchResult(CallAIVideoActivity callAIVideoActivity, CallMatchBean callMatchBean) {
        callAIVideoActivity.onMatchSuccess(callMatchBean);
    }
    /**
     * A paid call passes no match to CallManager; a preview passes the new match, carrying the
     * preview's start time.
     */
    private void onMatchSuccess(CallMatchBean callMatchBean) {
        dismissLoadingDialog();
        if (isCallVideo) {
            CallManager.getInstance().startCallWithBean(this, callMatchBean.getUserBasic().getUserId(), 5, null);
        } else {
            callMatchBean.setPlayStartTime(this.callMatchBean.getPlayStartTime());
            CallManager.getInstance().startCallWithBean(this, callMatchBean.getUserBasic().getUserId(), 5, callMatchBean);
        }
    }

    public static void showCallHintFrom(CallAIVideoActivity callAIVideoActivity) {
        callAIVideoActivity.showCallHint();
    }
    /**
     * Errors only hide the loading dialog; the screen stays as it is.
     */
    private void requestUserHome(long userId, CallAIResultActivity.ResultCallback callback) {
        ServiceApiRepo.get().userOtherHome(new UserHomeRequest(userId))
                .subscribe(userOtherBean -> handleUserOther(callback, userOtherBean),
                        throwable -> dismissLoadingDialog());
    }
    /**
     * Compares the balance with LevelRuleManager.getCharmPrice(1); it is checked in initViews and
     * on each recharge-bar tap.
     */
    private boolean checkTokenBalance() {
        return UserUtil.getCurrentUser().getTokenBalance() >= LevelRuleManager.getCharmPrice(1);
    }
    /**
     * A user already called reuses this screen's match; otherwise a new match is requested, type 4
     * for a paid call and 2 for a preview. Failures go to onMatchError rather than to the
     * callback.
     */
    private void handleUserOther(CallAIResultActivity.ResultCallback callback, UserOtherBean userOtherBean) throws Exception {
        if (userOtherBean.isCalled()) {
            callback.onSuccess(callMatchBean);
        } else {
            int callId = isCallVideo ? 4 : 2;
            ServiceApiRepo.get().callMatchStart(new CallMatchRequest(callId))
                    .subscribe(
                            callMatchBean -> notifySuccess(callback, callMatchBean),
                            throwable -> onMatchError(throwable)
                    );
        }
    }
    private static void notifySuccess(CallAIResultActivity.ResultCallback callback, CallMatchBean it) throws Exception {
        callback.onSuccess(it);
    }
    /**
     * Casts the fragment's binding to its layout binding type to reveal the call hint text.
     */
    private void showCallHint() {
        ((LiveFragmentCallAiWithBinding) withFragment.getBinding()).tvCallHint.setVisibility(View.VISIBLE);
    }
}

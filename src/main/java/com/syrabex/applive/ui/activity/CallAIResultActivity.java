/*
 * Shows the result screen after an AI call preview: a blurred background and a round avatar of the
 * matched user, their name, and how long the preview played. Calling again first checks the token
 * balance. If it is enough, the screen fetches the user's home data, then either reuses the
 * injected match or starts a new one, and passes the match to a ResultCallback that shows the
 * replay dialog. With too little balance a recharge dialog opens, and a later money update on the
 * RxBus retries the same flow. Users whose sex value is 2 may also see a one-time off-recharge
 * offer.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveActivityCallAiResultBinding;
import com.syrabex.applive.ui.dialog.CallAIReplayDialog;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.List;

@SuppressLint("CheckResult")
@Route(path = "/live/CallAIResultActivity")
public class CallAIResultActivity extends BaseRxActivity<LiveActivityCallAiResultBinding> {

    /**
     * Filled from the intent extra of the same name by the generated ARouter injector.
     */
    @Autowired(name = "callMatchBean")
    CallMatchBean callMatchBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the match held by the shared CallManager call bean so it does not outlive this
        // screen.
        CallManager.getInstance().getCallBean().setCallMatchBean(null);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.tvCallVideo.setOnClickListener(this::onCallVideoClick);
        binding.tvBack.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initViews() {
        activityTitle = "/live/CallAIResultActivity";
        BarUtil.execStatusBarTranslucent(this);
        UserCommonBean userBasic = callMatchBean.getUserBasic();

        GlideApp.with(this)
                .load(userBasic.getHeadUrl())
                .blur(20, 4)
                .into(binding.ivBg);

        binding.ivAvatar.loadCircleImage(userBasic.getHeadUrl());
        binding.tvName.setText(userBasic.getNickname());

        // Both times are in milliseconds; for example, a start of 1,000 and an end of 126,000 give
        // 125,000 ms, which is shown as secToTime(125).
        long videoTime = callMatchBean.getPlayEndTime() - callMatchBean.getPlayStartTime();
        binding.tvVideoTime.setText(DateUtils.secToTime((int) (videoTime / 1000)));

        // Posted to the avatar's queue so the offer check runs after initViews returns rather than
        // inside it.
        binding.ivAvatar.post(() -> checkRechargeOffer());
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onCallVideoClick(View view) {
        // The balance must cover the charm price derived from the callee's video call price.
        if (UserUtil.getCurrentUser().getTokenBalance() >=
                LevelRuleManager.getCharmPrice(callMatchBean.getUserBasic().getCallVideoPrice())) {
            showLoadingDialog();
            loadUserHome(callMatchBean.getUserBasic().getUserId(), new ResultCallbackImpl(this));
        } else {
            RechargeDialog dialog = new RechargeDialog(this);
            // Call source 19 is the same value the video screen's recharge dialog uses.
            dialog.setCallSource2(19);
            dialog.show();
        }
    }

    /**
     * Runs on the main thread when the money-update tag is posted. Once the recharge coin balance
     * covers the price, it retries the call flow with CallAIResultCallback instead of
     * ResultCallbackImpl.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserMoney")
    public void onUserMoneyUpdated(Object obj) {
        if (UserUtil.getRechargeCoin2() >= LevelRuleManager.getCharmPrice(callMatchBean.getUserBasic().getCallVideoPrice())) {
            showLoadingDialog();
            loadUserHome(callMatchBean.getUserBasic().getUserId(), new CallAIResultCallback(this));
        }
    }

    private void checkRechargeOffer() {
        // Only users for whom UserUtil.getSex2() returns 2 are checked for the offer.
        if (UserUtil.getSex2() == 2) {
            fetchOffRechargeInfo();
        }
    }

    private void showOffRechargeDialog3(List list) throws Exception {
        // Applies only to users who have never recharged and whose per-user call_video_count is
        // exactly 1.
        if (!UserUtil.getCurrentUser().getRecharged() && KVUtil.getUser("call_video_count", 0) == 1) {
            // The first-seen timestamp is stored once, while the key still holds its 0 default.
            if (KVUtil.get("off_recharge_first_time", 0L) == 0) {
                KVUtil.put("off_recharge_first_time", System.currentTimeMillis());
            }

            long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
            OffRechargeBean data = null;
            if (list != null && list.size() > 0) {
                data = (OffRechargeBean) list.get(0);
            }
            // The offer stays live while less than validSeconds has passed since that timestamp;
            // with validSeconds 600 it can show for up to 600,000 ms. A null or empty list means
            // no offer.
            if (data != null && System.currentTimeMillis() - firstTime < data.validSeconds * 1000L
                    && !KVUtil.get("off_recharge_first_showing", false)) {
                // The flag is set before showing, so the dialog appears once while the flag stays
                // true.
                KVUtil.put("off_recharge_first_showing", true);

                TrackingManager.getInstance().trackEvent(90001);
                OffRechargeDialogService service = (OffRechargeDialogService) ARouter.getInstance()
                        .build("/app/matchcard/OffRechargeDialog").navigation();
                // The whole offer list is handed over as JSON, not just the first entry used for
                // the time check.
                service.showOffRechargeDialog(this,
                        GsonUtil.toJson(list),
                        1, 0, 0L, null);
            }
        }
    }

    private void showReplayDialog(CallMatchBean callMatchBean) {
        dismissLoadingDialog();
        CallAIReplayDialog dialog = new CallAIReplayDialog(this, callMatchBean);
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void fetchOffRechargeInfo() {
        // Errors are ignored, and bindUntilDestroy ends the subscription when the screen is
        // destroyed.
        ServiceApiRepo.get().getOffRechargeInfo()
                .compose(bindUntilDestroy())
                .subscribe(list -> showOffRechargeDialog3(list), throwable -> { });
    }

    private void loadUserHome(long userId, ResultCallback callback) {
        ServiceApiRepo.get().userOtherHome(new UserHomeRequest(Long.valueOf(userId)))
                .subscribe(userOtherBean -> onUserHomeLoaded(callback, userOtherBean),
                        throwable -> dismissLoadingDialog());
    }

    private void onUserHomeLoaded(ResultCallback callback, UserOtherBean userOtherBean) throws Exception {
        // States 1 to 3 keep the current match; any other state requests a new one
        if (userOtherBean.getState() != 1 && userOtherBean.getState() != 2 && userOtherBean.getState() != 3) {
            // Request type 2 starts a fresh match; its result or failure goes to the callback.
            ServiceApiRepo.get().callMatchStart(new CallMatchRequest(2))
                    .subscribe(matchBean -> notifySuccess(callback, matchBean),
                            throwable -> notifyFailure(callback, throwable));
        } else {
            // Reuses the match this screen was launched with.
            callback.onSuccess(callMatchBean);
        }
    }

    /**
     * Static adapters that let the RxJava lambdas forward to the callback; notifyFailure drops the
     * throwable.
     */
    private static void notifySuccess(ResultCallback callback, CallMatchBean matchBean) throws Exception {
        callback.onSuccess(matchBean);
    }

    private static void notifyFailure(ResultCallback callback, Throwable throwable) throws Exception {
        callback.onFailure();
    }

    /**
     * Completion contract for the call-again flow, shared with CallAIVideoActivity. onSuccess
     * receives the match to use, and here onFailure is reached when starting a new match fails.
     */
    interface ResultCallback {
        void onFailure();

        void onSuccess(CallMatchBean callMatchBean);
    }


    /**
     * Static entry point that lets other classes in this package reach the private
     * showReplayDialog.
     */
    public static void showReplayDialogFrom(CallAIResultActivity callAIResultActivity, CallMatchBean callMatchBean) {
        callAIResultActivity.showReplayDialog(callMatchBean);
    }

}

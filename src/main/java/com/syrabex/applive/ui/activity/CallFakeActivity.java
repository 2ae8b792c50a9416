/*
 * Shows a fake incoming-call screen for the user injected through the route. It displays their
 * name, levels, avatar frame, background and a per-call price, where the price is reduced by the
 * first discount card. A five-second countdown started in initData finishes the screen when it
 * reaches zero. That countdown is bound both to destruction and to a cancel tag, which is emitted
 * when the recharge dialog opens. initListeners starts the ring sound and onDestroy stops it
 * unless a call is connected. A bus event tagged for the call work screen also closes this screen.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityCallFakeBinding;
import com.syrabex.applive.manager.CallSoundManager;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

/**
 * @Desc: 假的通话界面
 * <p>
 */
@Route(path = "/live/callFake")
public class CallFakeActivity extends BaseRxActivity<LiveActivityCallFakeBinding> {

    /**
     * Passed to bindUntilObject and later emitted, so the countdown can be stopped without closing
     * the screen.
     */
    private static final String TAG_COUNTDOWN_CANCEL = "eventTagCountdownCancel";

    /**
     * Filled by route injection; when it is null, initViews finishes the screen before touching
     * any view.
     */
    @Autowired(name = "userCommonBean")
    UserCommonBean userBean;

    /**
     * A value of 0 selects tracking ids 60002 and 60003, and any other value selects 60005 and
     * 60006.
     */
    @Autowired(name = "type")
    int callType;

    @Override
    protected void initViews() {
        if (userBean == null) {
            finish();
            return;
        }
        binding.tvName.setText(userBean.getNickname());
        binding.genderSexView.setData(userBean.getSex(), userBean.getBirthday());
        binding.charmView.setValue(LevelRuleManager.getInstance().getCharmLevel(userBean.getCharms()));
        binding.lottieView.playAnimation();

        int richLevel = LevelRuleManager.getInstance().getRichLevel(userBean.getRichs());
        int charmLevel = LevelRuleManager.getInstance().getCharmLevel(userBean.getCharms());
        binding.imgAvatar.setFrameData(richLevel, charmLevel, userBean.getSex());
        // Users at or above either level threshold get their avatar loaded without the placeholder
        // arguments.
        if (richLevel >= 8 || charmLevel >= 10) {
            binding.imgAvatar.loadCircleImage(userBean.getHeadUrl());
        } else {
            binding.imgAvatar.loadCircleImage(userBean.getHeadUrl(), R.drawable.ic_placeholder_avatar, 1);
        }
        binding.imgAvatar.setCircleBorderCountryImage(CountryFlagHelper.getInstance().getFlag(userBean.getCountry()), 1);

        int price = LevelRuleManager.getCharmPrice(userBean.getCallVideoPrice());
        List<CallDiscountCardBean> discount = UserUtil.getCurrentUser().getCallDiscountCard();
        if (discount != null && discount.size() > 0) {
            CallDiscountCardBean discountCardBean = discount.get(0);
            // The card type is read as a percentage and only types below 100 apply. The compound
            // assignment casts back to int, so fractions are dropped. For example, price 33 with
            // type 80 becomes 26.4, stored as 26.
            if (discountCardBean.getType() < 100) {
                price *= (discountCardBean.getType() / 100d);
            }
        }
        // A price of zero or less keeps the free-call text.
        String preparePay = getString(R.string.user_call_charge_free);
        if (price > 0) {
            preparePay = String.format(Locale.getDefault(), getString(R.string.live_dialog_prepare_pay), String.valueOf(price));
        }
        binding.tvPay.setText(preparePay);
        GlideImageUtils.loadImage(binding.imgBg, userBean.getCallShowUrl());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        super.initData();

        // doOnSubscribe shows "(5s)" before the first tick arrives. The subscription ends on
        // destroy or when the cancel tag is emitted.
        RxUtil.countdown(5L)
                .compose(bindUntilDestroy())
                .compose(bindUntilObject(TAG_COUNTDOWN_CANCEL))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.tvTime.setText("(" + 5 + "s)");
                    }
                })
                .subscribe(this::onCountdownTick, CallFakeActivity::onCountdownError);

        binding.imgClose.setOnClickListener(this::onViewClick);
        binding.imgPickUp.setOnClickListener(this::onViewClick);

    }

    /**
     * Each tick is shown as "(Ns)", and a tick of 0 closes the screen.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        String timeText = String.format(Locale.getDefault(), "(%ds)", aLong);
        binding.tvTime.setText(timeText);
        if (aLong == 0) {
            finish();
        }
    }

    /**
     * Countdown errors are swallowed, so the screen stays open with its last shown time.
     */
    private static void onCountdownError(Throwable throwable) throws Exception {

    }

    @Override
    protected void initListeners() {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.imgAvatar);
        ActivityUtil.keepScreen(this);
        CallSoundManager.getInstance().play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While CallStateManager reports a connected call, the sound is left playing here.
        if (!CallStateManager.getInstance().isConnected()) {
            CallSoundManager.getInstance().stop();
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.imgPickUp) {
            // Recharge is offered only when tokens are insufficient and no free calls remain
            // today; either one alone allows the voice call.
            if (!CallChargeFormatter.hasEnoughTokens() && UserUtil.getCurrentUser().getTodayFreeCallCount() <= 0) {
                //余额不足，弹出充值
                if (callType == 0) {
                    TrackingManager.getInstance().trackEvent(60002);
                } else {
                    TrackingManager.getInstance().trackEvent(60005);
                }
                // Clearing the time and emitting the cancel tag stops the countdown, so the screen
                // does not close itself under the recharge dialog.
                binding.tvTime.setText("");
                emitEvent(TAG_COUNTDOWN_CANCEL);
                RechargeDialog dialog = new RechargeDialog(this);
                dialog.show();
            } else {
                CallManager.getInstance().startVoiceCall(this, userBean.getUserId());
            }
        } else if (id == R.id.imgClose) {
            // Closing is tracked with a type-specific event id before finishing.
            if (callType == 0) {
                TrackingManager.getInstance().trackEvent(60003);
            } else {
                TrackingManager.getInstance().trackEvent(60006);
            }
            finish();
        }
    }

    /**
     * The received value is not used, and any event with this tag finishes the screen.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallWorkActivityShowing")
    public void onCallWorkShowing(Integer callType) {
        finish();
    }
}

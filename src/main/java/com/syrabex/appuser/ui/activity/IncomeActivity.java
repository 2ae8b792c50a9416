/*
 * Shows the user's income page: lifetime subsidy and bonus totals plus income and call statistics,
 * with shortcuts to the report, bonus details and withdrawal. Totals are first filled from the
 * cached current user. Each resume asks the presenter for fresh income data, which comes back
 * through showIncome. A main-thread bus event refreshes the lifetime totals. The withdraw button
 * checks the user's audit status and phone number in order, and either opens the cash page or
 * shows a dialog leading to the missing step.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityIncomeBinding;
import com.syrabex.appuser.server.result.IncomeCallResult;
import com.syrabex.appuser.server.result.IncomeResult;
import com.syrabex.appuser.ui.presenter.IncomePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.dialog.DescriptionDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.IncomeContract;

import java.util.Locale;

/**
 * 收益主页
 *
 */
@Route(path = "/user/income")
public class IncomeActivity extends BasePresenterActivity<UserActivityIncomeBinding, IncomePresenter> implements IncomeContract.View2 {

    /**
     * Makes the status bar translucent with dark text, then pushes the title bar and scroll view
     * down by the status bar height so neither is drawn under it.
     */
    @Override
    protected void initViews() {
        BarUtil.setStatusBarTextColor(this, Color.BLACK);
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.scrollView);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.user_convert_main_color));
        binding.barView.setBackgroundColor(Color.TRANSPARENT);

        // Lifetime totals come from the locally cached user, so they show at once, before any
        // server response.
        UserBean currentUser = UserUtil.getCurrentUser();
        binding.tvAllSubsidiesMoney.setText(String.valueOf(currentUser.getPoint()));
        binding.tvAllPayMoney.setText(String.valueOf(currentUser.getBonus()));
    }

    @Override
    protected void initData() {
        binding.ivTip.setOnClickListener(this::showWithdrawRules);
        binding.tvCash.setOnClickListener(this::onWithdrawClick);
        binding.barView.setRightTextListener(this::onBonusDetailsClick);
        // The report entry goes through onViewClick rather than its own handler, so the id check
        // there must match this view.
        binding.tvReport.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Income is requested on every resume, not just at creation, so returning from withdrawal
        // or another page refreshes the figures.
        getPresenter().requestIncome();
    }

    @Override
    protected void onViewClick(View view) {
        // The base handler runs first; only the report id is handled here, and other ids fall
        // through with no action.
        super.onViewClick(view);
        if (view.getId() == R.id.tvReport) {
            ARouter.getInstance().build("/user/incomeReport").navigation();
        }
    }

    private void showWithdrawRules(View view) {
        // The two withdrawal ratios are read from the cached app config each time the dialog
        // opens.
        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        DescriptionDialog dialog = new DescriptionDialog(activityRef, DescriptionDialog.Companion.getTypeIntro());
        // The dialog is shown before its content is added; lines then appear in the order added,
        // numbered by hand from 1 to 4.
        dialog.show();
        dialog.addTitle(getString(R.string.calculate_withdrawal));
        // The ratio is formatted with the device locale, so its digits and decimal separator
        // follow the user's settings.
        dialog.addText("1." + String.format(Locale.getDefault(), getString(R.string.withdraw_time_subsidy_revenue), config.getFirstWithdrawPointRatio()));
        dialog.addText("2." + String.format(Locale.getDefault(), getString(R.string.withdraw_subsidy_revenue), config.getWithdrawPointRatio()));
        dialog.addText("3." + getString(R.string.withdraw_amount_must_accumulated_settlement));
        dialog.addText("4." + getString(R.string.withdraw_amount_must_integer_bonus_accumulate_settlement));
        dialog.addSupportHint();
    }

    /**
     * The checks run in a fixed order, and the first one that fails opens its dialog and stops:
     * audit first, then phone. For example, audit status 1 with no phone shows only the "in
     * progress" dialog.
     */
    private void onWithdrawClick(View view) {
        UserBean user = UserUtil.getCurrentUser();
        // Audit status 0 and 2 need certification first, 1 means certification is in progress
        if (user.getAuditStatus() == 0 || user.getAuditStatus() == 2) {
            showAuditDialog(1);
            return;
        }

        if (user.getAuditStatus() == 1) {
            showAuditDialog(2);
            return;
        }

        // Reaching this check means the audit status is none of 0, 1 or 2.
        if (TUtils.isEmpty(UserUtil.getCurrentUser().getPhoneNumber())) {
            showAuditDialog(3);
            return;
        }

        // The click is tracked only after a successful navigation request, not when a dialog
        // blocks withdrawal.
        ARouter.getInstance().build("/user/cash").navigation();
        HcTracker.get().trackClick(this, "withdraw_button");
    }

    private void onBonusDetailsClick(View view) {
        ARouter.getInstance().build("/user/goldDiamondDetail").withInt("type", 2).navigation();
        HcTracker.get().trackClick(this, "bonus_details");
    }

    /**
     * State 1 offers certification, state 2 only informs that certification is in progress, and
     * state 3 offers phone binding. The shown callers pass only these three values.
     */
    private void showAuditDialog(int state) {
        MyDialog.Builder builder = MyDialog.Builder.create(this);
        if (state == 1) {
            builder.setContent(getString(R.string.user_audit_can_withdraw))
                    .setPositiveListener(getString(R.string.yes), (dialog, which) -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/user/certification").navigation();
                    });
        } else if (state == 2) {
            builder.setContent(getString(R.string.user_is_certification_ing))
                    .setPositiveListener(getString(R.string.yes), (dialog, which) -> {
                        dialog.dismiss();
                    });
        } else if (state == 3) {
            builder.setContent(getString(R.string.user_audit_bind_phone_can_withdraw))
                    .setPositiveListener(getString(R.string.yes), (dialog, which) -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/service/bindPhone").navigation();
                    });
        }
        // Each call builds and shows a new dialog.
        builder.build().show();
    }

    @Override
    public void showIncome(IncomeResult result) {
        // A null result leaves every field as it was.
        if (result == null) {
            return;
        }

        binding.tvTotal.setText(String.format("%s", result.getTotal()));

        IncomeCallResult callTime = result.getCallTime();
        // Without call-time data the method returns here, so the subsidy, pay, party and live
        // fields and the withdraw button's visibility keep their previous values.
        if (callTime == null) {
            return;
        }

        binding.tvReceivingTime.setText(callTime.getWaitingTime());
        binding.tvReceivingOrder.setText(callTime.getWaitingCallTime());
        binding.tvTalkTime.setText(callTime.getCallTime());

        binding.tvSubsidiesMoney.setText(String.valueOf(result.getPoint()));
        binding.tvPayMoney.setText(String.valueOf(result.getBonus()));

        binding.tvPartyTime.setText(String.valueOf(result.getPartyValidDuration()));
        binding.tvPartyRevenue.setText(String.valueOf(result.getPartyTotalBonus()));
        binding.tvLiveRevenue.setText(String.valueOf(result.getLiveTotalBonus()));
        binding.tvEffectTime.setText(String.valueOf(result.getLiveValidDuration()));
        // The server decides whether the withdraw button is shown; GONE also removes the space it
        // takes.
        if (result.isShowWithdrawButton()) {
            binding.tvCash.setVisibility(View.VISIBLE);
        } else {
            binding.tvCash.setVisibility(View.GONE);
        }
    }


    /**
     * Bus subscriber for the "tagUpdateUserMoney" tag, delivered on the main thread so views can
     * be touched directly. The event object is ignored, and the values are re-read from the
     * current user.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserMoney")
    public void onUserMoneyUpdated(Object event) {
        // Unlike initViews, this also fills the gained-coin total, so that field stays unset until
        // the first event.
        binding.tvAllBonus.setText(String.valueOf(UserUtil.getCurrentUser().getGainCoin()));
        binding.tvAllSubsidiesMoney.setText(String.valueOf(UserUtil.getCurrentUser().getPoint()));
        binding.tvAllPayMoney.setText(String.valueOf(UserUtil.getCurrentUser().getBonus()));
    }
}

/*
 * Drives the withdrawal form. It loads the withdrawal account and the maximum withdrawable amount
 * through WithdrawPresenter, keeps the amount field, fee text and submit button in step, and
 * submits a request. withdrawAccount and maxWithdraw stay null until their callbacks run, so
 * handlers that need them check first. inputComplete is recomputed on each amount edit and account
 * refresh and sets the button style. submitWithdraw checks it again, applies a minimum for one
 * channel name and asks for the difference instead of submitting when the amount exceeds the
 * maximum. Choosing another channel opens a route with request code 101 and replaces the account
 * from its result.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityCashBinding;
import com.syrabex.appuser.ui.presenter.WithdrawPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.MaxWithdrawBean;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.entity.WithdrawDifferenceBean;
import com.syrabex.libservice.server.request.CashWithDrawRequest;
import com.syrabex.libservice.server.request.CashWithDrawResult;

import app.contract.WithdrawAccountContract;

import java.util.Locale;

/**
 * 提现页面
 */
@Route(path = "/user/cash")
public class CashActivity extends BasePresenterActivity<UserActivityCashBinding, WithdrawPresenter> implements WithdrawAccountContract.WithdrawAccountView {


    /**
     * Minimum whole amount when the channel name is "USDT1"; checked in submitWithdraw, so 11 is
     * refused and 12 passes.
     */
    private static final int MIN_WITHDRAW_AMOUNT = 12;

    /**
     * The current account, set by the presenter callback or by the channel page's result.
     */
    private WithdrawAccountBean withdrawAccount;
    /**
     * Maximum withdrawable data; null until showMaxWithdraw runs.
     */
    private MaxWithdrawBean maxWithdraw;
    //是否填写完整
    private boolean inputComplete = false;

    @Override
    protected void initListeners() {
        super.initListeners();
        // The two loads are issued one after the other and each has its own callback, so either
        // one can fill its field first.
        getPresenter().loadWithdrawAccount();
        getPresenter().loadMaxWithdraw();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // Each click handler checks the state it needs before acting.
        binding.tvConfirm.setOnClickListener(this::submitWithdraw);
        binding.tvAll.setOnClickListener(this::fillAllAmount);
        binding.tvCashChannel.setOnClickListener(this::openChannelSelect);

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-checks the button state; the fee text is refreshed once the edit is
                // done.
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateFeeText();
            }
        });
    }

    @Override
    protected void initViews() {
        // With a translucent status bar, the bar view gets a top margin equal to the status bar
        // height so it sits below it.
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);

        // The account and email rows are display-only; their content comes from withdrawAccount.
        binding.etEmailView.prohibitEdit();
        binding.etAccountView.prohibitEdit();

        // inputComplete is still false here, so the button starts in its disabled style.
        updateConfirmButton();
    }

    /**
     * Closes the dialog and then the page; used once a submission is acknowledged.
     */
    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        //关闭页面
        finish();
    }

    /**
     * 打开提现渠道选择页面
     */
    private void openChannelSelect(View view) {
        if (withdrawAccount == null) {
            //异常处理
            showToastResId(R.string.dialog_error_data);
            return;
        }
        // Passes the account id; the chosen channel returns in onActivityResult under request code
        // 101.
        ARouter.getInstance()
                .build("/user/cashOut")
                .withLong("id", withdrawAccount.getId())
                .navigation(this, 101);
    }

    private void fillAllAmount(View view) {
        // maxWithdraw is null until showMaxWithdraw has run.
        if (maxWithdraw == null) {
            showToastResId(R.string.dialog_error_data);
            return;
        }
        // Filling in the maximum fires the TextWatcher, which updates the button and fee text.
        binding.etAmount.setText(String.valueOf(maxWithdraw.getAmount()));
        // The cursor moves to the end except when the current language is Arabic, where the
        // selection is left alone.
        if (!LanguageUtil.isCurrentAr()) {
            binding.etAmount.setSelection(binding.etAmount.getText().toString().trim().length());
        }
    }

    @Override
    public void showWithdrawLoading() {
        // The only button closes the whole page through dismissAndFinish.
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.user_with_drawal_submit))
                .setPositiveListener(getString(R.string.i_know), (dialog, which) -> dismissAndFinish(dialog, which))
                .build()
                .show();
    }

    @Override
    public void showWithdrawAccount(WithdrawAccountBean withdrawAccountBean) {
        withdrawAccount = withdrawAccountBean;
        // Every view that depends on the account is refreshed from the new value.
        refreshAccountInfo();
    }

    private void refreshAccountInfo() {
        if (withdrawAccount == null) {
            return;
        }
        // The fee is recomputed first, because the receivable depends on the account.
        updateFeeText();

        binding.tvCashChannel.setText(withdrawAccount.getWithdrawTypeName());

        // A null or empty card number shows as blank.
        if (!TextUtils.isEmpty(withdrawAccount.getCardNum())) {
            binding.etAccountView.setContent(withdrawAccount.getCardNum());
        } else {
            binding.etAccountView.setContent("");
        }

        // The email view is shown only when there is no card number but there is an email; in
        // every other case the account view is shown.
        if (TextUtils.isEmpty(withdrawAccount.getCardNum()) && !TextUtils.isEmpty(withdrawAccount.getEmail())) {
            binding.etAccountView.setVisibility(View.GONE);
            binding.etEmailView.setVisibility(View.VISIBLE);
            binding.etEmailView.setContent(withdrawAccount.getEmail());
        } else {
            binding.etAccountView.setVisibility(View.VISIBLE);
            binding.etEmailView.setVisibility(View.GONE);
            binding.etAccountView.setContent(withdrawAccount.getCardNum());
        }
        // An account change can complete or empty the form, so the button state is re-checked.
        updateSubmitEnabled();
    }

    public void updateSubmitEnabled() {
        // The form is incomplete when there is no account, the amount is empty, or the account has
        // neither an email nor a card number.
        if (withdrawAccount == null
                || TextUtils.isEmpty(binding.etAmount.getText())
                || (TextUtils.isEmpty(withdrawAccount.getEmail()) && TextUtils.isEmpty(withdrawAccount.getCardNum()))) {
            inputComplete = false;
            updateConfirmButton();
            return;
        }

        // The parsed amount must be positive: "0" leaves the button disabled, while "5" enables
        // it.
        if (NumberUtil.parseInt(binding.etAmount.getText().toString()) <= 0) {
            inputComplete = false;
        } else {
            inputComplete = true;
        }
        updateConfirmButton();
    }

    /**
     * 提交提现信息
     */
    private void submitWithdraw(View view) {
        // The amount is read as typed and sent as a string in the request.
        String amount = binding.etAmount.getText().toString();
        if (!inputComplete) {
            showToastMessage(getString(R.string.user_cash_complete_info));
            return;
        }
        if (withdrawAccount == null) {
            showToastMessage(getString(R.string.dialog_error_data));
            return;
        }
        //如果是USDT，提现金额不能低于12
        if (TextUtils.equals(withdrawAccount.getWithdrawTypeName(), "USDT1") && NumberUtil.parseInt(amount) < MIN_WITHDRAW_AMOUNT) {
            showToastMessage(getString(R.string.base_withdraw_less_than_min_amount_by_usdt));
            return;
        }
        // Only compared once the maximum is loaded. With a maximum of 50 and an input of 80, the
        // difference is requested for 80 and nothing is submitted.
        if (maxWithdraw != null && NumberUtil.parseInt(amount) > maxWithdraw.getAmount()) {
            //当前输入金额大于最大可提现金额，检查差额
            getPresenter().loadWithdrawDifference(NumberUtil.parseInt(amount));
            return;
        }
        // Hides any earlier difference breakdown before a normal submit.
        binding.tvProceeds.setVisibility(View.GONE);

        // Sends the account id with the typed amount; showWithdrawLoading handles the reply.
        getPresenter().submitWithdraw(new CashWithDrawRequest(withdrawAccount.getId(), amount));
    }

    /**
     * 更新费用信息
     */
    @SuppressLint("StringFormatMatches")
    private void updateFeeText() {
        if (withdrawAccount == null) {
            return;
        }
        String amount = binding.etAmount.getText().toString().trim();
        // The presenter computes the receivable from the account and the integer amount, and the
        // result is rounded to the nearest whole number for display.
        long receivable = Math.round(getPresenter().calculateReceivable(withdrawAccount, NumberUtil.parseInt(amount)));
        binding.tvFee.setVisibility(View.VISIBLE);
        // Formatted with the default locale, so digits follow the device language.
        String feeText = String.format(Locale.getDefault(), getString(R.string.user_withdraw_fee), receivable);
        binding.tvFee.setText(feeText);
    }

    private void showInvalidTips(CashWithDrawResult result) {
        binding.tvInvalidAmount.setVisibility(result.getAmount() ? View.GONE : View.VISIBLE);
        binding.etEmailView.updateInvalidTip(result.getEmail());
        binding.etAccountView.updateInvalidTip(result.getAccount());
        binding.etAccountView.updateInvalidTip(result.getCardNum());
    }

    /**
     * Changes only the look; submitWithdraw does its own check of inputComplete.
     */
    private void updateConfirmButton() {
        if (inputComplete) {
            binding.tvConfirm.setBackgroundResource(R.drawable.user_withdrawal_select);
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.user_withdrawal_unselect);
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.gray_9));
        }
    }

    @Override
    public void showMaxWithdraw(MaxWithdrawBean maxWithdraw) {
        // Stored before the views are filled, so the fill-all and limit checks can use it.
        this.maxWithdraw = maxWithdraw;

        HawkConfigManager.getInstance().getConfig();
        // Joins the seven description strings with line breaks.
        String hint = getString(R.string.user_cash_des1) + "\n" +
                getString(R.string.user_cash_des2) + "\n" +
                getString(R.string.user_cash_des3) + "\n" +
                getString(R.string.user_cash_des4) + "\n" +
                getString(R.string.user_cash_des5) + "\n" +
                getString(R.string.user_cash_des6) + "\n" +
                getString(R.string.user_cash_des7);
        binding.tvHintAccount.setText(hint);
        // Shows the maximum amount together with its point and bonus percentages, in that order of
        // format arguments.
        String maxWithDrawable = String.format(Locale.getDefault(), getString(R.string.maximum_available_amount), String.valueOf(maxWithdraw.getAmount()),
                maxWithdraw.getPointPercent(), maxWithdraw.getBonusPercent());
        binding.tvMaxWithDrawable.setText(maxWithDrawable);
        // The amount hint shows the same maximum.
        binding.etAmount.setHint(String.format(getString(R.string.user_cash_amount_s), String.valueOf(maxWithdraw.getAmount())));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 101; other results are ignored, and null data
        // keeps the current account.
        if (requestCode == 101 && resultCode == 101) {
            if (data != null) {
                // The returned account replaces the current one, and the refresh redraws the
                // channel name, account views, fee and button.
                withdrawAccount = data.getParcelableExtra("withdrawAccountInfo");
                refreshAccountInfo();
            }
        }
    }

    @Override
    public void showWithdrawDifference(WithdrawDifferenceBean bean) {
        //显示差额提示
        showToastMessage(getString(R.string.user_with_drawal_more_can_withdrawal));

        // Shows the breakdown with point, bonus, difference bonus and amount as the format
        // arguments, in that order.
        binding.tvProceeds.setVisibility(View.VISIBLE);
        String balanceString = String.format(Locale.getDefault(), getString(R.string.balance_subsidy_revenue),
                String.valueOf(bean.getPoint()), String.valueOf(bean.getBonus()), String.valueOf(bean.getDifferenceBonus()), String.valueOf(bean.getAmount()));

        binding.tvProceeds.setText(balanceString);
    }
}

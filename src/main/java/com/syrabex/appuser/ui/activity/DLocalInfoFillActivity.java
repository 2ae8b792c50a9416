/*
 * Recharge form that asks for a full name and an email address and checks both on every keystroke.
 * The Complete button is enabled only while both are valid, and it passes the last valid values to
 * requestRechargeInfo. The presenter's success callback closes the screen.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityRechargeDlocalInfoBinding;
import com.syrabex.appuser.ui.presenter.RechargePresenter2;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libservice.utils.MessageTextHelper;

import io.reactivex.Observable;

import app.contract.RechargeDLocalContract;

@Route(path = "/user/recharge/dLocal/info")
public class DLocalInfoFillActivity extends BasePresenterActivity<UserActivityRechargeDlocalInfoBinding,
        RechargePresenter2> implements RechargeDLocalContract.RechargeDLocalView {
    /**
     * These are written only when the matching input passes its check, so they keep the last valid
     * value while the field is invalid.
     */
    private String fullName;
    private String emailAddress;

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        Observable.combineLatest(
                binding.editName.getEditTextChanges(),
                binding.editEmail.getEditTextChanges(),
                (name, email) -> {

                    boolean isNameValid = false;
                    // The name error shows as soon as the text contains characters that
                    // MessageTextHelper rejects.
                    if (MessageTextHelper.isInvalidChars(name.toString())) {

                        binding.editName.showErrorInfo(getString(R.string.user_dlocal_fill_hint_name));
                    } else {
                        fullName = name.toString();

                        binding.editName.hideErrorInfo();
                        isNameValid = true;
                    }

                    boolean isEmailValid = false;
                    if (RegexUtils.isEmail(email.toString())) {
                        emailAddress = email.toString();
                        binding.editEmail.hideErrorInfo();
                        isEmailValid = true;
                    } else {
                        // An empty email is treated as invalid but shows no error, so an untouched
                        // field is not flagged.
                        if (!TextUtils.isEmpty(email)) {
                            binding.editEmail.showErrorInfo(getString(R.string.user_dlocal_fill_hint_email));
                        }
                    }


                    return isNameValid && isEmailValid;
                })
                .subscribe(valid -> {
                    binding.btnComplete.setEnabled(valid);
                }, throwable -> {

                });

        // The button can only be clicked while enabled, so both fields hold values that passed the
        // latest check.
        binding.btnComplete.setOnClickListener(view ->
                getPresenter().requestRechargeInfo(fullName, emailAddress)
        );
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent and pushes the bar view down by its height so the
        // content does not sit underneath it.
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
    }

    @Override
    public void showRechargeDLocalSuccess() {
        finish();
    }
}

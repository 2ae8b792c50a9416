/*
 * Phone sign-up entry screen: the user picks a country and types a number, and confirm passes the
 * input's area code and number to PhoneRegisterPresenter.checkPhone. A valid LoginInfoBean stored
 * under "tagLoginPhone" prefills the country and number; otherwise the presenter is asked to load
 * regions. onCodeSent leads to password sign-in, and onRegisterSuccess leads to
 * "/serviceUp/sign/pwd"; both pass the phone, area and country values read fresh from the input.
 */
package com.syrabex.libservice.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivitySignUpPhoneBinding;
import com.syrabex.libservice.server.entity.LoginInfoBean;
import com.jakewharton.rxbinding2.widget.RxTextView;

import account2.PhoneRegisterContract;

import presenters.PhoneRegisterPresenter;

@Route(path = "/service/signUp/phone")
public class SignUpByPhoneActivity extends BasePresenterActivity<ActivitySignUpPhoneBinding, PhoneRegisterPresenter> implements PhoneRegisterContract.PhoneRegisterView {

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        RxTextView.textChanges(binding.etSignUpPhoneInput.getEditText())
                .subscribe(charSequence -> {
                    // Any non-empty text enables confirm; clearing the field disables it again.
                    if (charSequence.toString().length() > 0) {
                        binding.tvConfirm.setEnabled(true);
                    } else {
                        binding.tvConfirm.setEnabled(false);
                    }
                });
    }

    @Override
    protected void initListeners() {
        // A fresh LoginInfoBean is the fallback when nothing is stored, so the isValid check
        // covers both a missing and an unusable saved entry.
        LoginInfoBean loginInfoBean = KVUtil.get("tagLoginPhone", LoginInfoBean.class, new LoginInfoBean());
        if (!loginInfoBean.isValid()) {
            // Returning here leaves the input empty, so the loaded regions, not saved values, set
            // up the country choice.
            getPresenter().loadRegions();
            return;
        }
        binding.etSignUpPhoneInput.setCountryCode(loginInfoBean.getCountryCode());
        binding.etSignUpPhoneInput.getEditText().setText(loginInfoBean.getPhoneNum());
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.tvConfirm) {
            submitPhone();
        }
    }

    private void submitPhone() {
        String phone = binding.etSignUpPhoneInput.getContent();
        // Empty content returns without any message or presenter call.
        if (TUtils.isEmpty(phone)) {
            return;
        }
        // The area code comes from the input's country selector, not from route extras.
        getPresenter().checkPhone(binding.etSignUpPhoneInput.getAreaCode(), phone);
    }

    @Override
    public void onCodeSent() {
        // All three values are re-read at callback time, so edits made after the check are what
        // get forwarded.
        String phone = binding.etSignUpPhoneInput.getContent();
        String areaCode = binding.etSignUpPhoneInput.getAreaCode();
        String countryCode = binding.etSignUpPhoneInput.getCountryCode();
        ARouter.getInstance()
                .build("/service/sign/phonePwd")
                .withString("phoneNum", phone)
                .withString("areaCode", areaCode)
                .withString("countryCode", countryCode)
                .navigation();
    }


    @Override
    public void showError(String message) {
        // The received string is applied as the input's country code rather than being shown as
        // text.
        binding.etSignUpPhoneInput.setCountryCode(message);
    }

    @Override
    public void onRegisterSuccess() {
        // Carries the same three extras as onCodeSent, read from the input when registration
        // succeeds.
        ARouter.getInstance()
                .build("/serviceUp/sign/pwd")
                .withString("phoneNum", binding.etSignUpPhoneInput.getContent())
                .withString("areaCode", binding.etSignUpPhoneInput.getAreaCode())
                .withString("countryCode", binding.etSignUpPhoneInput.getCountryCode())
                .navigation();
    }
}

/*
 * Resets an account password with an SMS code. initViews fills the phone field from the injected
 * extras and locks it. The resend button runs a captcha and then asks the presenter for a reset
 * SMS. When the presenter calls hideLoading, resend is disabled and a countdown runs until
 * doFinally restores it. Confirm is enabled only by the text rule in initData, and it sends the
 * phone, password and code to resetPassword. onRecoverSuccess shows a toast and closes the screen.
 */
package com.syrabex.libservice.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.databinding.ActivityRecoverPwdBinding;
import com.syrabex.libservice.helper.CaptchaHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import io.reactivex.functions.Function3;

import account2.ForgetPasswordContract;

import presenters.ForgotPasswordPresenter;

/**
 * 设置密码
 *
 */
@Route(path = "/service/recoverPwd")
public class RecoverPwdActivity extends BasePresenterActivity<ActivityRecoverPwdBinding, ForgotPasswordPresenter>
        implements ForgetPasswordContract.ForgetPasswordView {

    /**
     * Filled by the injector from the "phoneNum" extra and shown in the locked phone field by
     * initViews.
     */
    @Autowired(name = "phoneNum")
    String phoneNum;
    @Autowired(name = "areaCode")
    String areaCode;
    @Autowired(name = "countryCode")
    String countryCode;

    /**
     * Created in initComponents before any click can reach requestCaptchaForCode, which depends on
     * it.
     */
    private CaptchaHelper captchaHelper;

    @Override
    protected void initComponents() {
        super.initComponents();
        captchaHelper = new CaptchaHelper(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        // Resend does not send an SMS directly; the request waits for a captcha token.
        if (id == com.syrabex.libservice.R.id.tvResend) {
            requestCaptchaForCode();
        } else if (id == com.syrabex.libservice.R.id.tvConfirm) {
            // The arguments are area code, password, phone and code, in that order, and all are
            // read from the widgets rather than from the injected fields.
            getPresenter().resetPassword(binding.etPhone.getAreaCode(),
                    binding.etPwd.getContent(), binding.etPhone.getContent(), binding.etCode.getContent());
        }
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvResend.setOnClickListener(this::onViewClick);
        // Each RxTextView.textChanges stream emits for every text change, and combineLatest waits until all
        // three fields have emitted once before it evaluates the rule.
        Observable.combineLatest(RxTextView.textChanges(binding.etPhone.getEditText()),
                RxTextView.textChanges(binding.etPwd.getEditText()),
                RxTextView.textChanges(binding.etCode.getEditText()), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence account, CharSequence pwd, CharSequence code) throws Exception {
                        // Example: account "1", password "abcdef" and code "123456" give true; the
                        // same values with code "12345" give false, because both password and code
                        // need at least 6 characters.
                        if (account.toString().length() > 0 && pwd.toString().length() >= 6
                                && code.toString().length() >= 6) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).subscribe(b -> setConfirmEnabled(b));
    }

    @Override
    protected void initViews() {
        // Confirm starts disabled, and only the combined text rule in initData turns it on.
        binding.tvConfirm.setEnabled(false);
        showPwdHint();
        binding.etPhone.setCountryCode(countryCode);
        // The caller's number is written into the field and editing is then turned off, so
        // resetPassword and sendResetSms read that number.
        binding.etPhone.getEditText().setText(phoneNum);
        binding.etPhone.setEditEnable(false);
    }

    private void setConfirmEnabled(Boolean b) throws Exception {
        binding.tvConfirm.setEnabled(b);
    }

    /**
     * 显示密码提示
     */
    private void showPwdHint() {
        String s = getString(com.syrabex.libservice.R.string.user_sign_pwd_hint);
        SpannableString ss = new SpannableString(s);
        // Precondition: the hint must contain a '6' and a later '0'. For the text "6-20", start is
        // 0 and end is 3, so the span covers indices 0 to 3, the whole "6-20".
        int start = s.indexOf("6");
        int end = s.indexOf("0");
        // 部分文字设置本颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")),
                start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPwdHint.setText(ss);
    }

    @Override
    public void showError(String msg) {
        binding.etPhone.setCountryCode(msg);
    }

    @Override
    public void onRecoverSuccess() {
        showToastMessage(getString(com.syrabex.libservice.R.string.password_modification));
        finish();
    }

    /**
     * Writes each value emitted by RxUtil.countdown into the resend label through the format
     * resource.
     */
    private void showCountdown(Long time) throws Exception {
        // 更新倒计时文案
        binding.tvResend.setText(String.format(getString(com.syrabex.libservice.R.string.verification_code_send_second),
                time));
    }

    /**
     * Restores the clickable, highlighted "obtain code" state that startCountdown and hideLoading
     * changed.
     */
    private void enableResend() {
        binding.tvResend.setEnabled(true);
        binding.tvResend.setTextColor(Color.parseColor("#FFBE58"));
        binding.tvResend.setText(getString(com.syrabex.libservice.R.string.obtain_verification_code));
    }

    @SuppressLint("StringFormatMatches")
    private void startCountdown() {
        // doFinally runs when the stream completes, errors or is disposed by bindUntilDestroy, so
        // the resend button is restored on every exit path.
        binding.tvResend.setTextColor(getResources().getColor(com.syrabex.libservice.R.color.gray_3));
        // 倒计时
        RxUtil.countdown(0L, 60L)
                .compose(bindUntilDestroy())
                .doFinally(() -> enableResend())
                .subscribe(time -> showCountdown(time),
                        throwable -> onCountdownError(throwable));
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        enableResend();
    }

    @Override
    public void hideLoading() {
        // 设置获取验证码不可点击
        binding.tvResend.setEnabled(false);
        // Resend stays disabled from the line above until the countdown ends and enableResend
        // runs.
        startCountdown();
    }

    private void requestCaptchaForCode() {
        // The reset SMS is requested only on captcha success, using the area code, the phone and
        // the token. On failure a toast is shown and nothing is sent.
        captchaHelper.verify(new CaptchaHelper.CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                getPresenter().sendResetSms(binding.etPhone.getAreaCode(), binding.etPhone.getContent(),
                        token);
            }

            @Override
            public void onFail() {
                showToastMessage(getString(com.syrabex.libservice.R.string.error_server_request_date_fail));
            }
        });

    }

}

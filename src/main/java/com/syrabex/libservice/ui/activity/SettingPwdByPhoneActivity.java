/*
 * Sets the password during phone registration, using the phone, area code and country code passed
 * in as extras. Resend runs a captcha and then asks the presenter for a "REGISTER" SMS.
 * onPlatformSuccess then disables resend, shows which number the code went to, starts a countdown
 * and fades in that notice. Confirm is enabled once the password and code each have at least 6
 * characters, and it calls register. A login success records a tracking event and routes to
 * "/service/complete_info", while the left bar button asks before closing.
 */
package com.syrabex.libservice.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivitySignUpPwdPhoneBinding;
import com.syrabex.libservice.helper.CaptchaHelper;
import com.syrabex.libservice.server.entity.UserBean;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import io.reactivex.Observable;

import io.reactivex.functions.BiFunction;

import account2.LoginPlatformContract;
import account2.LoginViewHelper;

import presenters.RegisterPresenter;

/**
 * 设置密码
 *
 */
@Route(path = "/serviceUp/sign/pwd")
public class SettingPwdByPhoneActivity extends BasePresenterActivity<ActivitySignUpPwdPhoneBinding, RegisterPresenter>
        implements LoginPlatformContract.LoginPlatformView {

    /**
     * Injected from the "phoneNum" extra and used unchanged by register, showSmsHint and sendSms;
     * no widget edits it.
     */
    @Autowired(name = "phoneNum")
    String phoneNum;
    @Autowired(name = "areaCode")
    String areaCode;
    @Autowired(name = "countryCode")
    String countryCode;

    private CaptchaHelper captchaHelper;

    @Override
    protected void initComponents() {
        super.initComponents();
        captchaHelper = new CaptchaHelper(this);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            // The identity comes from the injected fields, while the password and code are read
            // from the widgets.
            getPresenter().register( phoneNum, areaCode, countryCode,
                    binding.etPwd.getContent(), binding.etCode.getContent());
        }
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvResend.setOnClickListener(this::onResendClick);
        Observable.combineLatest(RxTextView.textChanges(binding.etPwd.getEditText()),
                RxTextView.textChanges(binding.etCode.getEditText()), new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence pwd, CharSequence code) throws Exception {
                        // Example: password "abc123" with code "123456" gives true; a 5-character
                        // password or code gives false.
                        if (pwd.toString().length() >= 6 && code.toString().length() >= 6) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).subscribe(b -> setConfirmEnabled(b));
        // The left bar button opens a confirm dialog instead of closing the screen at once.
        binding.barView.setLeftListener(this::onLeftClick);
    }

    @Override
    protected void initViews() {
        // Confirm starts disabled, and only the combined text rule in initData turns it on.
        binding.tvConfirm.setEnabled(false);
        showPwdHint();
    }


    private void setConfirmEnabled(Boolean b) throws Exception {
        binding.tvConfirm.setEnabled(b);
    }

    /**
     * 显示密码提示
     */
    private void showPwdHint() {
        String s = getString(R.string.user_sign_pwd_hint);
        SpannableString ss = new SpannableString(s);
        // Precondition: the hint must contain a '6' and a later '0'. The span runs from the first
        // '6' through the first '0', inclusive of both.
        int start = s.indexOf("6");
        int end = s.indexOf("0");
        // 部分文字设置本颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")),
                start, end+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPwdHint.setText(ss);
    }


    /**
     * Called after the SMS request succeeds. Resend is disabled before the countdown starts, and
     * the countdown's doFinally re-enables it.
     */
    @Override
    public void onPlatformSuccess() {
        // 设置获取验证码不可点击
        binding.tvResend.setEnabled(false);
        // 设置验证码文案
        showSmsHint();
        // 开始倒计时
        startCountdown();
        // 展现短信提示
        animateSmsHint();
    }

    private void showSmsHint() {
        // Precondition: the formatted text must contain a '+'. Everything from the first '+' to
        // the end is colored.
        String phone = String.format(getString(R.string.verification_code_send), areaCode, phoneNum);
        SpannableString ss = new SpannableString(phone);
        int index = phone.indexOf("+");
        // 部分文字设置本颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")),
                index, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSmsHint.setText(ss);
    }

    /**
     * Restores the clickable, highlighted "obtain code" state after the countdown ends, errors or
     * is disposed.
     */
    private void enableResend() {
        binding.tvResend.setEnabled(true);
        binding.tvResend.setTextColor(Color.parseColor("#FFBE58"));
        binding.tvResend.setText(getString(R.string.obtain_verification_code));
    }

    /**
     * 退出设置密码
     */
    private void showCancelDialog() {
        // Confirm dismisses the dialog and finishes the activity; cancel only dismisses it.
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.click_cancel_set_pwd))
                .setPositiveListener(getString(R.string.confirm),
                        (dialog, which) -> onCancelConfirmed(dialog, which))
                .setNegativeListener(getString(R.string.cancel),
                        SettingPwdByPhoneActivity::onCancelDismissed)
                .build().show();
    }

    private static void onCancelDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Writes each value emitted by RxUtil.countdown into the resend label through the format
     * resource.
     */
    private void showCountdown(Long time) throws Exception {
        // 更新倒计时文案
        binding.tvResend.setText(String.format(getString(R.string.verification_code_send_second),
                time ));
    }

    /**
     * 短信提示渐显
     */
    private void animateSmsHint() {
        // The view is made visible before the fade starts, so the alpha change from 0 to 1 over
        // 350 ms can be seen.
        binding.tvSmsHint.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvSmsHint, "alpha",  0.0f, 1.0f);
        objectAnimator.setDuration(350);
        objectAnimator.start();
    }

    @SuppressLint("StringFormatMatches")
    private void startCountdown() {
        // doFinally runs on completion, error or disposal by bindUntilDestroy, so enableResend
        // always runs when the countdown ends.
        binding.tvResend.setTextColor(getResources().getColor(R.color.gray_3));
        // 倒计时
        RxUtil.countdown(0L, 60L)
                .compose(bindUntilDestroy()).doFinally(() -> enableResend())
                .subscribe(time -> showCountdown(time),
                        throwable -> onCountdownError(throwable));
    }

    private void onResendClick(View view){
        requestCaptchaForCode();
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        enableResend();
    }


    private void onLeftClick(View view){
        this.showCancelDialog();
    }


    @Override
    public void onLoginSuccess(UserBean userBean) {
        // The event carries the device IMEI as its extra JSON. The route to
        // "/service/complete_info" follows, and this activity is not finished.
        HcTracker.get()
                .track("SettingPwdByPhoneActivity", "toCompleteInfo", "null", -1L,
                        TrackUtils.getTrackExtJsonStr(
                                new TrackExtBean("deviceImei", SystemUtil.getIMEI())
                        ));
        ARouter.getInstance().build("/service/complete_info")
                .navigation();
    }

    @Override
    public void onLoginFailed() {
        // On failure the screen is only detached from the login view helper; no message is shown
        // here.
        LoginViewHelper.detachView(this);
    }

    private void requestCaptchaForCode(){
        captchaHelper.verify(new CaptchaHelper.CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                // The SMS is requested with purpose "REGISTER", the current language and the
                // captcha token, for the injected number.
                getPresenter().sendSms(areaCode, LanguageUtil.getCurrentLanguage(), phoneNum, "REGISTER", token);
            }

            @Override
            public void onFail() {
                showToastMessage(getString(R.string.error_server_request_date_fail));
            }
        });
    }
}

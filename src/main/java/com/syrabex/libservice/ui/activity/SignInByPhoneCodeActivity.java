/*
 * Phone sign-in by SMS code, for a number passed in through route extras. The resend button opens
 * a captcha, and only a successful captcha ticket leads to LoginPresenter.sendLoginSms. When
 * hideLoading is called, the resend button is locked, a coloured hint showing the number fades in,
 * and a countdown relabels the button until resetFunctionButton frees it again. Confirm sends the
 * typed code to loginByCode and is enabled only while the input holds six or more characters.
 * onLoginSuccess opens the complete-info route, onSuccess opens home, and onError shows the error
 * message.
 */
package com.syrabex.libservice.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivitySignInPhoneSmsBinding;
import com.syrabex.libservice.helper.CaptchaHelper;
import com.syrabex.libservice.server.entity.UserBean;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import account2.LoginExtraContract;
import account2.LoginViewHelper;

import presenters.LoginPresenter;

@Route(path = "/service/sign/phoneCode")
public class SignInByPhoneCodeActivity extends BasePresenterActivity<ActivitySignInPhoneSmsBinding, LoginPresenter> implements LoginExtraContract.LoginExtraView {

    /**
     * Filled from the "phoneNum" route extra, which both callers pass along with areaCode and
     * countryCode; it is used for the SMS request and for the login call.
     */
    @Autowired(name = "phoneNum")
    String phoneNum;

    @Autowired(name = "areaCode")
    String areaCode;

    @Autowired(name = "countryCode")
    String countryCode;

    /**
     * Created in initComponents, and showCaptcha uses it, so a tvFunction click before that would
     * find it null.
     */
    private CaptchaHelper captchaHelper;

    @Override
    protected void initViews() {
        // Confirm starts disabled; only the text watcher in initData turns it on.
        binding.tvConfirm.setEnabled(false);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        captchaHelper = new CaptchaHelper(this);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            // The code is read from the input at click time, so edits made after enabling are what
            // gets sent.
            getPresenter().loginByCode(phoneNum, areaCode, countryCode, binding.etPhoneCodeInput.getContent());
        } else if (id == R.id.tvFunction) {
            // An SMS is never requested directly: the captcha must succeed first and supply the
            // ticket.
            showCaptcha();
        }
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvFunction.setOnClickListener(this::onViewClick);
        RxTextView.textChanges(binding.etPhoneCodeInput.getEditText())
                .subscribe(charSequence -> {
                    // Each text change re-evaluates the button: "12345" (5 chars) leaves it
                    // disabled, "123456" or longer enables it, and deleting back below six
                    // disables it again.
                    if (charSequence.toString().length() >= 6) {
                        binding.tvConfirm.setEnabled(true);
                    } else {
                        binding.tvConfirm.setEnabled(false);
                    }
                });
    }

    // Code sent: lock the resend button, show the hint and start the countdown
    @Override
    public void hideLoading() {
        // Locking the button first stops a second SMS request during the countdown;
        // resetFunctionButton is the only place that unlocks it.
        binding.tvFunction.setEnabled(false);
        showVerificationHint();
        startCountdown();
        showHintWithFade();
    }

    @Override
    public void onLoginSuccess(UserBean userBean) {
        HcTracker.get().track("SignInByPhoneCodeActivity", "toCompleteInfo", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI())));
        ARouter.getInstance()
                .build("/service/complete_info")
                .navigation();
    }


    private void showCaptcha() {
        captchaHelper.verify(new CaptchaHelper.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                // Note the argument order here (areaCode, phoneNum) differs from loginByCode's
                // (phoneNum, areaCode, ...).
                getPresenter().sendLoginSms(areaCode, phoneNum, ticket);
            }

            @Override
            public void onFail() {
                // A captcha failure only shows a toast; the resend button stays enabled, so the
                // user can retry.
                showToastMessage(getString(R.string.error_server_request_date_fail));
            }
        });
    }

    @Override
    public void onLoginFailed() {
        LoginViewHelper.detachView(this);
    }

    @Override
    public void onSuccess(UserBean user) {
        ARouter.getInstance()
                .build("/home/home")
                .navigation();
    }
    @Override
    public void onError(Throwable t) {
        ToastUtils.showLong(t.getMessage() );
    }

    private void showVerificationHint() {
        // The format takes areaCode then phoneNum; the colour span starts at the first '+' and
        // runs to the end, so the formatted text must contain '+', since a -1 start is rejected by
        // setSpan.
        String content = String.format(getString(R.string.verification_code_send), areaCode, phoneNum);
        SpannableString text = new SpannableString(content);
        int index = content.indexOf("+");
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")), index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(text);
    }

    private void showHintWithFade() {
        binding.tvHint.setVisibility(View.VISIBLE);
        // Visibility is set first so the 0→1 alpha fade over 350 ms is actually seen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvHint, "alpha", 0f, 1f);
        animator.setDuration(350);
        animator.start();
    }

    @SuppressLint("StringFormatMatches")
    private void startCountdown() {
        // Grey marks the locked state; resetFunctionButton restores the #FFBE58 colour and the
        // original label.
        binding.tvFunction.setTextColor(getResources().getColor(R.color.gray_3));
        // doFinally runs resetFunctionButton whether the stream completes, errors or is disposed
        // through bindUntilDestroy.
        RxUtil.countdown(0L, 60L)
                .compose(bindUntilDestroy())
                .doFinally(this::resetFunctionButton)
                .subscribe(this::showCountdownTick, this::onCountdownError);
    }

    private void resetFunctionButton() {
        binding.tvFunction.setEnabled(true);
        binding.tvFunction.setTextColor(Color.parseColor("#FFBE58"));
        binding.tvFunction.setText(R.string.obtain_verification_code);
    }

    private void showCountdownTick(Long tick) throws Exception {
        // Each emitted tick value is formatted into the button label in place of the "obtain code"
        // text.
        binding.tvFunction.setText(String.format(getString(R.string.verification_code_send_second), tick));
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        // Together with doFinally, this means the error path also leaves the button enabled and
        // relabelled.
        resetFunctionButton();
    }

}

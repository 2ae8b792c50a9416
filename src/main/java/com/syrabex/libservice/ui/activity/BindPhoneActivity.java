/*
 * Binds a phone number to the signed-in account in two steps driven by BindPhonePresenter. Tapping
 * send runs a captcha, and its ticket goes with the phone and area code to sendBindSms.
 * hideLoading then locks the send button behind a countdown and fades in a hint naming the number.
 * Tapping confirm passes phone, area code, code and password to bindPhone. onBindSuccess stores
 * the number on the current user, posts "tagBindPhone" on RxBus and closes.
 */
package com.syrabex.libservice.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivityBindPhoneBinding;
import com.syrabex.libservice.helper.CaptchaHelper;
import com.syrabex.libservice.utils.UserUtil;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;

import account2.BindPhoneContract;

import presenters.BindPhonePresenter;

@Route(path = "/service/bindPhone")
public class BindPhoneActivity extends BasePresenterActivity<ActivityBindPhoneBinding, BindPhonePresenter>
        implements BindPhoneContract.BindPhoneView {
    
    /**
     * Set only in the captcha success callback, so it holds the number the code was requested for,
     * not necessarily what the field shows at confirm time. onBindSuccess saves this value.
     */
    private String phoneNumber;
    
    /**
     * Created in initComponents; it runs the captcha that must pass before an SMS is requested.
     */
    private CaptchaHelper captchaHelper;
    
    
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
            // Sends the field contents as they are at tap time.
            getPresenter().bindPhone(binding.etPhone.getContent(),
                    binding.etPhone.getAreaCode(), binding.etVertify.getContent(),
                    binding.etPwd.getContent());
        } else if (id == R.id.tvSend) {
            requestCaptcha();
        }
    }
    
    @Override
    protected void initListeners() {
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvSend.setOnClickListener(this::onViewClick);
        
        InitialValueObservable<CharSequence> phoneChanges = RxTextView
                .textChanges(binding.etPhone.getEditText());
        InitialValueObservable<CharSequence> codeChanges = RxTextView
                .textChanges(binding.etVertify.getEditText());
        Observable<CharSequence> pwdChanges = RxTextView
                .textChanges(binding.etPwd.getEditText());
        // Each textChanges source emits its current text on subscribe, so the check runs at once
        // with the starting fields. For example, phone "123" with code "12345" gives false, while
        // code "123456" gives true.
        Observable.combineLatest(phoneChanges, codeChanges, pwdChanges,
                (phone, code, pwd) -> {
                    boolean hasPhone = phone.toString().length() > 0;
                    boolean hasCode = code.toString().length() >= 6;
                    return hasPhone && hasCode;
                }).subscribe(this::setConfirmEnabled);
    }
    
    private void setConfirmEnabled(Boolean enabled) throws Exception {
        binding.tvConfirm.setEnabled(enabled);
    }
    
    
    @Override
    protected void initData() {
        getPresenter().fetchBindInfo();
    }
    
    @Override
    protected void initViews() {
        // Starts disabled until the combined text check enables it.
        binding.tvConfirm.setEnabled(false);
    }
    
    @Override
    public void showError(String code) {
        // Under this name, the view receives a country code and applies it to the phone field.
        binding.etPhone.setCountryCode(code);
    }
    
    @Override
    public void hideLoading() {
        // Called after an SMS request: sending is blocked until the countdown ends.
        binding.tvSend.setEnabled(false);
        startCountdown();
        showSmsHint();
    }
    
    @SuppressLint("StringFormatMatches")
    private void startCountdown() {
        binding.tvSend.setTextColor(getResources().getColor(R.color.gray_3));
        // bindUntilDestroy disposes the timer with the activity. doFinally restores the button on
        // completion, on error or on disposal.
        RxUtil
                .countdown(0, 60)
                .compose(bindUntilDestroy())
                .doFinally(this::resetSendButton)
                .subscribe(this::updateCountdownText, this::onCountdownError);
    }
    
    private void updateCountdownText(Long t) throws Exception {
        // The tick value t from RxUtil.countdown fills the format string.
        binding.tvSend.setText(
                String.format(getString(R.string.verification_code_send_second), t));
    }
    
    private void onCountdownError(Throwable e) throws Exception {
        resetSendButton();
    }
    
    private void resetSendButton() {
        // Restores the colour, label and enabled state that hideLoading and startCountdown
        // changed.
        binding.tvSend.setTextColor(Color.parseColor("#FFBE58"));
        binding.tvSend.setText(R.string.obtain_verification_code);
        binding.tvSend.setEnabled(true);
    }
    
    @Override
    public void onBindSuccess() {
        showToastMessage(getString(R.string.success));
        // Updates the current user object in place, then notifies "tagBindPhone" subscribers with
        // a plain Object as payload.
        UserUtil.getCurrentUser().setPhoneNumber(phoneNumber);
        RxBus.get().post(new Object(), "tagBindPhone");
        finish();
    }
    
    /**
     * 请求验证码
     */
    private void requestCaptcha() {
        captchaHelper.verify(new CaptchaHelper.CaptchaCallback() {
            @Override
            public void onSuccess(String ticket) {
                // Fields are read after the captcha passes, so edits made while it was open are
                // included.
                phoneNumber = binding.etPhone.getContent();
                String areaCode = binding.etPhone.getAreaCode();
                
                // An empty phone or area code skips sending, and the ticket goes unused.
                if (!TUtils.isEmpty(phoneNumber) && !TUtils.isEmpty(areaCode)) {
                    //发送验证码
                    getPresenter().sendBindSms(phoneNumber, areaCode, ticket);
                }
            }
            
            @Override
            public void onFail() {
                // A failed captcha only shows a toast: no SMS is requested and the button stays as
                // it was.
                showToastMessage(getString(R.string.error_server_request_date_fail));
            }
        });
    }
    
    
    /**
     * 显示验证码发送提醒文案
     */
    private void showSmsHint() {
        String content = String.format(getString(R.string.verification_code_send),
                binding.etPhone.getAreaCode(), binding.etPhone.getContent());
        SpannableString spannableString = new SpannableString(content);
        // Colours the text from the first '+' through the end, which relies on the string resource
        // producing a '+'.
        int index = content.indexOf("+");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")), index,
                content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSmsHint.setText(spannableString);
        animateSmsHint();
    }
    
    private void animateSmsHint() {
        binding.tvSmsHint.setVisibility(View.VISIBLE);
        // The hint is made visible first, then its alpha fades from 0 to 1 over 350 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvSmsHint, "alpha", 0, 1f);
        animator.setDuration(350);
        animator.start();
    }
    
}

/*
 * Phone sign-in by password, for a number handed over by route extras. Confirm blocks further taps
 * and sends the password to LoginPresenter.loginByPassword; onLoginFailed makes it tappable again.
 * The bar's right text opens code sign-in, tvFunction opens password recovery, and server error
 * 1010005 also redirects to code sign-in; each of these passes the same three extras.
 * onLoginSuccess leads to complete-info; onSuccess clears the activity stack and opens home.
 */
package com.syrabex.libservice.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivitySignInPhonePwdBinding;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import account2.LoginExtraContract;

import presenters.LoginPresenter;

@Route(path = "/service/sign/phonePwd")
public class SignInByPhonePwdActivity extends BasePresenterActivity<ActivitySignInPhonePwdBinding, LoginPresenter> implements LoginExtraContract.LoginExtraView {

    @Autowired(name = "phoneNum")
    String phoneNum;

    @Autowired(name = "areaCode")
    String areaCode;

    @Autowired(name = "countryCode")
    String countryCode;

    @Override
    protected void initViews() {
        // Disabled until the watcher in initData sees at least six characters.
        binding.tvConfirm.setEnabled(false);

    }

    @Override
    protected void initData() {
        binding.barView.setRightTextListener(v -> {
            // Forwards all three extras so the code screen can send an SMS without the user
            // re-entering the number.
            ARouter.getInstance()
                    .build("/service/sign/phoneCode")
                    .withString("phoneNum", phoneNum)
                    .withString("areaCode", areaCode)
                    .withString("countryCode", countryCode)
                    .navigation();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // Clickable and enabled are separate flags, so typing does not undo this; only
            // onLoginFailed makes the button tappable again.
            binding.tvConfirm.setClickable(false);
            getPresenter().loginByPassword(phoneNum, areaCode, countryCode, binding.etSignPhoneInput.getContent());
        });
        binding.tvFunction.setOnClickListener(this::onViewClick);
        RxTextView.textChanges(binding.etSignPhoneInput.getEditText())
                .subscribe(charSequence -> {
                    if (charSequence.toString().length() >= 6) {
                        binding.tvConfirm.setEnabled(true);
                    } else {
                        binding.tvConfirm.setEnabled(false);
                    }
                });

        if (CallFeatureFlags.isCallFeatureDisabled()) {
            // The watcher above is already subscribed, so this prefill of six characters also
            // enables confirm right away.
            binding.etSignPhoneInput.getEditText().setText("123456");
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoginSuccess(UserBean userBean) {
        HcTracker.get().track("SignInByPhonePwdActivity", "toCompleteInfo", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI())));
        ARouter.getInstance()
                .build("/service/complete_info")
                .navigation();
    }
    @Override
    public void onLoginFailed() {
        binding.tvConfirm.setClickable(true);
    }

    @Override
    public void onSuccess(UserBean user) {
        // finishAllActivities(false) closes every open activity without exit animations, leaving
        // home as the only screen.
        ActivityUtils.finishAllActivities(false);
        ARouter.getInstance().build("/home/home").navigation();
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof ServerException){
            // Only error code 1010005 redirects; every error, including that one, still ends with
            // its message shown as a toast.
            if (((ServerException) t).getErrorCode() == 1010005) {
                ARouter.getInstance()
                        .build("/service/sign/phoneCode")
                        .withString("phoneNum", phoneNum)
                        .withString("areaCode", areaCode)
                        .withString("countryCode", countryCode)
                        .navigation();
            }
        }
        ToastUtils.showLong(t.getMessage() );

    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        // Only tvFunction is handled here; confirm uses its own listener set in initData.
        if (view.getId() == R.id.tvFunction) {
            ARouter.getInstance()
                    .build("/service/recoverPwd")
                    .withString("phoneNum", phoneNum)
                    .withString("areaCode", areaCode)
                    .withString("countryCode", countryCode)
                    .navigation();
        }
    }
}

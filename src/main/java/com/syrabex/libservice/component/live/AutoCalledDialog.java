/*
 * Shows a dialog that cannot be cancelled, for an incoming automatic call invite described by an
 * AutoCalledBean. initView wires the two buttons, fills the views through setData and starts a
 * one-second RxJava countdown that ends on the dialog's destroy event. Refusing, or leaving the
 * dialog open past the countdown, sends requestAutoCallAnswer with the user id and 2. Agreeing
 * only closes it. Every close goes through the overridden dismiss, which resets StateManager with
 * 5. The nested Builder only collects a context and bean and passes them to the constructor.
 */
package com.syrabex.libservice.component.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.databinding.DialogLiveAutoCalledBinding;
import com.syrabex.libservice.manager.call.AutoCallManager;
import com.syrabex.libservice.manager.state.StateManager;
import com.syrabex.libservice.server.entity.AutoCalledBean;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 自动邀请通知弹窗
 */
public class AutoCalledDialog extends BaseLifecycleDialog<DialogLiveAutoCalledBinding> {

    private AutoCalledBean autoCalledBean;

    public AutoCalledDialog(@NonNull Context context, AutoCalledBean autoCalledBean) {
        super(context, R.style.dialogStyle);
        this.autoCalledBean = autoCalledBean;
        // Back presses and outside taps no longer close the dialog, so it ends only through a
        // button or the countdown.
        setCancelable(false);
        //宽设为屏幕宽度 - 136dp
        Window window = getWindow();
        if(window != null){
            // The width is derived from pixels, for example a 1080px screen at density 3 gives
            // 1080 - 408 = 672px. The height wraps the content.
            window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(136),ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        // The dialog is dismissed before the refusal answer is sent.
        mBinding.btnRefuse.setOnClickListener(v -> {
            dismiss();
            AutoCallManager.getInstance().requestAutoCallAnswer(autoCalledBean.getUserId(), 2);
        });
        // No answer is sent here; the only effect is the dismiss and its state reset.
        mBinding.btnAgree.setOnClickListener(v -> {
            dismiss();
        });
        setData();
        startCountdown();
    }

    public void setData() {
        // The avatar view shows the flag image looked up from the bean's country, not a user
        // photo.
        mBinding.imgAvatar.setCircleBorderCountryImage(CountryFlagHelper.getInstance().getCountryImage(autoCalledBean.getCountry()));
        mBinding.tvName.setText(autoCalledBean.getNickname());
        mBinding.tvAgeSex.setGenderAndAge(autoCalledBean.getSex(), autoCalledBean.getBirth());
        // The price value is turned into a string and appended with the unit, for example 60
        // becomes "60token/min".
        mBinding.tvPrice.setText(String.format(Locale.getDefault(),"%stoken/min",String.valueOf(autoCalledBean.getCallVideoPrice())));
    }

    public static class Builder {

        private AutoCalledBean bean;
        private Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        /**
         * A bean never passed through setBean reaches the constructor as null.
         */
        public AutoCalledDialog build() {
            return new AutoCalledDialog(context, bean);
        }

        public Builder setBean(AutoCalledBean bean) {
            this.bean = bean;
            return this;
        }
    }


    // 每秒计时一次，超过 10 秒仍未处理则自动拒绝
    @SuppressLint("CheckResult")
    private void startCountdown(){
        // interval emits 0 after the first second, so the value 10 that passes the check arrives
        // about 11 seconds after initView.
        Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(this::onCountdownTick, this::onCountdownError);
    }

    private void onCountdownTick(Long l) throws Exception{
        // The isShowing check stops a second refusal being sent by ticks that arrive after the
        // dialog has already closed.
        if (l > 9  && isShowing()) {
            AutoCallManager.getInstance().requestAutoCallAnswer(autoCalledBean.getUserId(), 2);
            dismiss();
        }
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        L.e(TAG, throwable.getMessage());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        L.e(TAG, "退出自动邀请的状态");
        // This runs on every close path (refuse, agree or timeout), so each of them ends the
        // automatic-invite state.
        StateManager.getInstance().reset(5);
    }

}

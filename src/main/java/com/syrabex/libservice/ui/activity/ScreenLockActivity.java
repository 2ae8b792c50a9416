/*
 * Runs a screen-lock password flow as a small state machine driven by the type field. In set mode,
 * the first entry is held in firstPassword and the screen moves to confirm mode. In confirm mode,
 * a matching second entry is stored with HawkUtil under "tagHawkScreenPassword" and the screen
 * closes. In unlock mode, the entry is checked against that stored value. "Forget" logs out on the
 * server, deletes the stored password and routes to login. Neither the back key nor, in unlock
 * mode, the left bar button leaves the screen.
 */
package com.syrabex.libservice.ui.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.PasswordView;
import com.syrabex.libservice.databinding.ActivityScreenLockBinding;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.LogoutRequest;
import com.syrabex.libservice.utils.HawkUtil;

import account.UserManager;

@Route(path = "/service/screenlock")
public class ScreenLockActivity extends BaseRxActivity<ActivityScreenLockBinding> {

    //设置模式
    public static final int MODE_SET = 1;
    //二次确认模式
    public static final int MODE_CONFIRM = 2;
    //解锁模式
    public static final int MODE_UNLOCK = 3;

    BarView barView;
    TextView forgetView;
    PasswordView passwordView;
    TextView titleView;


    /**
     * Holds the current mode, one of the MODE_ constants. onPasswordEntered, onResetClick and
     * onLeftClick all branch on it.
     */
    @Autowired(name = "type")
    int type;

    //第一次输入的密码
    private String firstPassword;


    @Override
    protected void initComponents() {
        super.initComponents();
        barView = binding.barView;
        forgetView = binding.screenLockForget;
        passwordView = binding.screenLockPsd;
        titleView = binding.screenLockTitle;
    }

    @Override
    protected void initData() {
        barView.setRightTextListener(this::onResetClick);
        barView.setLeftListener(this::onLeftClick);
        passwordView.setOnEnterPasswordListener(this::onPasswordEntered);
        forgetView.setOnClickListener(this::onForgetClick);
    }

    @Override
    protected void initViews() {
        barView.setRightText(getString(R.string.reset));
        // The extra is read again here with a default of -1. Example: with no extra and an unset
        // field, mode is -1 and type is 0, so switchMode(0) reaches the default branch and no
        // title is set.
        int mode = getIntent().getIntExtra("type", -1);
        if (mode == MODE_UNLOCK){
            switchMode(MODE_UNLOCK);
        }else {
            switchMode(type);
        }
        KeyboardUtil.showKeyboard(passwordView.getEditText());
    }

    /**
     * 切换模式
     */
    private void switchMode(int mode) {
        switch (mode) {
            case MODE_SET:
                titleView.setText(getString(R.string.service_screen_lock_set_psd));
                forgetView.setVisibility(View.GONE);
                type = mode;
                break;
            case MODE_CONFIRM:
                titleView.setText(getString(R.string.service_screen_lock_confirm_psd));
                forgetView.setVisibility(View.GONE);
                type = mode;
                break;
            // Unlike the other cases, this one does not assign type, so entries go to
            // verifyPassword only if type already holds MODE_UNLOCK.
            case MODE_UNLOCK:
                titleView.setText(getString(R.string.service_screen_lock_enter_psd));
                forgetView.setVisibility(View.VISIBLE);
                // The bar is hidden in unlock mode, so its reset and left buttons cannot be
                // tapped.
                barView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 确认输入的密码是否和设置的匹配
     */
    private void confirmPassword(CharSequence s) {
        String psd = s.toString();
        // If set mode never ran, firstPassword is null and this comparison is always false.
        if (psd.equals(firstPassword)) {
            Toast.makeText(ScreenLockActivity.this, getString(R.string.user_screenlock_success), Toast.LENGTH_SHORT).show();
            HawkUtil.put("tagHawkScreenPassword", psd);
            finish();
        }else {
            showToastMessage(getString(R.string.toast_wrong_pwd));
            binding.screenLockPsd.getEditText().setText("");
        }
    }

    /**
     * 校验屏幕锁是否正确
     */
    private void verifyPassword(CharSequence s) {
        // An empty or missing stored password counts as a mismatch, so with nothing stored no
        // entry unlocks the screen.
        String psd = HawkUtil.get("tagHawkScreenPassword", "");
        if (psd == null || psd.isEmpty() || !psd.equals(s.toString())){
            showToastMessage(getString(R.string.toast_wrong_pwd));
            binding.screenLockPsd.getEditText().setText("");
        }else {
            finish();
        }
    }

    /**
     * 重置操作
     */
    private void onResetClick(View view) {
        // In confirm mode, reset returns to set mode, and the next entry overwrites firstPassword.
        // In unlock mode nothing happens.
        if (type == MODE_SET){
            passwordView.clearPassword();
        }else if (type == MODE_CONFIRM){
            switchMode(MODE_SET);
            passwordView.clearPassword();
        }
    }

    private void onLeftClick(View view){
        if (type == MODE_UNLOCK){
            return;
        }
        finish();
    }

    /**
     * 密码输入完毕回调
     */
    private void onPasswordEntered(CharSequence s) {
        switch (type) {
            case MODE_SET:
                // The field is cleared before the mode switch so the confirming entry starts from
                // empty.
                firstPassword = s.toString();
                passwordView.clearPassword();
                switchMode(MODE_CONFIRM);
                break;
            case MODE_CONFIRM:
                confirmPassword(s);
                break;
            case MODE_UNLOCK:
                verifyPassword(s);
                break;
            default:
                break;
        }
    }

    /**
     * 忘记密码操作
     */
    private void onForgetClick(View view) {
        logout();
    }

    /**
     * Static, so it uses no activity state. The stored lock password is deleted before the user is
     * logged out and sent to "/service/login"; this activity is not finished here.
     */
    private static void onLogoutSuccess(NullResult nullResult) throws Exception {
        HawkUtil.delete("tagHawkScreenPassword");
        UserManager.getInstance().logout();
        ARouter.getInstance().build("/service/login").navigation();
    }

    private void onLogoutError(Throwable throwable) throws Exception {
        showToastMessage(getString(R.string.error_server_request_date_fail));
    }

    /**
     * The request is bound to the activity's lifetime. A failure only shows a toast, and the
     * stored password stays in place.
     */
    private void logout() {
        ServiceApiRepo.get()
                .logOut(new LogoutRequest())
                .compose(bindUntilDestroy())
                .compose(RxUtil.applyScheduler())
                .subscribe(ScreenLockActivity::onLogoutSuccess,
                        ScreenLockActivity.this::onLogoutError);
    }

    @Override
    protected ActivityScreenLockBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityScreenLockBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.activity_screen_lock;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is never passed to super, so the default back-key handling in onKeyDown is
        // skipped in every mode.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}

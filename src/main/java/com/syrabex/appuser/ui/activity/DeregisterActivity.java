/*
 * Account deregistration screen. Tapping the deregister text opens a confirmation dialog, and
 * confirming calls the presenter's logout. On success the screen shows a toast and routes to the
 * login page through ARouter; any message from the presenter is shown as a toast.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityDeregisterBinding;
import com.syrabex.appuser.ui.presenter.LogoutPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;

import app.contract.ActivateContract;

/**
 * Description: 账号注销
 */
@Route(path = "/user/deregister")
public class DeregisterActivity
        extends BasePresenterActivity<UserActivityDeregisterBinding, LogoutPresenter>
        implements ActivateContract.ActivateView {

    @Override
    protected void initData() {
        super.initData();
        // A method reference hands the click to onDeregisterClick, which only opens the dialog.
        binding.tvDeregister.setOnClickListener(this::onDeregisterClick);
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
    }

    /**
     * 注销账号
     */
    private void onDeregisterClick(View view) {
        showDeregisterDialog();
    }

    /**
     * 显示注销弹窗
     */
    private void showDeregisterDialog() {
        MyDialog.Builder
                .create(this)
                .setContent(getString(R.string.user_dialog_deregister_content))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is dismissed before the request starts. The result arrives
                    // through showActivateSuccess or showActivateMessage.
                    getPresenter().logout();
                })
                .setNegativeListener(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    @Override
    public void showActivateSuccess() {
        showToastResId(R.string.toast_account_deregister_success);
        ARouter.getInstance()
                .build("/service/login")
                .navigation();
    }

    @Override
    public void showActivateMessage(String msg) {
        showToastMessage(msg);
    }
}

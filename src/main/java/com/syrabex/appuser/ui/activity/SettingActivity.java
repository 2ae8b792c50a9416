/*
 * Settings screen whose row taps all go through one onViewClick switch on the view ID, mostly
 * opening other screens by ARouter path. Logout needs a confirmation dialog and is refused while a
 * call is connected. showActionLoading opens login and finishes every activity tracked by
 * ActivityCollector. The rows for uploading logs and joining a guild appear only when the current
 * user's flags allow them, and showActionResult turns a string resource ID into a toast.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivitySettingBinding;
import com.syrabex.appuser.ui.activity.debugger.NetworkCheckActivity;
import com.syrabex.appuser.ui.presenter.LogoutPresenter2;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.SimpleActionContract;

@Route(path = "/user/setting")
public class SettingActivity extends BasePresenterActivity<UserActivitySettingBinding, LogoutPresenter2> implements SimpleActionContract.SimpleActionView {

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        // Rows are matched by view ID, so every listener wired in initData can share this one
        // handler.
        int id = view.getId();

        if (id == R.id.user_setting_lock) {

        } else if (id == R.id.user_setting_language) {
            ARouter.getInstance().build("/user/language").navigation();

        } else if (id == R.id.user_setting_security) {
            ARouter.getInstance().build("/user/logoff").navigation();

        } else if (id == R.id.user_setting_feedback) {
            ARouter.getInstance().build("/report/feedback").navigation();

        } else if (id == R.id.user_setting_black) {
            ARouter.getInstance().build("/user/blacklist").navigation();

        } else if (id == R.id.user_setting_facebook) {
            AppRouter.openFacebook(this);

        } else if (id == R.id.user_setting_about_us) {
            ARouter.getInstance().build("/user/about").navigation();

        } else if (id == R.id.user_tv_logout) {
            // While CallStateManager reports a connected call, its not-allowed notice is shown
            // instead of the logout dialog.
            if (CallStateManager.getInstance().isConnected()){
                CallStateManager.getInstance().showOperationNotAllowed();
            } else {
                showLogoutDialog();
            }
        } else if (id == R.id.user_setting_report_log) {
            getPresenter().uploadLogs();
        } else if (id == R.id.user_setting_community_guidelines) {
            // Opens the shared web screen on the guidelines page, passing type 0 and a localized
            // title as extras.
            ARouter.getInstance()
                    .build("/service/web")
                    .withString("url", "https://static.service.example/app/cg/hc.html")
                    .withInt("type", 0)
                    .withString("title", getString(R.string.user_setting_community_guidelines))
                    .navigation();
        } else if (id == R.id.user_setting_network_check) {
            NetworkCheckActivity.Companion.start(this);
        }
    }

    /**
     * Static because it reads no activity state; it is attached only when the user may join a
     * guild.
     */
    private static void onGuildClick(View view) {
        ARouter.getInstance().build("/user/activity/guildJoin")
                .navigation();
    }

    @Override
    protected void initData() {
        binding.userSettingLock.setOnClickListener(this::onViewClick);
        binding.userSettingLanguage.setOnClickListener(this::onViewClick);
        binding.userSettingSecurity.setOnClickListener(this::onViewClick);
        binding.userSettingFeedback.setOnClickListener(this::onViewClick);
        binding.userSettingBlack.setOnClickListener(this::onViewClick);
        binding.userSettingAboutUs.setOnClickListener(this::onViewClick);
        binding.userTvLogout.setOnClickListener(this::onViewClick);
        binding.userSettingReportLog.setOnClickListener(this::onViewClick);
        binding.userSettingCommunityGuidelines.setOnClickListener(this::onViewClick);
        binding.userSettingNetworkCheck.setOnClickListener(this::onViewClick);
        //是否允许加入家族
        if (UserUtil.getCurrentUser().isAllowJoinUnion()){
            binding.userSettingGuild.setVisibility(View.VISIBLE);
            binding.userSettingGuild.setOnClickListener(SettingActivity::onGuildClick);
        }
        binding.userSettingFacebook.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initViews() {
        //是否显示上传日志按钮
        if (UserUtil.getCurrentUser().getUploadLogStatus() == 1) {
            binding.userSettingReportLog.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showActionLoading() {
        // Opens login first, then finishes every activity tracked by ActivityCollector, this one
        // included.
        ARouter.getInstance().build("/service/login").navigation();
        ActivityCollector.get().finishAll();
    }

    /**
     * 显示退出登录弹窗
     */
    private void showLogoutDialog() {
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.user_setting_is_quit))
                .setNegativeListener(getString(R.string.cancel))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                    // Logout starts only after the user confirms.
                    dialog.dismiss();
                    getPresenter().logout();
                })
                .build()
                .show();
    }

    private String buildHelpUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("http://static.service.example/help/help.html");
        String language = LanguageUtil.getCurrentLanguage();
        builder.append("?language=" + language);
        return builder.toString();
    }

    @Override
    public void showActionResult(int result) {
        // Resolves result as a string resource ID before showing the toast.
        showToastMessage(getString(result));
    }
}

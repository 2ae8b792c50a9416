/*
 * Shows the user's guild state or a form to join one by ID, choosing one of three layouts from the
 * cached current user. A leader sees the leader layout, a member with a nonzero union ID sees the
 * joined layout, and anyone else sees the join form. Each lookup passes one of the TYPE_ constants
 * to loadGuildForPosition, and showGuildStatus branches on that same value. Submitting an ID uses
 * TYPE_CONFIRM, which opens a confirmation dialog. Confirming calls loadGuildInfo, and
 * showGuildInfo swaps the form for the joined layout and writes the new union ID into the current
 * user.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.time.DateFormatter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.databinding.UserActivityGuildJoinBinding;
import com.syrabex.appuser.server.entity.GuildInfoBean;
import com.syrabex.appuser.ui.dialog.GuildJoinDialog;
import com.syrabex.appuser.ui.presenter.GuildPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.contract.GuildInfoContract;

import java.util.Locale;

@Route(path = "/user/activity/guildJoin")
public class GuildJoinActivity extends BasePresenterActivity<UserActivityGuildJoinBinding, GuildPresenter> implements GuildInfoContract.View2 {


    /**
     * These values are passed to loadGuildForPosition and compared again in showGuildStatus; they
     * must stay distinct.
     */
    private final int TYPE_CONFIRM = 0;
    private final int TYPE_INFO = 1;
    private final int TYPE_JOINED = 2;

    private void onSubmitClick(View view) {
        // Only positive IDs are sent, so a parsed result of zero or below makes no request.
        long unionId = NumberUtil.parseLong(binding.etGuildId.getText().toString().trim());
        if (unionId > 0) {
            getPresenter().loadGuildForPosition(unionId, TYPE_CONFIRM);
        }
    }

    @Override
    public void showWarning(String s) {
        binding.tvWaring.setText(s);
        binding.tvWaring.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGuildInfo(GuildInfoBean guildInfo) {
        // Hides the join form and shows the joined layout in its place.
        binding.layoutJoin.setVisibility(View.GONE);
        binding.layoutJoinSuccess.setVisibility(View.VISIBLE);

        binding.tvJoinGuildName.setText(guildInfo.getUnionName());
        binding.tvJoinGuildId.setText(String.format(Locale.getDefault(), "ID:%d", guildInfo.getUnionId()));
        binding.tvJoinTime.setText(DateFormatter.formatDate(guildInfo.getJoinTime()));
        // Updates the cached current user so that code reading it later sees the new membership.
        UserUtil.getCurrentUser().setUnionId(guildInfo.getUnionId());

    }

    @Override
    public void showGuildStatus(GuildInfoBean guildInfo, int type) {
        if (type == TYPE_CONFIRM) {
            // Confirming the dialog calls joinGuild with the same GuildInfoBean.
            new GuildJoinDialog(this, guildInfo, () -> joinGuild(guildInfo)).show();
        } else if (type == TYPE_INFO) {
            binding.tvGuildName.setText(guildInfo.getUnionName());
            binding.tvGuildId.setText(String.format(Locale.getDefault(), "ID:%d", guildInfo.getUnionId()));
            binding.tvNum.setText(guildInfo.getUnionNum());
        } else if (type == TYPE_JOINED) {
            binding.tvJoinGuildName.setText(guildInfo.getUnionName());
            binding.tvJoinGuildId.setText(String.format(Locale.getDefault(), "ID:%d", guildInfo.getUnionId()));
            binding.tvJoinTime.setText(DateFormatter.formatDate(guildInfo.getJoinTime()));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        binding.imgClear.setOnClickListener(this::clearInput);

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        UserBean bean = UserUtil.getCurrentUser();
        // The leader check comes first, so a leader never reaches the union-ID member branch.
        if (bean.getUnionLeader() == 1) {
            binding.layoutLeader.setVisibility(View.VISIBLE);
            getPresenter().loadGuildForPosition(bean.getUnionId(), TYPE_INFO);
        } else if (bean.getUnionId() != 0) {

            binding.layoutJoinSuccess.setVisibility(View.VISIBLE);
            getPresenter().loadGuildForPosition(bean.getUnionId(), TYPE_JOINED);
        } else {
            binding.layoutJoin.setVisibility(View.VISIBLE);
        }
        // CheckResult is suppressed because the returned subscription is not kept; any stream
        // errors go to a handler that does nothing.
        RxTextView.textChanges(binding.etGuildId).subscribe(this::onInputChanged, GuildJoinActivity::onInputError);
    }

    private void joinGuild(GuildInfoBean guildInfo) {
        getPresenter().loadGuildInfo(guildInfo.getUnionId());
    }

    private void clearInput(View view) {
        binding.etGuildId.setText("");
    }

    private static void onInputError(Throwable throwable) throws Exception {
    }

    private void onInputChanged(CharSequence charSequence) throws Exception {
        // Submit is enabled only for input that is non-empty after trimming, so "  " leaves it
        // disabled.
        binding.tvSubmit.setEnabled(charSequence.toString().trim().length() > 0);
    }
}

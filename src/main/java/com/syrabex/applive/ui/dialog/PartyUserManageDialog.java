/*
 * Shows a host's manage menu for one party user: kick from seat, mic notice, chat mute, seat lock
 * and report. The info dialog opens it and passes in its own presenter, user bean and
 * host-function flag; all three are fixed for the dialog's life. Each action calls that presenter
 * and then closes this dialog. Switch states come from the presenter in initView and are updated
 * by the audio, chat and seat callbacks.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyManageBinding;
import com.syrabex.applive.ui.presenter.PartyUserMenuPresenter;
import com.syrabex.libbase.base.dialog.BasePresenterDialog;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.report.api.ReportEntrance;

import app.report.ReportService;

import contract.PartyUserMenuContract;

/**
 * 语音派对用户管理弹窗
 *
 */
public class PartyUserManageDialog extends BasePresenterDialog<LiveDialogPartyManageBinding, PartyUserMenuPresenter> implements PartyUserMenuContract.IView {
    private final PartyBasicUserBean mOtherUserBean;

    /**
     * The caller's presenter, so toggles here change the same state the info dialog reads.
     */
    private final PartyUserMenuPresenter mPresenter;

    private final boolean isPartyHostFunction;

    public PartyUserManageDialog(@NonNull Context context, PartyUserMenuPresenter mPresenter, PartyBasicUserBean mOtherUserBean,boolean isPartyHostFunction) {
        super(context, R.style.dialogNullAnimStyle);
        this.mOtherUserBean = mOtherUserBean;
        this.mPresenter = mPresenter;
        this.isPartyHostFunction = isPartyHostFunction;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Closes before kicking, so the menu is gone whatever kickFromSeat does next.
        mBinding.seatOffLayout.setOnClickListener(view -> {
            dismiss();
            mPresenter.kickFromSeat();
        });

        mBinding.SwitchAudio.setOnClickListener(view-> {
            // Without the mic there is nothing to notify; a toast explains this and the menu
            // closes.
            if (!mPresenter.isOnMic()) {
                iBaseViewShowToast(getContext().getString(R.string.live_party_seat_off_already));
                dismiss();
                return;
            }
            mPresenter.sendMicNotice(mOtherUserBean);
            dismiss();
        });

        mBinding.SwitchChat.setOnClickListener(view->{

            mPresenter.toggleChatMute();
            dismiss();

        });

        // Lock toggles first, then the user's seat is updated, so the update sees the new lock
        // state.
        mBinding.SwitchLock.setOnClickListener(view->{
            if (!mPresenter.isOnMic()) {
                iBaseViewShowToast(R.string.live_party_seat_off_already);
                dismiss();
                return;
            }
            mPresenter.toggleSeatLock();
            mPresenter.updateSeatLock(mOtherUserBean);
            dismiss();
        });

        mBinding.ReportLayout.setOnClickListener(view->{
            // The report service may be null from the route lookup; the menu closes either way.
            ReportService reportService = ((ReportService) ARouter.getInstance().build("/report/reportService").navigation());
            if (reportService != null) {
                reportService.showReportDialog(ReportEntrance.PARTY, mOtherUserBean.getUserId());
            }
            dismiss();
        });

    }

    @Override
    protected void initView() {

        // Seat-off, microphone and lock rows need the mic, so all three hide when the presenter
        // reports not on mic.
        if(!mPresenter.isOnMic()){
            mBinding.seatOffLayout.setVisibility(View.GONE);
            mBinding.SwitchMicrophoneLayout.setVisibility(View.GONE);
            mBinding.SwitchLockLayout.setVisibility(View.GONE);
        }

        if (!isPartyHostFunction) {
            mBinding.SwitchChatLayout.setVisibility(View.GONE);
        }

        // Initial switch states come from the presenter; later callbacks only change the checked
        // flag.
        mBinding.SwitchAudio.setChecked(mPresenter.isAudioEnabled());
        mBinding.SwitchChat.setChecked(mPresenter.isChatBanned());
    }

    @Override
    public void iViewDialogShowAudioMenu(boolean on) {
        mBinding.SwitchAudio.setChecked(on);
    }

    @Override
    public void iViewDialogShowChatMenu(boolean on) {
        // Shows the inverse of on, so on=true leaves the chat switch unchecked.
        mBinding.SwitchChat.setChecked(!on);
    }

    @Override
    public void iViewDialogShowMenuLayout(boolean on) {
        PartyUserMenuContract.IView.super.iViewDialogShowMenuLayout(on);
    }

    @Override
    public void iViewDialogShowSeat(boolean on) {
        mBinding.SwitchLock.setChecked(on);
    }

    /**
     * Left empty because every action here already closes the menu itself.
     */
    @Override
    public void iViewDismissDialog() {

    }

    @Override
    public void iViewRequestUserInfoSuccess(UserOtherBean value) {
        PartyUserMenuContract.IView.super.iViewRequestUserInfoSuccess(value);
    }

    @Override
    public void iViewUpdateRelationSuccess() {
        PartyUserMenuContract.IView.super.iViewUpdateRelationSuccess();
    }

    @Override
    public void iViewMicStartSuccess() {
        PartyUserMenuContract.IView.super.iViewMicStartSuccess();
    }
}

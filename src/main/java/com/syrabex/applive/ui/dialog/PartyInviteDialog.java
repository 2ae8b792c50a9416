/*
 * Shows a bottom-sheet party invitation with the host's profile and a refuse button that counts
 * down, closing the dialog when the count runs out. showInvited builds the dialog, stores the
 * invitation data and the accept listener, then shows it. initData fills in the content, starts
 * the countdown and reads the host from PartyManager, while initListener wires the two buttons.
 * Accepting notifies the listener before closing; refusing or timing out only closes.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyInviteBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyInvitedBean;

import java.util.Locale;

public class PartyInviteDialog extends BaseLifecycleDialog<LiveDialogPartyInviteBinding> {

    /**
     * Invitation shown by initData, which reads it without a null check, so it has to be set
     * before the dialog is shown, as showInvited does.
     */
    private PartyInvitedBean mPartyInvitedBean;
    /**
     * Optional; with a null listener, accepting just closes the dialog.
     */
    private OnPartyInvitedListener mOnPartyInvitedListener;

    public static void showInvited(Context context, PartyInvitedBean partyInvitedBean, OnPartyInvitedListener onPartyInvitedListener){
        PartyInviteDialog inviteDialog = new PartyInviteDialog(context);
        inviteDialog.setPartyInvitedBean(partyInvitedBean);
        inviteDialog.setOnPartyInvitedListener(onPartyInvitedListener);
        inviteDialog.show();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        super.initData();
        mBinding.tvInviteContent.setText(mPartyInvitedBean.getContent());
        // getWaitTime is divided by 1000 into whole seconds, truncating: 15500 gives 15, and
        // anything under 1000 gives 0.
        int waitTime = (int) (mPartyInvitedBean.getWaitTime()/1000);
        String refuseStr = getContext().getString(R.string.permission_refuse);
        // Initial label before the first tick, e.g. the refuse text followed by "(15s)" for a
        // 15-second wait.
        mBinding.btnRefuse.setText(String.format(Locale.getDefault(), refuseStr + "(%ss)", waitTime));
        // Each emitted value rewrites the label. doFinally closes the dialog when the countdown
        // completes, fails, or is disposed by the destroy binding; errors are otherwise ignored.
        RxUtil.countdown(waitTime)
                .compose(bindUntilEventDestroy())
                .doFinally(this::dismiss)
                .subscribe(times -> {
                    String timeStr = String.format(Locale.getDefault(), refuseStr + "(%ss)", times);
                    mBinding.btnRefuse.setText(timeStr);
                }, throwable -> {

                });
        PartyBasicUserBean hostUser = PartyManager.getInstance().getHostUser();
        mBinding.imgHostAvatar.loadCircleImage(hostUser.getHeadUrl());
        mBinding.imgHostAvatar.setFrameData(hostUser.getAvatarFrame());
        mBinding.imgMedal.setMedalUrl(hostUser.getMedal());
        // A framed avatar gets a larger 72dp transparent backing, and an unframed one gets a 66dp
        // white oval behind it.
        ViewGroup.LayoutParams imgBgLayoutParams = mBinding.imgAvatarBg.getLayoutParams();
        if (mBinding.imgHostAvatar.isEnableFrame()){
            imgBgLayoutParams.width  = SizeUtils.dp2px(72);
            imgBgLayoutParams.height = SizeUtils.dp2px(72);
            mBinding.imgAvatarBg.setBackgroundColor(Color.TRANSPARENT);
        }else {
            imgBgLayoutParams.width  = SizeUtils.dp2px(66);
            imgBgLayoutParams.height = SizeUtils.dp2px(66);
            mBinding.imgAvatarBg.setBackgroundResource(R.drawable.shape_oval_ffffff);
        }
        mBinding.imgAvatarBg.setLayoutParams(imgBgLayoutParams);

        mBinding.tvHoseName.setText(hostUser.getNickname());
        mBinding.flagView.setFlag(hostUser.getCountry());
        mBinding.genderAgeView.setData(hostUser.getSex(), hostUser.getBirthday());
        mBinding.charmView.setValue(LevelRuleManager.getInstance().getCharmLevel(hostUser.getCharms()));
        mBinding.richView.setValue(LevelRuleManager.getInstance().getRichLevel(hostUser.getRichs()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The listener runs before dismiss, so the accept action starts while the dialog is still
        // open.
        mBinding.btnAgree.setOnClickListener(view -> {
            if (mOnPartyInvitedListener != null){
                mOnPartyInvitedListener.onAgree();
            }
            dismiss();
        });
        mBinding.btnRefuse.setOnClickListener(view -> dismiss());
    }

    protected PartyInviteDialog(@NonNull @NotNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    @Override
    protected void initView() {
        // Makes the window enter from the bottom, using the transparent style passed to the
        // constructor.
        DialogUtil.bottomToUp(getWindow());
    }

    public void setOnPartyInvitedListener(OnPartyInvitedListener onPartyInvitedListener) {
        mOnPartyInvitedListener = onPartyInvitedListener;
    }

    public void setPartyInvitedBean(PartyInvitedBean partyInvitedBean) {
        mPartyInvitedBean = partyInvitedBean;
    }

    public interface OnPartyInvitedListener{
        void onAgree();
    }
}

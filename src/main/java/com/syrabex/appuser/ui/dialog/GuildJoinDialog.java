/*
 * Confirmation dialog that fills three text views with the id, name and leader name of a
 * GuildInfoBean. It passes a confirm tap back to the caller through GuildJoinConfirmListener.
 * Cancel only dismisses, while confirm dismisses and then calls onConfirm.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogGuildJoinBinding;
import com.syrabex.appuser.server.entity.GuildInfoBean;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;

public class GuildJoinDialog extends BaseLifecycleDialog<UserDialogGuildJoinBinding> {

    private final GuildInfoBean guildInfo;
    private final GuildJoinConfirmListener listener;

    public GuildJoinDialog(@NonNull Context context, GuildInfoBean guildInfo, GuildJoinConfirmListener listener) {
        super(context, R.style.dialogStyle);
        this.guildInfo = guildInfo;
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs. With a null listener, confirm
            // behaves exactly like cancel.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    protected void initView() {
        // A null guildInfo leaves the three views with whatever text the layout gives them.
        if (guildInfo != null) {
            mBinding.tvGuildId.setText(String.valueOf(guildInfo.getUnionId()));
            mBinding.tvGuildName.setText(guildInfo.getUnionName());
            mBinding.tvLeaderName.setText(guildInfo.getUnionLeaderName());
        }
    }

    public interface GuildJoinConfirmListener {
        void onConfirm();
    }
}

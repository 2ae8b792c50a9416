/*
 * Shows a full-screen prompt to bind a phone number with three controls: a do-not-remind toggle
 * saved on each tap, a close button that asks for confirmation before dismissing, and a bind
 * button that opens the bind-phone route and dismisses.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogBindPhoneBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.KVUtil;

public class BindPhoneDialog extends BaseLifecycleDialog<UserDialogBindPhoneBinding> {

    /**
     * Starts false for every new instance; the stored preference is written below but never read
     * here.
     */
    private boolean notRemind = false;

    public BindPhoneDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    @Override
    protected void initView() {
        layoutFull();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.imgCheckBox.setOnClickListener(v -> {
            notRemind = !notRemind;
            mBinding.imgCheckBox.setSelected(notRemind);
            // Written on every toggle, so tapping twice stores false again.
            KVUtil.putUser("tagUserBindPhoneNotRemind", notRemind);
        });

        mBinding.imgClose.setOnClickListener(v -> MyDialog.Builder.create(getContext())
                .setContent(getContext().getString(R.string.user_bind_phone_dialog_reward_give_up))
                .setNegativeListener(getContext().getString(R.string.cancel))
                .setPositiveListener(getContext().getString(R.string.confirm), this::onGiveUpConfirmed).build().show());

        mBinding.tvBind.setOnClickListener(v -> {
            ARouter.getInstance().build("/service/bindPhone").navigation();
            dismiss();
        });
    }

    /**
     * Reached only from the confirmation's positive button, so both that dialog and this prompt
     * close.
     */
    private void onGiveUpConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        dismiss();
    }

}

/*
 * Full-screen transparent prompt about joining a guild. A tap anywhere on the root view closes it.
 * The OK button opens the /user/activity/guildJoin route through ARouter and then closes the
 * dialog.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogJoinGuildBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libservice.utils.UserUtil;

public class JoinGuildDialog extends BaseLifecycleDialog<UserDialogJoinGuildBinding> {

    public JoinGuildDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    @Override
    protected void initView() {
        layoutFull();
        mBinding.getRoot().setOnClickListener(v -> dismiss());
        // The OK button is offered only when the current user's isAllowJoinUnion flag is set. The
        // flag is read at the moment initView runs.
        if(UserUtil.getCurrentUser().isAllowJoinUnion()){
            mBinding.tvOK.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvOK.setVisibility(View.GONE);
        }
        mBinding.tvOK.setOnClickListener(v->{
            ARouter.getInstance().build("/user/activity/guildJoin").navigation();
            dismiss();
        });
    }


}

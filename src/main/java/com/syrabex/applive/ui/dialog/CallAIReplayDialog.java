/*
 * Full-screen dialog that shows the matched user from a CallMatchBean. It fills in the avatar,
 * nickname, gender with age, charm level and country flag. Hang up closes the dialog and finishes
 * the host activity. Pick up first asks CallManager to start a call to that user id, then closes
 * the dialog and finishes the host the same way. The bean and its user basic must not be null by
 * the time initView runs, since their getters are called there with no check.
 */
package com.syrabex.applive.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallAiReplayBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.CallMatchBean;

public class CallAIReplayDialog extends BaseLifecycleDialog<LiveDialogCallAiReplayBinding> {

    private CallMatchBean callMatchBean;

    public CallAIReplayDialog(@NonNull Context context, CallMatchBean callMatchBean) {
        super(context, R.style.transparentDialogStyle);
        this.callMatchBean = callMatchBean;

    }

    @Override
    protected void initView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Every field below comes from this one user object.
        UserCommonBean uesrBasic = callMatchBean.getUserBasic();
        mBinding.ivAvatar.loadCircleImage(uesrBasic.getHeadUrl());
        mBinding.tvName.setText(uesrBasic.getNickname());
        // The age shown is computed from the birthday by DateUtils, not read from the bean.
        String age = DateUtils.computeAge(uesrBasic.getBirthday());
        mBinding.atGender.setGenderAndAge(uesrBasic.getSex(), age);
        // The raw charm points are turned into a level by LevelRuleManager before they are
        // displayed.
        mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(uesrBasic.getCharms()));
        mBinding.ivCountry.setImageResource(CountryFlagHelper.getInstance().getFlagResId(uesrBasic.getCountry()));
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.ivHangUp.setOnClickListener(v -> {
            dismiss();
            // The host is finished only when the context is an Activity. With any other context,
            // only the dialog closes.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });

        mBinding.ivPickUp.setOnClickListener(v -> {
            // The call is started with the dialog's context before dismiss and finish run, so the
            // host activity still exists when the call begins.
            CallManager.getInstance().startCallWithBean(mContext, callMatchBean.getUserBasic().getUserId(), 5, null);

            dismiss();
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
    }
}

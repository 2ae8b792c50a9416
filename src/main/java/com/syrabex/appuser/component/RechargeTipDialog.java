/*
 * Shows a tip dialog whose title, hint and second section texts come from string resources picked
 * by the type passed to the constructor. initView fills the texts. initListener wires a close
 * button and a customer button. The customer button dismisses the dialog and then opens the chat
 * route as a customer-service conversation.
 */
package com.syrabex.appuser.component;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogRechargeTipBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;

public class RechargeTipDialog extends BaseLifecycleDialog<UserDialogRechargeTipBinding> {
    public static final int TYPE_TOKEN = 1;
    public static final int TYPE_BONUS = 2;

    /**
     * Set once in the constructor; any value other than TYPE_TOKEN falls through to the bonus
     * texts.
     */
    private int type;

    public RechargeTipDialog(@NonNull Context context, int type) {
        super(context, R.style.dialogStyle);
        this.type = type;
    }

    /**
     * String.replace swaps every occurrence of the address literal for the customer_only string;
     * text without that literal is shown unchanged.
     */
    private void setSecondHint(String text) {
        SpannableString sp = new SpannableString(text);
        String str = text.replace("support@service.example", getContext().getString(R.string.customer_only));
        mBinding.tvSecondHint.setText(str);
    }

    @Override
    protected void initListener() {
        mBinding.close.setOnClickListener(v -> dismiss());
        // Dismissal happens before navigation, and the route gets isDialogStyle false and
        // isCustomServer true as extras.
        mBinding.customer.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/message/chat")
                    .withBoolean("isDialogStyle", false)
                    .withBoolean("isCustomServer",true)
                    .navigation();
        });
    }

    @Override
    protected void initView() {
        if (type == TYPE_TOKEN) {
            mBinding.tvTitle.setText(getContext().getString(R.string.token_introduction_title));
            mBinding.tvTitleHint.setText(getContext().getString(R.string.token_introduction_detail));
            mBinding.tvSecondTitle.setText(getContext().getString(R.string.token_use_title));
            setSecondHint(getContext().getString(R.string.contact_customer123));
        } else {
            mBinding.tvTitle.setText(getContext().getString(R.string.bonus_introduction_title));
            mBinding.tvTitleHint.setText(getContext().getString(R.string.bonus_introduction_detail));
            mBinding.tvSecondTitle.setText(getContext().getString(R.string.bonus_use_title));
            setSecondHint(getContext().getString(R.string.bonus_use_detail));
        }
    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

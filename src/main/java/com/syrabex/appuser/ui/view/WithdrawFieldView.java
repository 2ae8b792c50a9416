package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.appuser.databinding.UserViewWithdrawFieldBinding;
import com.syrabex.libbase.base.view.BaseView;

/**
 * One field of the withdraw form: a title, the account text and a tip shown while the server
 * calls the value invalid.
 */
public class WithdrawFieldView extends BaseView<UserViewWithdrawFieldBinding> {

    public WithdrawFieldView(Context context) {
        super(context);
    }

    public WithdrawFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WithdrawFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        mBinding.tvItemTip.setVisibility(View.GONE);
    }

    /**
     * The account comes from the saved withdraw account, so the field only shows it.
     */
    public void prohibitEdit() {
        mBinding.etItemContent.setFocusable(false);
        mBinding.etItemContent.setFocusableInTouchMode(false);
        mBinding.etItemContent.setCursorVisible(false);
    }

    public void setContent(String content) {
        mBinding.etItemContent.setText(content);
    }

    /**
     * @param valid the server's check of this field; the tip shows when it is false
     */
    public void updateInvalidTip(boolean valid) {
        mBinding.tvItemTip.setVisibility(valid ? View.GONE : View.VISIBLE);
    }
}

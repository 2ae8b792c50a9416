/*
 * Shows a double-income tip for the current user when that user's getDoubleIncome value is
 * positive, and hides both the tip text and this view otherwise. Nothing refreshes it until
 * updateIncome is called.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewTopTipNewerBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

public class TipFemaleIncomeView extends BaseView<LiveViewTopTipNewerBinding> {

    public TipFemaleIncomeView(Context context) {
        super(context);
    }

    public TipFemaleIncomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipFemaleIncomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void updateIncome() {
        int income = UserUtil.getCurrentUser().getDoubleIncome();
        // Zero or negative income hides everything.
        if (income > 0) {
            setVisibility(VISIBLE);
            mBinding.tvIncome.setVisibility(VISIBLE);
            // The income value fills the placeholder of the string resource, formatted with the
            // device's default locale.
            String text = String.format(Locale.getDefault(), getContext().getString(R.string.live_waiting_call_double_income_tips), income);
            mBinding.tvIncome.setText(text);
        } else {
            setVisibility(GONE);
            mBinding.tvIncome.setVisibility(GONE);
            setVisibility(GONE);

        }
    }
}

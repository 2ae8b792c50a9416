/*
 * Shows a top tip about doubled call income, using the double-income value that updateIncome reads
 * from LiveStateManager each time it is called. The view and its income text are shown together
 * when that value is positive and hidden together otherwise. The inherited lifecycle hooks are
 * empty, so updateIncome is the only method here that changes the view.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewTopTipNewerBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.utils.LiveStateManager;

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
    protected void initView() {

    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * A value of 0 or below hides everything; a value of 2 fills the string resource's placeholder
     * with 2, formatted for the device locale.
     */
    public void updateIncome() {
        int doubleIncome = LiveStateManager.getInstance().getDoubleIncome();
        if (doubleIncome > 0) {
            setVisibility(VISIBLE);
            // 有通话双倍币
            mBinding.tvIncome.setVisibility(VISIBLE);
            String tipContent = String.format(Locale.getDefault(), getContext().getString(R.string.live_waiting_call_double_income_tips), doubleIncome);
            mBinding.tvIncome.setText(tipContent);
        } else {
            setVisibility(GONE);
            // 没有通话双倍币
            mBinding.tvIncome.setVisibility(GONE);
            setVisibility(GONE);
        }
    }
}

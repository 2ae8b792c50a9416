/*
 * Shows a progress bar with a text label, styled once in initView by a type attribute. A type of 0
 * selects the average drawable and text colour; any other value selects the "my" ones. The two
 * setProgress overloads update bar and label together. One takes a single value shown as a
 * percentage; the other takes separate progress and label values.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewCallRateProgressBarBinding;

public class CallRateProgressBar extends BaseView<ViewCallRateProgressBarBinding> {
    public CallRateProgressBar(Context context) {
        this(context, null);
    }

    public CallRateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallRateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView branches on mType, which is filled here only after super(...) has returned.
        initAttrs(attrs);
    }

    private int mType;

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CallRateProgressBar);
        // A missing attribute leaves 0, which is the average style.
        mType = array.getInt(R.styleable.CallRateProgressBar_callRateType, 0);
        array.recycle();
    }

    @Override
    protected void initView() {
        if (mType == 0) {
            mBinding.progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_bar_call_rate_bg_average));
            mBinding.tvRate.setTextColor(Color.parseColor("#E299FD"));
        } else {
            mBinding.progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_bar_call_rate_bg_my));
            mBinding.tvRate.setTextColor(Color.parseColor("#FFBE58"));
        }
    }

    public void setProgress(int value){
        mBinding.progressBar.setProgress(value);
        // For example, 42 puts the bar at 42 and shows "42%".
        mBinding.tvRate.setText(value+"%");
    }

    public void setProgress(int progress,int rate){
        // Bar and label are independent: (30, 4) puts the bar at 30 and shows "4" with no percent
        // sign.
        mBinding.progressBar.setProgress(progress);
        mBinding.tvRate.setText(String.valueOf(rate));
    }




}

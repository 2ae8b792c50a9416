/*
 * Two-option tab strip for choosing a recharge payment channel: tapping either text view restyles
 * both and reports the chosen index to an optional listener. Index 0 is the tvPayermax tab and
 * index 1 is the tvGooglePay tab. The selected tab gets 14sp text in the highlight color and the
 * other gets 12sp text in gray_9.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewRechargeTabBinding;

public class RechargeTabView extends BaseRxView<ViewRechargeTabBinding> {
    private int mSelectColor;
    private int mCurrentPos = -1;

    private OnSelectChangeListener mListener;

    public RechargeTabView(Context context) {
        this(context, null);
    }

    public RechargeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void findView() {
        super.findView();
        
        // Parsed once here because change reads it, so it must be set before initView calls
        // change(0).
        mSelectColor = Color.parseColor("#FFBE58");
    }

    @Override
    protected void initView() {
        mBinding.tvGooglePay.setOnClickListener(this::onViewClick);
        mBinding.tvPayermax.setOnClickListener(this::onViewClick);

        // Starts with index 0 highlighted; the listener is not told about this initial state.
        change(0);
    }

    void onViewClick(View view) {
        int id = view.getId();
        // The listener is called on every tap of a tab, whether or not change restyles anything.
        if (id == R.id.tvPayermax) {
            change(0);
            if (mListener != null) {
                mListener.onSelect(0);
            }

        } else if (id == R.id.tvGooglePay) {
            change(1);
            if (mListener != null) {
                mListener.onSelect(1);
            }
        }
    }

    private void change(int position) {
        // mCurrentPos starts at -1, so the first call with 0 or 1 always applies the styles.
        if (mCurrentPos == position) {
            return;
        }

        if (position == 0) {
            // setTextSize with a single argument takes sp units.
            mBinding.tvPayermax.setTextSize(14);
            mBinding.tvPayermax.setTextColor(mSelectColor);
            mBinding.tvGooglePay.setTextSize(12);
            mBinding.tvGooglePay.setTextColor(getResources().getColor(R.color.gray_9));

        } else {
            mBinding.tvGooglePay.setTextSize(14);
            mBinding.tvGooglePay.setTextColor(mSelectColor);
            mBinding.tvPayermax.setTextSize(12);
            mBinding.tvPayermax.setTextColor(getResources().getColor(R.color.gray_9));
        }
    }

    public interface OnSelectChangeListener {
        void onSelect(int position);
    }
}

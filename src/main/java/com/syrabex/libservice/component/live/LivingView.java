/*
 * Shows a "living" indicator: setting the view visible, playing the living.json Lottie animation
 * and, for a positive price, showing the price with its icon. findView caches the binding's views
 * into the fields that showLiving and setPrice use. getLayoutId and getViewBinding supply the
 * view_living layout and its binding.
 */
package com.syrabex.libservice.component.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewLivingBinding;

public class LivingView extends BaseView<ViewLivingBinding> {
    LottieAnimationView mAnimationLiving;
    TextView mTvPrice;
    ImageView mImgDimens;

    public LivingView(Context context) {
        super(context);
    }

    public LivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
    }

    private void setPrice(int price) {
        // A zero or negative price changes nothing. For example, after showLiving(30), a later
        // showLiving(0) keeps "30" and its icon on screen.
        if (price > 0) {
            mImgDimens.setVisibility(VISIBLE);
            mTvPrice.setVisibility(VISIBLE);
            mTvPrice.setText(String.valueOf(price));
        }
    }


    @Override
    protected void findView() {
        super.findView();
        mAnimationLiving = mBinding.imgLiving;
        mImgDimens = mBinding.imgDimens;
        mTvPrice = mBinding.tvPrice;
    }

    private void showLiving() {
        setVisibility(VISIBLE);
        // Each call reloads the asset and calls playAnimation again.
        mAnimationLiving.setAnimation("living.json");
        mAnimationLiving.playAnimation();
    }

    public void showLiving(int price) {
        showLiving();
        setPrice(price);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_living;
    }

    @Override
    protected ViewLivingBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, boolean isInflate) {
        return ViewLivingBinding.inflate(inflater, container, isInflate);
    }
}

/*
 * Shows a badge over a ranked anchor only while that anchor is live. The badge plays the Lottie
 * animation from the living.json asset and can also show a gold price next to an icon. The view
 * inflates its layout directly into this FrameLayout and keeps the three child views in fields. It
 * then applies an optional background from XML, and setData decides what is visible.
 */
package com.syrabex.applive.component.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewRankTopLivingBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;

public class LiveRankLivingView extends FrameLayout {
    /**
     * The child views are kept in fields because the binding itself is only a local variable in
     * initView.
     */
    TextView mTvPrice;
    ImageView mImgDimen;
    LottieAnimationView mAnimationLiving;

    public LiveRankLivingView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRankLivingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRankLivingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs first so the cached child fields are set before setData can use them.
        initView();
        initData(attrs);
    }

    private void initData(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiveRankLivingView);
        int background = ta.getResourceId(R.styleable.LiveRankLivingView_live_living_bg, 0);
        // A resource id of 0 means the attribute was not set, and then the view's existing
        // background is kept.
        if (background != 0) {
            setBackground(getResources().getDrawable(background));
        }
        ta.recycle();
    }

    private void initView() {
        // With attachToParent set to true, the inflated layout is added as children of this
        // FrameLayout.
        LiveViewRankTopLivingBinding mBinding = LiveViewRankTopLivingBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mTvPrice = mBinding.tvPrice;
        mImgDimen = mBinding.imgDimen;
        mAnimationLiving = mBinding.imgLiving;
    }

    private void showLiving() {
        // The animation is set from assets and restarted every time setData shows a live entry.
        mAnimationLiving.setAnimation("living.json");
        mAnimationLiving.playAnimation();
    }

    public void setData(AnchorRankingBean anchorRankingBean) {
        // A null entry or a living flag of 0 hides the whole badge, and any other living value
        // counts as live.
        if (anchorRankingBean == null || anchorRankingBean.getLiving() == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            showLiving();
            // A zero price hides the price text and its icon together, so the icon never shows
            // without a number.
            if (anchorRankingBean.getPriceGold() == 0) {
                mTvPrice.setVisibility(View.GONE);
                mImgDimen.setVisibility(View.GONE);
            } else {
                mTvPrice.setVisibility(View.VISIBLE);
                mImgDimen.setVisibility(View.VISIBLE);
                mTvPrice.setText(String.valueOf(anchorRankingBean.getPriceGold()));
            }
        }
    }
}

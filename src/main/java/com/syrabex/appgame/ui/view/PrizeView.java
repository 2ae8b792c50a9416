/*
 * Pops up a prize amount with a fade-in and an elastic scale-up, then hides after a countdown of 2
 * from RxUtil, or when tapped. isAnimating blocks both a second showPrizeAnim call and any hide
 * while the entrance animation runs. When the animation ends, the flag is cleared, the listener's
 * onPrizeEnd is called and the countdown starts. The countdown is bound to detach and to a named
 * event, so onDetachedFromWindow can unbind it.
 */
package com.syrabex.appgame.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.appgame.databinding.GameViewPrizeBinding;
import com.syrabex.appgame.ui.view.interpolator.ElasticOutInterpolator;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;

import listener.OnPrizeEventListener;

public class PrizeView extends BaseRxView<GameViewPrizeBinding> {

    /**
     * Key under which the countdown subscription is bound, so onDetachedFromWindow can unbind it.
     */
    private static final String EVENT_COUNT_DOWN = "eventCountDown";

    private boolean isAnimating;
    private OnPrizeEventListener onPrizeEventListener;

    public PrizeView(Context context) {
        this(context, null);
    }

    public PrizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The view starts hidden and only appears through showPrizeAnim.
        setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A tap hides the view at once, except while the entrance animation is running.
        setOnClickListener(v-> clearAndHide());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindEvent(EVENT_COUNT_DOWN);
        clearAnimation();
    }

    public void setOnPrizeEventListener(OnPrizeEventListener onPrizeEventListener) {
        this.onPrizeEventListener = onPrizeEventListener;
    }

    @SuppressLint("CheckResult")
    private void autoGone() {
        // doFinally calls clearAndHide whether the countdown completes, fails or is disposed, so
        // detaching also hides the view. Each tick only writes a log line.
        RxUtil.countdown(2L)
                .compose(this.bindUntilEventDetach())
                .compose(this.bindEvent(EVENT_COUNT_DOWN))
                .doFinally(()-> clearAndHide())
                .subscribe(d -> L.e(TAG, "倒计时"), e -> {
                    e.printStackTrace();
                    L.e(TAG, "倒计时异常：" + e.getMessage());
                });
    }

    private void clearAndHide() {
        // Hiding during the entrance animation is refused, so a tap cannot cut it short.
        if (isAnimating) {
            return;
        }
        clearAnimation();
        setVisibility(View.GONE);
    }

    public void showPrizeAnim(long token) {
        // Calls made while animating are dropped along with their token value.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        setVisibility(View.VISIBLE);
        mBinding.tvPrize.setText(String.valueOf(token));

        // The fade runs 600 ms and the scale runs 1200 ms, so the whole set ends after 1200 ms.
        // The scale settles at 0.9, not 1, and each new show starts again from 0.2.
        ObjectAnimator faderAnimatorPrize = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f);
        faderAnimatorPrize.setDuration(600);

        ObjectAnimator scalerAnimatorPrizeX = ObjectAnimator.ofFloat(this, "scaleX", 0.2f, 0.9f);
        scalerAnimatorPrizeX.setDuration(1200);
        scalerAnimatorPrizeX.setInterpolator(new ElasticOutInterpolator());
        ObjectAnimator scalerAnimatorPrizeY = ObjectAnimator.ofFloat(this, "scaleY", 0.2f, 0.9f);
        scalerAnimatorPrizeY.setDuration(1200);
        scalerAnimatorPrizeY.setInterpolator(new ElasticOutInterpolator());

        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(faderAnimatorPrize, scalerAnimatorPrizeX, scalerAnimatorPrizeY);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag is cleared before autoGone, because clearAndHide in doFinally would
                // otherwise return without hiding.
                isAnimating = false;
                if (onPrizeEventListener != null) {
                    onPrizeEventListener.onPrizeEnd();
                }
                autoGone();
            }
        });
        animator.start();
    }
}

/*
 * A live-room widget that slides a call panel in and out and shows a countdown label while an
 * automatic call runs. With no call active, tapping the round button registers this view with
 * AutoCallManager. Bus events tagged tagCallAutoStart and tagCallAutoStop then reach startAutoCall
 * and stopAutoCall, which set isCallIng and run slideAnimator. During a call the same button
 * either asks the manager to stop or reopens a collapsed panel, and tapping the panel collapses it
 * without ending the call.
 */
package com.syrabex.applive.component.live.call;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewAutoCallBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.call.AutoCallManager;
import com.syrabex.libservice.server.intefaces.IAutoCallEventListener;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.Locale;

public class AutoCallView extends BaseView<LiveViewAutoCallBinding> implements IAutoCallEventListener {

    /**
     * Steps the phone icon's imageResource through the listed drawables every 2 s, endlessly;
     * miniAnimator is the only place that starts or cancels it.
     */
    private ObjectAnimator mMiniAnimator;
    /**
     * True from the start to the end of a slide; both click handlers return early while it is set.
     */
    private boolean isPlaying;
    /**
     * Whether an automatic call is active; the start and stop methods check it so repeated bus
     * events do not slide the panel twice.
     */
    private boolean isCallIng;
    private boolean isShowing;

    public AutoCallView(Context context) {
        this(context, null);
    }

    public AutoCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMiniAnimator = ObjectAnimator.ofInt(mBinding.imgPhone, "imageResource", R.drawable.bg_splash_icon, R.drawable.bg_splash_icon, R.drawable.bg_splash_icon, R.drawable.bg_splash_icon);
        mMiniAnimator.setDuration(2000L);
        mMiniAnimator.setInterpolator(new LinearInterpolator());
        mMiniAnimator.setRepeatMode(ValueAnimator.RESTART);
        mMiniAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Cancels the icon loop when the panel opens or no call is active, and starts it only when the
     * panel collapses during a call, so the icon animates only while the panel is hidden mid-call.
     */
    private void miniAnimator(boolean show) {
        if (show || !isCallIng) {
            mBinding.imgPhone.clearAnimation();
            if (mMiniAnimator == null) {
                return;
            }
            mMiniAnimator.cancel();
        } else {
            mMiniAnimator.start();
        }
    }

    /**
     * Shifts the rectangle's left edge by 101 dp over 360 ms, leftwards to show and rightwards to
     * hide: with left at 800 px and 101 dp at 303 px, showing animates 800 to 497. Animating left
     * only moves the view's bounds, which a later layout pass can reset, so the end callback fixes
     * the layout width at 101 dp or 0 and requests layout.
     */
    private void slideAnimator(boolean show) {
        isShowing = show;
        miniAnimator(show);
        int left = mBinding.viewRect.getLeft();
        int distance = SizeUtils.dp2px(101.0f);
        final int value;
        if (show) {
            value = left - distance;
        } else {
            value = left + distance;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(mBinding.viewRect, "left", left, value);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(360L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                L.e(TAG, "onAnimationStart");
                isPlaying = true;
                // On hide both labels vanish and the time text is reset as soon as the panel
                // starts moving.
                if (!show) {
                    mBinding.tvTime.setText(String.format(Locale.getDefault(), "%dS", 15));
                    mBinding.tvTime.setVisibility(GONE);
                    mBinding.tvIng.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                L.e(TAG, "onAnimationEnd");
                isPlaying = false;
                if (show) {
                    mBinding.viewRect.getLayoutParams().width = distance;
                    mBinding.tvTime.setVisibility(VISIBLE);
                    mBinding.tvIng.setVisibility(VISIBLE);
                } else {
                    mBinding.viewRect.getLayoutParams().width = 0;
                    mBinding.tvTime.setText(String.format(Locale.getDefault(), "%dS", 15));
                    mBinding.tvTime.setVisibility(GONE);
                    mBinding.tvIng.setVisibility(GONE);
                }
                mBinding.viewRect.requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    private void startAutoCall() {
        if (isCallIng) {
            return;
        }
        // Set before sliding so miniAnimator treats the call as active and keeps the icon loop
        // stopped while the panel opens.
        isCallIng = true;
        slideAnimator(true);
    }

    @Override
    protected void initView() {
        mBinding.imgRound.setOnClickListener(v -> {
            if (isPlaying) {
                return;
            }
            // During a call an open panel asks the manager to stop, while a collapsed one is
            // reopened.
            if (isCallIng) {
                if (isShowing) {
                    AutoCallManager.getInstance().stopAutoCall();
                } else {
                    slideAnimator(true);
                }
            } else {
                // The panel does not open here; it opens only when the tagCallAutoStart event
                // reaches startAutoCall.
                AutoCallManager.getInstance().subscribeAutoCall(this);
            }
        });
        mBinding.viewRect.setOnClickListener(v -> {
            if (isPlaying) {
                return;
            }
            // Only collapses the panel; isCallIng stays set, so the round button can reopen it.
            slideAnimator(false);
        });
    }

    public View getGuideView() {
        return mBinding.guideView;
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallAutoStart")
    public void onStart(Integer type) {
        startAutoCall();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallAutoStop")
    public void onStop(Integer type) {
        stopAutoCall();
    }

    public void stopAutoCall() {
        if (!isCallIng) {
            return;
        }
        // Cleared before sliding so miniAnimator cancels the icon loop instead of starting it.
        isCallIng = false;
        slideAnimator(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The received value is formatted as is with "%dS", so 12 shows as "12S".
        mBinding.tvTime.setText(String.format(Locale.getDefault(), "%dS", millisUntilFinished));
    }

    /**
     * Sets a width while keeping the right edge captured at construction: with rightEdge 1080 and
     * width 303, left becomes 777.
     */
    private static class WidthHolder {

        private View rectView;
        private int rightEdge;

        public WidthHolder(View rectView) {
            this.rectView = rectView;
            this.rightEdge = rectView.getRight();
        }

        public void setWidth(int width) {
            rectView.getLayoutParams().width = width;
            rectView.setRight(rightEdge);
            rectView.setLeft(rightEdge - width);
            rectView.requestLayout();
        }

        public int getWidth() {
            return rectView.getLayoutParams().width;
        }

    }


}

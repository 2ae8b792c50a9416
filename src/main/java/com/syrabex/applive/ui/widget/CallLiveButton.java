/*
 * A call button whose icon rocks back and forth while two gradient rings pulse outward behind it.
 * Every constructor inflates the layout through init, so mBinding is set before any public method
 * runs. startAnim builds and starts the animators, and stopAnim or detaching from the window
 * cancels and drops them through release, which lets a later startAnim build them again.
 * setRingState only takes effect if it is called before startAnim, because the flag is read only
 * when the animators are created.
 */
package com.syrabex.applive.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.applive.databinding.LiveLayoutCallLiveButtonBinding;

public class CallLiveButton extends FrameLayout {

    /**
     * One ring pulse lasts TIME ms, and the second ring starts DELAY ms later, so in each 1600 ms
     * cycle ring 2 trails ring 1 by 600 ms.
     */
    private final int TIME = 1600;
    private final int DELAY = 600;

    private LiveLayoutCallLiveButtonBinding mBinding;

    private ObjectAnimator mCallRotateAnim;
    private ObjectAnimator mRingAlphaAnim1, mRingScaleXAnim1, mRingScaleYAnim1;
    private ObjectAnimator mRingAlphaAnim2, mRingScaleXAnim2, mRingScaleYAnim2;

    /**
     * Read only in startAnim; when it is false, only the icon rotates and the rings stay visible
     * at alpha 0.
     */
    private boolean ringOpen = true;

    public CallLiveButton(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The six ring animators are always created and nulled together, so checking mRingAlphaAnim1
     * is enough to cover all of them. Setting mCallRotateAnim to null is what allows startAnim to
     * run again.
     */
    private void release() {
        if (null != mCallRotateAnim) {
            mCallRotateAnim.cancel();
            mCallRotateAnim = null;
        }
        if (null != mRingAlphaAnim1) {
            mRingAlphaAnim1.cancel();
            mRingScaleXAnim1.cancel();
            mRingScaleYAnim1.cancel();
            mRingAlphaAnim2.cancel();
            mRingScaleXAnim2.cancel();
            mRingScaleYAnim2.cancel();
            mRingAlphaAnim1 = null;
            mRingScaleXAnim1 = null;
            mRingScaleYAnim1 = null;
            mRingAlphaAnim2 = null;
            mRingScaleXAnim2 = null;
            mRingScaleYAnim2 = null;
        }
    }

    /**
     * 当控件从attatch中移除
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Both rings get the same gradient, and updateGradient is called after the two setters so that
     * the new colors are applied.
     */
    public void setRingColor(int startColor, int endColor) {
        mBinding.bgRing1.setStartColor(startColor);
        mBinding.bgRing1.setEndColor(endColor);
        mBinding.bgRing1.updateGradient();
        mBinding.bgRing2.setStartColor(startColor);
        mBinding.bgRing2.setEndColor(endColor);
        mBinding.bgRing2.updateGradient();
    }

    /**
     * A non-null rotate animator means the animation is already running, so repeated calls do not
     * stack animators.
     */
    public void startAnim() {
        if (null != mCallRotateAnim) {
            return;
        }
        mBinding.imgCall.setRotation(0);
        // Alpha is zeroed before the rings become visible so they do not show at full opacity
        // before the first frame, or at all when rings are off.
        mBinding.bgRing1.setAlpha(0);
        mBinding.bgRing2.setAlpha(0);
        mBinding.bgRing1.setVisibility(VISIBLE);
        mBinding.bgRing2.setVisibility(VISIBLE);
        // The icon swings 0 to 30 to 0 degrees every 800 ms and repeats forever, since a repeat
        // count of -1 means infinite.
        mCallRotateAnim = ObjectAnimator.ofFloat(mBinding.imgCall, "rotation", 0f, 30f, 0f);
        mCallRotateAnim.setDuration(800);
        mCallRotateAnim.setRepeatMode(ValueAnimator.REVERSE);
        mCallRotateAnim.setRepeatCount(-1);
        mCallRotateAnim.setInterpolator(new AccelerateInterpolator());
        if (ringOpen) {
            mRingAlphaAnim1 = ObjectAnimator.ofFloat(mBinding.bgRing1, "alpha", 1f, 0f);
            mRingAlphaAnim1.setDuration(TIME);
            mRingAlphaAnim1.setRepeatMode(ValueAnimator.RESTART);
            mRingAlphaAnim1.setRepeatCount(-1);
            // Each ring grows from 1x to 1.8x its size while its alpha falls from 1 to 0, then
            // restarts at full size.
            mRingScaleXAnim1 = ObjectAnimator.ofFloat(mBinding.bgRing1, "scaleX", 1f, 1.8f);
            mRingScaleXAnim1.setDuration(TIME);
            mRingScaleXAnim1.setRepeatMode(ValueAnimator.RESTART);
            mRingScaleXAnim1.setRepeatCount(-1);
            mRingScaleYAnim1 = ObjectAnimator.ofFloat(mBinding.bgRing1, "scaleY", 1f, 1.8f);
            mRingScaleYAnim1.setDuration(TIME);
            mRingScaleYAnim1.setRepeatMode(ValueAnimator.RESTART);
            mRingScaleYAnim1.setRepeatCount(-1);

            mRingAlphaAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "alpha", 1f, 0f);
            // A start delay applies only before the first run, so ring 2 keeps its 600 ms lag on
            // every later repeat.
            mRingAlphaAnim2.setStartDelay(DELAY);
            mRingAlphaAnim2.setDuration(TIME);
            mRingAlphaAnim2.setRepeatMode(ValueAnimator.RESTART);
            mRingAlphaAnim2.setRepeatCount(-1);
            mRingScaleXAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "scaleX", 1f, 1.8f);
            mRingScaleXAnim2.setStartDelay(DELAY);
            mRingScaleXAnim2.setDuration(TIME);
            mRingScaleXAnim2.setRepeatMode(ValueAnimator.RESTART);
            mRingScaleXAnim2.setRepeatCount(-1);
            mRingScaleYAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "scaleY", 1f, 1.8f);
            mRingScaleYAnim2.setStartDelay(DELAY);
            mRingScaleYAnim2.setDuration(TIME);
            mRingScaleYAnim2.setRepeatMode(ValueAnimator.RESTART);
            mRingScaleYAnim2.setRepeatCount(-1);

            mRingAlphaAnim1.start();
            mRingScaleXAnim1.start();
            mRingScaleYAnim1.start();

            mRingAlphaAnim2.start();
            mRingScaleXAnim2.start();
            mRingScaleYAnim2.start();
        }
        mCallRotateAnim.start();
    }

    /**
     * Rings are set to GONE here, and startAnim makes them VISIBLE again.
     */
    public void stopAnim() {
        release();
        mBinding.bgRing1.setVisibility(GONE);
        mBinding.bgRing2.setVisibility(GONE);
        mBinding.imgCall.setRotation(0);
    }

    public CallLiveButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CallLiveButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated views as children of this FrameLayout.
        mBinding = LiveLayoutCallLiveButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setCallRes(int res) {
        // Sets the icon's background resource, not its image source.
        mBinding.imgCall.setBackgroundResource(res);
    }

    public void setRingState(boolean ringOpen) {
        this.ringOpen = ringOpen;
    }
}

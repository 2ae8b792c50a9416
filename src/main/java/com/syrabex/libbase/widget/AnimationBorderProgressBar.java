/*
 * Animates the inherited border progress from one value to another with a ValueAnimator and
 * reports how each run finished. Each start first calls stop, which cancels the running animator
 * and zeroes progress, then builds a fresh animator. Its end callback reads the mIsCancel flag
 * that stop sets, so it can tell a cancel from a natural finish and call either the single cancel
 * listener or the stop listeners. Detaching from the window also calls stop.
 */
package com.syrabex.libbase.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationBorderProgressBar extends BorderProgressBar {

    private ValueAnimator mAnimator;
    /**
     * Field initializers run after the superclass constructor, so this linear default replaces any
     * interpolator passed to setInterpolator while ProgressBar was being built.
     */
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Set by stop right before cancelling; the end callback reads it to choose the cancel listener
     * and then clears it.
     */
    private boolean mIsCancel;
    private OnProgressStopListener mOnProgressStopListener;//进度条结束回调
    private List<OnProgressStopListener> mOnProgressStopListeners;//进度条结束回调
    private OnProgressCancelListener mOnProgressCancelListener; //取消回调

    public AnimationBorderProgressBar(Context context) {
        this(context, null);
    }

    public AnimationBorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void dispatchOnProgressStop() {
        if (null != mOnProgressStopListener) {
            mOnProgressStopListener.onStop();
        }
        if (null != mOnProgressStopListeners) {
            for (OnProgressStopListener listener : mOnProgressStopListeners) {
                listener.onStop();
            }
        }
    }

    public void addOnProgressStopListener(@NonNull OnProgressStopListener listener) {
        if (null == mOnProgressStopListeners) {
            // Copy-on-write lets a listener add or remove listeners from inside onStop without
            // disturbing the loop in dispatchOnProgressStop.
            mOnProgressStopListeners = new CopyOnWriteArrayList<>();
        }
        mOnProgressStopListeners.add(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void removeOnProgressStopListener(@NonNull OnProgressStopListener listener) {
        if (null != mOnProgressStopListeners) {
            mOnProgressStopListeners.remove(listener);
        }
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        // Stored for the next animator built in start; an animator already running keeps the
        // interpolator it was given.
        mInterpolator = interpolator;
    }

    /**
     * 设置进度条取消监听
     *
     * @param onProgressCancelListener
     */
    public void setOnProgressCancelListenerListener(OnProgressCancelListener onProgressCancelListener) {
        this.mOnProgressCancelListener = onProgressCancelListener;
    }

    public void setOnProgressStopListener(OnProgressStopListener onProgressStopListener) {
        mOnProgressStopListener = onProgressStopListener;
    }

    /**
     * 从当前进度开始，到指定位置
     * @param duration 时长
     * @param end 结束位置
     */
    public void start(long duration, int end) {
        // getProgress is read as an argument before the three-argument start calls stop, so the
        // run begins where the bar was, not at zero.
        start(duration, getProgress(), end);
    }

    /**
     * 停止并重置
     */
    public void stop() {
        if (null != mAnimator) {
            mIsCancel = true;
            mAnimator.cancel();
        }
        setProgress(0);
    }

    /**
     * 开始从指定位置，到指定位置
     * @param duration 时长
     * @param start 开始位置
     * @param end 结束位置
     */
    public void start(long duration, int start, int end) {
        if (duration <= 0) {
            return;
        }
        // Cancelling a running animator fires its end callback with mIsCancel set, so the previous
        // run reports a cancel before the new animator is created.
        stop();
        mAnimator = new ValueAnimator();
        mAnimator.setDuration(duration);
        mAnimator.setObjectValues(start, end);
        mAnimator.setInterpolator(mInterpolator);
        // Linear interpolation between the captured start and end, truncated to int: start 100,
        // end 0 and fraction 0.25 give 100 - 0.25 * 100 = 75.
        mAnimator.setEvaluator((fraction, startValue, endValue) -> (int) (start - fraction * (start - end)));
        mAnimator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first so that stop called from a listener finds no animator and does not
                // mark this finished run as cancelled.
                mAnimator = null;
                if (mIsCancel) {
                    if (null != mOnProgressCancelListener) {
                        mOnProgressCancelListener.onCancel();
                    }
                } else {
                    dispatchOnProgressStop();
                }
                mIsCancel = false;
            }
        });
        mAnimator.start();
    }

    public interface OnProgressStopListener {

        /**
         * 结束
         */
        void onStop();
    }

    public interface OnProgressCancelListener {

        /**
         * 取消
         */
        void onCancel();
    }

}

/*
 * Animates a bordered progress bar's progress between two values over a given time and reports how
 * each run ended. start() first calls stop(), which marks any running animator as cancelled and
 * resets progress to 0. It then builds a fresh ValueAnimator whose updates feed setProgress. The
 * shared mIsCancel flag tells the end callback whether to notify the single cancel listener or the
 * stop listeners, and it is cleared after every run. Detaching from the window also goes through
 * stop().
 */
package com.syrabex.libbase.widget.view;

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

/**
 * 功能:带有动画的ProgressBar
 */
public class AnimationBorderProgressBar extends BorderProgressBar {
    /**
     * Current run; null when idle and cleared by the end callback, so stop() only cancels when a
     * run exists.
     */
    private ValueAnimator mAnimator;
    private Interpolator mInterpolator = new LinearInterpolator();
    private OnProgressStopListener mOnProgressStopListener;
    /**
     * Set by stop() just before cancel() so the end callback reports a cancel instead of a normal
     * stop; reset at the end of each run.
     */
    private boolean mIsCancel;
    private OnProgressCancelListener mOnProgressCancelListener;
    /**
     * Created lazily as a copy-on-write list so a listener may add or remove listeners while
     * dispatch iterates over it.
     */
    private List<OnProgressStopListener> mOnProgressStopListeners;


    public AnimationBorderProgressBar(Context context) {
        this(context, null);
    }

    public AnimationBorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Notifies the single listener first, then the list in the order listeners were added.
     */
    private void dispatchOnProgressStop() {
        if (mOnProgressStopListener != null) {
            mOnProgressStopListener.onProgressStop();
        }
        if (mOnProgressStopListeners != null) {
            for (OnProgressStopListener stopListener : mOnProgressStopListeners) {
                stopListener.onProgressStop();
            }
        }
    }

    public void addOnProgressStopListener(@NonNull OnProgressStopListener stopListener) {
        if (mOnProgressStopListeners == null) {
            mOnProgressStopListeners = new CopyOnWriteArrayList<>();
        }
        mOnProgressStopListeners.add(stopListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void removeOnProgressStopListener(@NonNull OnProgressStopListener stopListener) {
        if (mOnProgressStopListeners != null) {
            mOnProgressStopListeners.remove(stopListener);
        }
    }

    /**
     * Used by every animator built by later start calls; a run already going keeps the
     * interpolator it was given.
     */
    @Override
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setOnProgressCancelListenerListener(OnProgressCancelListener onProgressCancelListener) {
        mOnProgressCancelListener = onProgressCancelListener;
    }

    public void setOnProgressStopListener(OnProgressStopListener onProgressStopListener) {
        mOnProgressStopListener = onProgressStopListener;
    }

    /**
     * Starts from the current progress; the value is read before the three-argument start resets
     * progress to 0 through stop().
     */
    public void start(long time, int end_value) {
        start(time, getProgress(), end_value);
    }


    public void start(long time, int start_value, int end_value) {
        // A non-positive duration leaves any running animation and the current progress untouched.
        if (time <= 0) {
            return;
        }
        stop();
        mAnimator = new ValueAnimator();
        mAnimator.setDuration(time);
        mAnimator.setObjectValues(start_value, end_value);
        mAnimator.setInterpolator(mInterpolator);//差值器
        // Maps the interpolated fraction linearly from start to end and casts to int. Going up,
        // start 0 and end 100 at fraction 0.256 give 25. Going down, 100 to 0 at 0.3 gives 70.
        mAnimator.setEvaluator((fraction, startValue, endValue) ->
                (int) (start_value - fraction * (start_value - end_value)));
        mAnimator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first so a stop() called from a listener does not cancel an animator
                // that has already ended.
                mAnimator = null;
                if (mIsCancel) {
                    if (mOnProgressCancelListener != null) {
                        mOnProgressCancelListener.onProgressCancel();
                    }
                } else {
                    dispatchOnProgressStop();
                }
                mIsCancel = false;
            }
        });
        mAnimator.start();
    }

    /**
     * Resets progress to 0 even when nothing is running.
     */
    public void stop() {
        if (mAnimator != null) {
            mIsCancel = true;
            mAnimator.cancel();
        }
        setProgress(0);
    }

    public interface OnProgressStopListener {
        void onProgressStop();
    }

    public interface OnProgressCancelListener {
        void onProgressCancel();
    }
}

/*
 * Adds a short linear animation of the stroke width on top of the animated progress bar. Padding
 * changes in step so the inner edge of the outline stays put while the stroke grows or shrinks
 * outward. The width and left padding present after construction are the baseline that
 * stopStrokeWidth restores.
 */
package com.syrabex.libbase.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class RhythmBorderProgressBar extends AnimationBorderProgressBar {
    private ValueAnimator mRhythmAnimator;
    private long mTime = 150L;
    private int mDefaultWidth;
    private int mDefaultPadding;
    private static final int DEFAULT_ANIMATOR_TIME = 150;

    public RhythmBorderProgressBar(Context context) {
        this(context, null);
    }

    public RhythmBorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RhythmBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Baselines are taken after the attributes are applied, and the left padding stands for
        // the padding on every side.
        mDefaultWidth = getStrokeWidth();
        mDefaultPadding = getPaddingLeft();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void startStrokeWidth(int strokeWidth) {
        if (mRhythmAnimator != null) {
            mRhythmAnimator.cancel();
        }
        // Starting from the current width lets a new call continue smoothly from wherever a
        // cancelled animation stopped.
        final int defaultWidth = getStrokeWidth();
        // Asking for the width already shown starts nothing, though any previous animation has
        // just been cancelled.
        if (defaultWidth == strokeWidth) {
            return;
        }
        mRhythmAnimator = new ValueAnimator();
        mRhythmAnimator.setDuration(mTime);
        mRhythmAnimator.setObjectValues(defaultWidth, strokeWidth);
        mRhythmAnimator.setInterpolator(new LinearInterpolator());//差值器
        mRhythmAnimator.setEvaluator((fraction, startValue, endValue) ->
                (int) (defaultWidth - fraction * (defaultWidth - strokeWidth)));
        mRhythmAnimator.addUpdateListener(animation -> {
            int progressValue = (int) animation.getAnimatedValue();
            // Padding plus width always equals the baseline sum. With baseline padding 10 and
            // width 6 animated to 10, the padding becomes 6, so the inner edge of the outline
            // stays where it was.
            setPadding(mDefaultPadding + mDefaultWidth - progressValue);
            setStrokeWidth(progressValue);
        });
        mRhythmAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRhythmAnimator = null;
            }
        });
        mRhythmAnimator.start();
    }

    /**
     * Cancels any width animation and puts padding and width back to their baselines.
     */
    public void stopStrokeWidth() {
        if (mRhythmAnimator != null) {
            mRhythmAnimator.cancel();
        }
        setPadding(mDefaultPadding);
        setStrokeWidth(mDefaultWidth);
    }
}

/*
 * Adds a short stroke-width animation to the animated border progress bar, for example to pulse
 * the border. The stroke width and left padding at construction are kept as defaults.
 * startStrokeWidth animates to a target width while shrinking the padding by the same amount, and
 * stopStrokeWidth cancels and restores both.
 */
package com.syrabex.libbase.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class RhythmBorderProgressBar extends AnimationBorderProgressBar {

    private static final int DEFAULT_ANIMATOR_TIME = 150;

    private ValueAnimator mRhythmAnimator;

    private long mTime;
    private int mDefaultWidth;
    private int mDefaultPadding;

    public RhythmBorderProgressBar(Context context) {
        this(context, null);
    }

    public RhythmBorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RhythmBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTime = DEFAULT_ANIMATOR_TIME;
        mDefaultWidth = getStrokeWidth();
        mDefaultPadding = getPaddingLeft();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void startStrokeWidth(int end) {
        if (null != mRhythmAnimator) {
            mRhythmAnimator.cancel();
        }

        // Any running animation was cancelled above, so returning here leaves the width where it
        // stopped.
        int start = getStrokeWidth();
        if (start == end) {
            return;
        }

        mRhythmAnimator = new ValueAnimator();
        mRhythmAnimator.setDuration(mTime);
        mRhythmAnimator.setObjectValues(start, end);
        mRhythmAnimator.setInterpolator(new LinearInterpolator());
        mRhythmAnimator.setEvaluator((fraction, startValue, endValue) -> (int) (start - fraction * (start - end)));
        mRhythmAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Padding plus width stays equal to the sum of the defaults, so for the outline shapes
            // the stroke's inner edge stays put and it grows outward: padding 10, width 4 and a
            // value of 8 give padding 6 and an inner edge at 6 + 8 = 14.
            setPadding(mDefaultPadding + mDefaultWidth - value);
            setStrokeWidth(value);
        });
        mRhythmAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRhythmAnimator = null;
            }
        });
        mRhythmAnimator.start();
    }

    public void stopStrokeWidth() {
        if (null != mRhythmAnimator) {
            mRhythmAnimator.cancel();
        }
        // The left padding captured at construction is applied to all four sides.
        setPadding(mDefaultPadding);
        setStrokeWidth(mDefaultWidth);
    }

}

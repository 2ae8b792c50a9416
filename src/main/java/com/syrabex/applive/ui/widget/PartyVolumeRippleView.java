/*
 * Draws a pulsing ring effect with three centred ring views that grow and fade on repeating,
 * staggered animators. start and stop use a two-value state so repeated calls do nothing, and stop
 * restores each ring before hiding the view. Detaching from the window also stops it, and
 * setAnimParams rebuilds the rings for new start and end sizes.
 */
package com.syrabex.applive.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 语音音量波纹View
 */
public class PartyVolumeRippleView extends FrameLayout {

    private static final int VIEW_SIZE = 3;

    private static final int STOP = 0;
    private static final int START = 1;

    private View[] mView;
    private List<ObjectAnimator> mAnimators;
    private int mState = STOP;

    /**
     * Ring start and end sizes are in dp, and dp2px converts them when the rings are laid out.
     * Their ratio sets the scale: 88 / 56 gives about 1.57.
     */
    private int mSize = 56;
    private int mMaxSize = 88;

    public PartyVolumeRippleView(Context context) {
        this(context, null);
    }

    public PartyVolumeRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyVolumeRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        mView = new View[VIEW_SIZE];
        mAnimators = new ArrayList<>();
        // The three rings are stacked in the centre at the same start size. Only their different
        // start delays make them look like separate waves.
        for (int index = 0; index < VIEW_SIZE; index++) {
            View view = new View(getContext());
            LayoutParams layoutParams = generateDefaultLayoutParams();
            layoutParams.width = SizeUtils.dp2px(mSize);
            layoutParams.height = SizeUtils.dp2px(mSize);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.live_shape_party_volume_ring);
            addView(view);
            mView[index] = view;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setAnimParams(int size, int maxSize) {
        mSize = size;
        mMaxSize = maxSize;
        // Clears the old rings and animators before initView, so the rings are rebuilt at the new
        // size and start out hidden.
        mView = null;
        mAnimators = null;
        removeAllViews();
        initView();
    }

    public void start() {
        // Calling this while the rings are already running does nothing, so animators are never
        // doubled.
        if (mState == START) {
            return;
        }
        setVisibility(VISIBLE);
        startAnim();
        mState = START;
    }

    public void stop() {
        if (mState == STOP) {
            return;
        }
        mState = STOP;
        // Cancels and clears the animators, then resets alpha and scale so the next start begins
        // from the rest state.
        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
        for (View view : mView) {
            view.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        setVisibility(GONE);
    }

    private void startAnim() {
        float scale = (float) mMaxSize / (float) mSize;
        for (int i = 0; i < mView.length; i++) {
            View view = mView[i];
            // Each cycle lasts 3 × 1200 = 3600 ms. Ring i starts after i × 1000 ms, so the rings
            // begin at 0, 1000 and 2000 ms.
            int duration = mView.length * 1200;
            int delay = i * 1000;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 0.0f);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale);
            parseAnim(alphaAnimator, duration, delay);
            parseAnim(scaleXAnimator, duration, delay);
            parseAnim(scaleYAnimator, duration, delay);
        }
    }

    private void parseAnim(ObjectAnimator animator, int duration, int delay) {
        // Every animator repeats forever from its start values. It is added to mAnimators so stop
        // can cancel it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.start();
        mAnimators.add(animator);
    }
}

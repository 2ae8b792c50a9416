/*
 * Draws a pulsing volume ring as three overlaid ring views centred in the frame, each growing and
 * fading on a staggered endless loop. start makes the view visible and launches the animators.
 * stop cancels them, restores each ring to full alpha and unit scale, and hides the view. mState
 * guards both, so repeated calls do nothing, and detaching from the window stops the animation.
 */
package com.syrabex.applive.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;

import java.util.ArrayList;
import java.util.List;

public class PartyVolumeRippleView extends FrameLayout {
    private static final int STOP = 0x0000;
    private static final int START = 0x0001;
    private static final int VIEW_SIZE = 3;

    /**
     * Starts as STOP to match the GONE visibility set in initView.
     */
    private int mState = STOP;
    /**
     * Ring size and peak size in dp. Their ratio is the end scale of the pulse: 88 / 56 is about
     * 1.571.
     */
    private int mSize = 56;
    private int mMaxSize = 88;
    private View[] mView;
    /**
     * Holds every running animator so that stop can cancel them.
     */
    private List<ObjectAnimator> mAnimators;

    public PartyVolumeRippleView(@NonNull Context context) {
        this(context, null);
    }

    public PartyVolumeRippleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyVolumeRippleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds VIEW_SIZE ring views of mSize dp, centred and stacked on each other, then hides the
     * whole view until start is called.
     */
    protected void initView() {
        mView = new View[VIEW_SIZE];
        mAnimators = new ArrayList<>();
        for (int i = 0; i < VIEW_SIZE; i++) {
            View v = new View(getContext());
            LayoutParams params = generateDefaultLayoutParams();
            params.width = SizeUtils.dp2px(mSize);
            params.height = SizeUtils.dp2px(mSize);
            params.gravity = Gravity.CENTER;
            v.setLayoutParams(params);
            v.setBackgroundResource(R.drawable.live_shape_party_volume_ring);
            addView(v);
            mView[i] = v;
        }

        setVisibility(View.GONE);
    }

    /**
     * Sets up one animator to restart forever, starts it and records it in mAnimators.
     */
    private void parseAnim(ObjectAnimator anim, int duration, int startDelay) {
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.setDuration(duration);
        anim.setStartDelay(startDelay);
        anim.start();
        mAnimators.add(anim);
    }

    /**
     * Every ring gets the same 3600 ms cycle (3 rings × 1200) but starts 1000 ms after the
     * previous one: ring 0 at 0 ms, ring 1 at 1000 ms and ring 2 at 2000 ms. Alpha falls from 0.8
     * to 0 while scale grows from 1 to 88/56.
     */
    private void startAnim() {
        float end = mMaxSize / (float) mSize;
        for (int i = 0, length = mView.length; i < mView.length; i++) {
            View child = mView[i];
            int duration = length * 1200;
            int startDelay = 1000 * i;
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(child, "alpha", 0.8f, 0.0f);
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(child, "scaleX", 1.0f, end);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(child, "scaleY", 1.0f, end);

            parseAnim(objectAnimatorAlpha, duration, startDelay);
            parseAnim(objectAnimatorX, duration, startDelay);
            parseAnim(objectAnimatorY, duration, startDelay);
        }
    }

    public void start() {
        if (mState == START) {
            return;
        }
        setVisibility(View.VISIBLE);
        startAnim();
        mState = START;
    }

    public void stop() {
        if (mState == STOP) {
            return;
        }
        // Cancelling and resetting the transforms makes the next start begin from the resting ring
        // state rather than from a mid-pulse frame.
        mState = STOP;

        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();

        for (View child : mView) {
            child.setAlpha(1.0f);
            child.setScaleX(1.0f);
            child.setScaleY(1.0f);
        }

        setVisibility(View.GONE);
    }

    /**
     * Stopping here cancels the endless animators when the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}

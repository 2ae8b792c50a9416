/*
 * Fades a CoordinatorLayout child in or out as a sibling scrolls vertically. onStartNestedScroll
 * accepts only vertical nested scrolls, and onNestedScroll maps the sign of the consumed vertical
 * distance to showChild or hideChild, which fade alpha through animateChildTo. Both directions
 * share the state and animator fields, so a new fade first cancels any one still running.
 */
package com.syrabex.appuser.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.animation.AnimationUtils;

public class AlphaBarViewBehavior extends CoordinatorLayout.Behavior<View> {
    protected static final int hideDuration = 225;
    protected static final int showDuration = 175;
    /**
     * Holds the target of the last requested fade, not the view's real alpha; because it starts
     * hidden, the first upward-scroll hide request returns early whatever the view shows.
     */
    private int state = STATE_HIDDEN;
    private static final int STATE_SHOWN = 1;
    private static final int STATE_HIDDEN = 2;
    @Nullable
    private ViewPropertyAnimator animator;
    public AlphaBarViewBehavior() {
    }
    public AlphaBarViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Keeps the animator so a later opposite request can cancel it; targetAlpha is only ever 0 or
     * 1.
     */
    private void animateChildTo(@NonNull View child, int targetAlpha, long duration, TimeInterpolator interpolator) {
        animator = child.animate()
                .alpha(targetAlpha)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animator = null;
                    }
                });
    }
    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes,
            int type) {
        // Requires exactly the vertical flag, so a scroll reporting both axes is not tracked.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }
    public void showChild(@NonNull View child) {
        if (state == STATE_SHOWN) {
            return;
        }
        // Stops a half-finished fade so the new one starts from the current alpha instead of
        // competing with it.
        if (animator != null) {
            animator.cancel();
            child.clearAnimation();
        }
        state = STATE_SHOWN;
        animateChildTo(child, 1, showDuration, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    public void hideChild(@NonNull View child) {
        if (state == STATE_HIDDEN) {
            return;
        }
        if (animator != null) {
            animator.cancel();
            child.clearAnimation();
        }
        state = STATE_HIDDEN;
        animateChildTo(child, 0, hideDuration, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // The type argument is ignored, so touch and fling scrolls both count; for example
        // dyConsumed 12 fades in, -12 fades out, and 0 changes nothing.
        if(dyConsumed > 0){
            showChild(child);
        }else if(dyConsumed < 0){
            hideChild(child);
        }
    }
}

/*
 * Slides a bottom bar out of view while a registered fragment's list scrolls and back in when
 * scrolling stops, moving an optional anchor view the same way. The constructor attaches a
 * ScrollListener to each fragment of the three supported types, and all listeners drive the same
 * state fields, so scrolling in any of them moves the same views. Each hide or show checks a
 * shown/hidden flag, cancels a running animation on that view, flips the flag and starts a
 * translationY animation whose end listener clears the stored animator. Until setAnchorView is
 * called, only the bottom bar animates.
 */
package com.syrabex.applive.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.animation.AnimationUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.ui.fragments.LiveCommonFragment;
import com.syrabex.applive.ui.fragments.LiveGameFragment;
import com.syrabex.applive.ui.fragments.party.PartyCommonFragment;

import java.util.List;

import app.scroll.RecycleStateListener;

/**
 * 列表滚动时，底部视图与锚点视图的隐藏/显示动画
 */
public class ScrollBarAnimator {
    /**
     * Show duration in milliseconds; showing is slightly quicker than hiding.
     */
    protected final int shortDuration = 200;
    protected final int longDuration = 225;

    private final ConstraintLayout rootLayout;
    private View anchorView;
    private int hideOffset;
    /**
     * Downward shift that hides the bottom bar, fixed at construction from the measured height, so
     * a root not yet measured gets only its margin plus 10dp.
     */
    private final int bottomOffset;
    private final List<Fragment> fragments;

    private ViewPropertyAnimator topAnimator;
    final int STATE_HIDDEN = 1;
    final int STATE_SHOWN = 2;
    /**
     * Both views start shown, so an onScrollEnd before any scroll does nothing.
     */
    private int bottomState = STATE_SHOWN;
    private int topState = STATE_SHOWN;

    private @Nullable ViewPropertyAnimator bottomAnimator;

    public ScrollBarAnimator(View view, List<Fragment> fragments) {
        this.rootLayout = (ConstraintLayout) view;
        this.fragments = fragments;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
        // E.g. a 150px-high bar with a 20px bottom margin, on a density where 10dp is 30px, gives
        // 200px, so hiding moves it 200px down.
        bottomOffset = rootLayout.getMeasuredHeight() + params.bottomMargin + SizeUtils.dp2px(10);

        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            // Fragments of other types get no listener and never move the bars.
            ScrollListener listener = new ScrollListener();
            if (fragments.get(i) instanceof LiveCommonFragment) {
                ((LiveCommonFragment) fragments.get(i)).setOnRecycleStateListener(listener);
            }
            if(fragments.get(i) instanceof LiveGameFragment){
                ((LiveGameFragment) fragments.get(i)).setOnRecyclerStateListener(listener);
            }
            if(fragments.get(i) instanceof PartyCommonFragment){
                ((PartyCommonFragment) fragments.get(i)).setOnRecycleStateListener(listener);
            }
        }
    }

    private void animateBottomTo(
            @NonNull View view, int translationY, long duration, TimeInterpolator interpolator) {
        bottomAnimator =
                view.animate()
                        .translationY(translationY)
                        .setInterpolator(interpolator)
                        .setDuration(duration)
                        .setListener(
                                new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Clearing the reference lets the next hide or show skip
                                        // the cancel step when nothing is running.
                                        bottomAnimator = null;
                                    }
                                });
    }

    private void animateTopTo(
            @NonNull View view, int translationY, long duration, TimeInterpolator interpolator) {
        topAnimator =
                view.animate()
                        .translationY(translationY)
                        .setInterpolator(interpolator)
                        .setDuration(duration)
                        .setListener(
                                new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        topAnimator = null;
                                    }
                                });
    }

    private void hideBottom(@NonNull View view) {
        // Repeated scroll-start events return here, so an animation in progress is not restarted.
        if (bottomState == STATE_HIDDEN) {
            return;
        }
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
            view.clearAnimation();
        }
        // The flag flips before the animation ends, so a showBottom arriving mid-slide passes its
        // guard and reverses the motion from the current position.
        this.bottomState = STATE_HIDDEN;
        animateBottomTo(view, bottomOffset, longDuration, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    private void hideTop(@NonNull View view) {
        if (topState == STATE_HIDDEN) {
            return;
        }
        if (topAnimator != null) {
            topAnimator.cancel();
            view.clearAnimation();
        }
        this.topState = STATE_HIDDEN;
        // hideOffset is 0 until setAnchorView runs; the listener only calls this once anchorView
        // is set, and setAnchorView sets both together.
        animateTopTo(view, hideOffset, longDuration, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    private void showTop(@NonNull View view) {
        if (topState == STATE_SHOWN) {
            return;
        }
        if (topAnimator != null) {
            topAnimator.cancel();
            view.clearAnimation();
        }
        this.topState = STATE_SHOWN;
        // Returning to translationY 0 puts the anchor back at its laid-out position.
        animateTopTo(view, 0, shortDuration, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    private void showBottom(@NonNull View view) {
        if (bottomState == STATE_SHOWN) {
            return;
        }
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
            view.clearAnimation();
        }
        this.bottomState = STATE_SHOWN;
        animateBottomTo(view, 0, shortDuration, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        // The offset is the pixel size of R.dimen.space_dimens_208, read from the anchor's
        // resources.
        this.hideOffset = anchorView.getContext().getResources().getDimensionPixelOffset(R.dimen.space_dimens_208);
    }

    private class ScrollListener implements RecycleStateListener {

        @Override
        public void onScrollStart() {
            hideBottom(rootLayout);
            if (ScrollBarAnimator.this.anchorView != null) {
                hideTop(ScrollBarAnimator.this.anchorView);
            }
        }

        @Override
        public void onScrollEnd() {
            showBottom(rootLayout);
            if (ScrollBarAnimator.this.anchorView != null) {
                showTop(ScrollBarAnimator.this.anchorView);
            }
        }
    }
}

package com.syrabex.guessnumber.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 转盘滚动动画：让循环列表（LoopingLayoutManager）转若干圈后减速，停在目标位置。
 * The spin scrolls the attached RecyclerView by a distance worked out when it starts: whole loops of
 * the list (one per second of duration, at least one) plus the way from the start position to the
 * target, which ends as the last item in view.
 */
public class RecyclerViewLoopScrollAnimation {

    /**
     * Called when a spin ends, with whether it was cancelled, the distance scrolled in pixels and the
     * end velocity (always 0, the spin decelerates to a stop).
     */
    public interface OnEndListener {
        void onEnd(RecyclerViewLoopScrollAnimation animation, boolean canceled, float value, float velocity);
    }

    /**
     * Spin settings: duration in ms and an offset in pixels added to the stop position.
     */
    public static class ScrollConfig {
        private float offset = 0f;
        private long duration = DEFAULT_DURATION;

        public float getOffset() {
            return offset;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }

    private static final long DEFAULT_DURATION = 3000L;

    private final ValueAnimator controller = ValueAnimator.ofInt(0, 0);
    private final Runnable startRunnable = this::run;

    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private ScrollConfig config;
    @Nullable
    private com.syrabex.guessnumber.widget.ScrollConfig scrollConfig;
    @Nullable
    private VisibleRangeProvider rangeProvider;
    @Nullable
    private OnEndListener onEndListener;

    private boolean pending;
    private boolean canceled;
    private int scrolled;

    public RecyclerViewLoopScrollAnimation() {
        controller.setDuration(DEFAULT_DURATION);
        controller.setInterpolator(new DecelerateInterpolator());
        controller.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            scrollBy(value - scrolled);
            scrolled = value;
        });
        controller.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEndListener != null) {
                    onEndListener.onEnd(RecyclerViewLoopScrollAnimation.this, canceled, scrolled, 0f);
                }
            }
        });
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attachTo(RecyclerView recyclerView) {
        attach(recyclerView);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The animator that drives the spin; its duration is used when no {@link ScrollConfig} is set.
     */
    public ValueAnimator getController() {
        return controller;
    }

    @Nullable
    public ScrollConfig getConfig() {
        return config;
    }

    public void setConfig(@Nullable ScrollConfig config) {
        this.config = config;
    }

    public void setScrollConfig(@Nullable com.syrabex.guessnumber.widget.ScrollConfig scrollConfig) {
        this.scrollConfig = scrollConfig;
    }

    @Nullable
    public VisibleRangeProvider getRangeProvider() {
        return rangeProvider;
    }

    public void setRangeProvider(@Nullable VisibleRangeProvider rangeProvider) {
        this.rangeProvider = rangeProvider;
    }

    public void setOnEndListener(@Nullable OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public boolean isRunning() {
        return pending || controller.isRunning();
    }

    /**
     * Starts a spin. It begins on the next main-loop turn, after a layout pass that a new adapter
     * set just before has requested, so the distance is measured on laid-out items.
     */
    public void start() {
        if (recyclerView == null) {
            return;
        }
        controller.cancel();
        pending = true;
        recyclerView.removeCallbacks(startRunnable);
        recyclerView.post(startRunnable);
    }

    /**
     * Spins again from where the list stands now.
     */
    public void reset() {
        start();
    }

    /**
     * Stops the spin without reporting its end and lets go of the RecyclerView.
     */
    public void release() {
        onEndListener = null;
        pending = false;
        controller.cancel();
        if (recyclerView != null) {
            recyclerView.removeCallbacks(startRunnable);
        }
        recyclerView = null;
    }

    private void run() {
        pending = false;
        if (recyclerView == null) {
            return;
        }
        if (config != null) {
            controller.setDuration(config.getDuration());
        }
        scrolled = 0;
        canceled = false;
        controller.setIntValues(0, distance(recyclerView));
        controller.start();
    }

    private void scrollBy(int delta) {
        if (recyclerView == null || delta == 0 || recyclerView.getLayoutManager() == null) {
            return;
        }
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            recyclerView.scrollBy(0, delta);
        } else {
            recyclerView.scrollBy(delta, 0);
        }
    }

    /**
     * Pixels to scroll so that, after the loops, the target position is the last item in view; 0
     * when nothing is laid out (the spin then only waits out its duration).
     */
    private int distance(RecyclerView view) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        int itemCount = manager != null ? manager.getItemCount() : 0;
        if (itemCount == 0 || view.getChildCount() == 0) {
            return 0;
        }
        boolean vertical = manager.canScrollVertically();
        View first = view.getChildAt(0);
        int size = vertical ? first.getHeight() : first.getWidth();
        if (size <= 0) {
            return 0;
        }
        int start = RecyclerView.NO_POSITION;
        int target = RecyclerView.NO_POSITION;
        if (rangeProvider != null) {
            start = rangeProvider.firstVisiblePosition();
            target = rangeProvider.lastVisiblePosition();
        } else if (scrollConfig != null) {
            start = scrollConfig.getStartPosition();
            target = scrollConfig.getTargetPosition();
        }
        if (start == RecyclerView.NO_POSITION) {
            start = manager.getPosition(first);
        }
        if (target == RecyclerView.NO_POSITION) {
            target = start;
        }
        View startView = manager.findViewByPosition(start);
        if (startView == null) {
            startView = first;
        }
        int startEdge = vertical ? startView.getTop() - view.getPaddingTop() : startView.getLeft() - view.getPaddingLeft();
        int visible = vertical
                ? view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()
                : view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int inView = Math.max(1, visible / size);

        int steps = ((target - start) % itemCount + itemCount) % itemCount - (inView - 1);
        steps += (int) Math.max(1, controller.getDuration() / 1000) * itemCount;
        while (steps <= 0) {
            steps += itemCount;
        }
        int offset = config != null ? Math.round(config.getOffset()) : 0;
        return steps * size + startEdge + offset;
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served by any registry.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns pager scroll events into per-tab events: how far each tab is entering or leaving, and
 * which tab gets selected or deselected.
 */
public class NavigatorHelper {

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private float lastPosition;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /** How visible each tab is, from 0 (left) to 1 (fully entered). */
    private float[] visibility = new float[0];

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        visibility = new float[totalCount];
        if (currentIndex >= totalCount) {
            currentIndex = 0;
        }
        if (totalCount > 0) {
            visibility[currentIndex] = 1f;
        }
        lastPosition = currentIndex;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener == null || totalCount == 0) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = current >= lastPosition;
        lastPosition = current;
        for (int i = 0; i < totalCount; i++) {
            float target = Math.max(0f, 1f - Math.abs(current - i));
            update(i, target, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        if (position == currentIndex || position < 0 || position >= totalCount) {
            return;
        }
        int old = currentIndex;
        currentIndex = position;
        if (listener != null) {
            listener.onDeselected(old, totalCount);
            listener.onSelected(position, totalCount);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    /**
     * Once the pager rests, the selected tab is fully entered and every other tab fully left.
     */
    private void settle() {
        boolean leftToRight = currentIndex >= lastPosition;
        lastPosition = currentIndex;
        for (int i = 0; i < totalCount; i++) {
            update(i, i == currentIndex ? 1f : 0f, leftToRight);
        }
    }

    private void update(int index, float target, boolean leftToRight) {
        float old = visibility[index];
        if (old == target) {
            return;
        }
        visibility[index] = target;
        if (listener == null) {
            return;
        }
        if (target > old) {
            listener.onEnter(index, totalCount, target, leftToRight);
        } else {
            listener.onLeave(index, totalCount, 1f - target, leftToRight);
        }
    }
}

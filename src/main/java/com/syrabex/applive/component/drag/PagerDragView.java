/*
 * Frame layout that lets a vertical pager take a gesture away from its children. Touches reach the
 * children as usual until a move passes the touch slop on either axis, or a press lands while the
 * pager is settling. startTouch() then cancels the children and sends every later event straight
 * to the pager. setPager() must be called first; until then the view acts as a plain FrameLayout.
 */
package com.syrabex.applive.component.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class PagerDragView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private MyVerticalViewPager mPager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private int mTouchSlop;
    private int mDownX;
    private int mDownY;
    /**
     * Set from takeover until the gesture ends; while set, events bypass the children.
     */
    private boolean mIsScrolling;
    /**
     * Set by a child's disallow-intercept request and cleared on each ACTION_DOWN, so it blocks
     * only the current gesture.
     */
    private boolean mDisallowScroll;
    private boolean mAllowScroll = true;
    private OnAllowScrollListener mOnAllowScrollListener;
    /**
     * Last state the pager reported, used to spot a press during settling.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public PagerDragView(@NonNull Context context) {
        this(context, null);
    }

    public PagerDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerDragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setPager(MyVerticalViewPager pager) {
        mPager = pager;
        // This view becomes the pager's page listener. Outside code registers through
        // setOnPageChangeListener here and receives the forwarded calls.
        mPager.setOnPageChangeListener(this);
    }

    private boolean startTouch(MotionEvent ev) {
        mIsScrolling = true;
        // The children get a cancel so their pressed states and gestures end. The pager then gets
        // a fresh DOWN and a MOVE at the current point, so its drag starts here. The same event
        // object is rewritten for each step.
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
        ev.setAction(MotionEvent.ACTION_DOWN);
        mPager.onDispatchTouchEvent(ev);
        ev.setAction(MotionEvent.ACTION_MOVE);
        return mPager.onDispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reset before any other check so a disallow request from the previous gesture cannot
            // block this one.
            mDisallowScroll = false;
        }
        if (mPager == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (mIsScrolling) {//不经过其它节点，直接分发给ViewPager处理
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    // Ending actions clear the flag but are still delivered, so the pager can
                    // finish its drag.
                    mIsScrolling = false;
                    break;
            }
            return mPager.onDispatchTouchEvent(ev);
        } else if ((mOnAllowScrollListener != null && !mOnAllowScrollListener.isScrollAllowed())
                || !mAllowScroll || mDisallowScroll) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                // A press during settling hands over at once, so the finger catches the moving
                // page.
                if (mScrollState == ViewPager.SCROLL_STATE_SETTLING) {
                    return startTouch(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int dx = mDownX - moveX;
                int dy = mDownY - moveY;
                // Example: with a slop of 16, a press at (100, 200) and a move to (105, 180) give
                // dx -5 and dy 20. Since 20 > 16, the pager takes over; either axis counts.
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    return startTouch(ev);
                }
            }
            super.dispatchTouchEvent(ev);
            // Returns true even if no child handled the event, so this view keeps receiving the
            // later moves it must measure.
            return true;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The real state is stored before forwarding, because the settling check reads it.
        mScrollState = state;
        if (mOnPageChangeListener != null) {
            // During a takeover the outside listener sees DRAGGING, whatever the pager reports.
            mOnPageChangeListener.onPageScrollStateChanged(mIsScrolling ? ViewPager.SCROLL_STATE_DRAGGING : state);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mDisallowScroll = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public boolean isDisallowInterceptTouchEvent() {
        return mDisallowScroll;
    }

    public void setAllowScroll(boolean allowScroll) {
        mAllowScroll = allowScroll;
    }

    public void setOnAllowScrollListener(OnAllowScrollListener onAllowScrollListener) {
        mOnAllowScrollListener = onAllowScrollListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public interface OnAllowScrollListener {
        boolean isScrollAllowed();
    }
}

/*
 * Turns a downward vertical drag on an idle ViewPager into zoom-scroll callbacks instead of page
 * movement. onInterceptTouchEvent records the down point. On a move that passes its test, it sets
 * mIsZoom, re-anchors the start point and takes the gesture. onTouchEvent then sends each move to
 * onScroll and the release to onFling, with speeds from a VelocityTracker. A page-change listener
 * keeps mState current, so interception is tried only when no page scroll is under way; every
 * other event gets the normal pager handling.
 */
package com.syrabex.libbase.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class PhotoZoomViewPager extends IllegalViewPager {

    /**
     * Anchor of the current gesture, reset to the interception point so that reported distances
     * count from there.
     */
    private int mDownX;
    private int mDownY;
    private int mMoveX;
    private int mMoveY;
    private final int mTouchSlop;
    private final float mMaxVelocity;
    private boolean mIsZoom;
    private int mState;
    @Nullable
    private OnZoomScrollListener mOnZoomScrollListener;
    protected VelocityTracker mVelocityTracker;
    private boolean mIsEnabledZoom = true;


    public PhotoZoomViewPager(@NonNull Context context) {
        this(context, null);
    }

    public PhotoZoomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();

        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mState = state;
            }
        });
    }

    /**
     * @param enable true 允许， false 不允许
     */
    public void setEnabledZoom(boolean enable) {
        mIsEnabledZoom = enable;
    }

    public void setOnZoomScrollListener(@Nullable OnZoomScrollListener onZoomScrollListener) {
        mOnZoomScrollListener = onZoomScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Deferring to the pager while pages are dragging or settling keeps a page swipe from
        // being taken over midway; setEnabledZoom(false) turns interception off entirely.
        if (!mIsEnabledZoom
                || getChildCount() == 0
                || mState != SCROLL_STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                final int deltaX = Math.abs(mMoveX - mDownX);
                final int deltaY = mMoveY - mDownY;
                // Only downward drags qualify. With a slop of 24 px, down at (100,100) then a move
                // to (110,130) gives deltaX 10 and deltaY 30, so the gesture is taken; a move to
                // (100,70) gives deltaY -30 and is not.
                final boolean yMove = deltaY > mTouchSlop && Math.abs(deltaY) > deltaX;
                if (yMove) {
                    mDownX = mMoveX;
                    mDownY = mMoveY;
                    mIsZoom = true;
                    // Returning true sends the rest of the gesture to onTouchEvent, where mIsZoom
                    // routes it to the listener instead of paging.
                    return true;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsZoom) {
            return super.onTouchEvent(ev);
        }
        // The tracker is obtained lazily here, so it only sees events from the point of
        // interception onward.
        createVelocityTracker(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                if (mOnZoomScrollListener != null) {
                    mOnZoomScrollListener.onScroll(mMoveX - mDownX, mMoveY - mDownY);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                mIsZoom = false;
                // Velocities are in pixels per second, clamped to the platform's maximum fling
                // speed; pointer id 0 is read.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity(0);
                int velocityY = (int) mVelocityTracker.getYVelocity(0);

                if (mOnZoomScrollListener != null) {
                    // The first and third arguments are total displacements from the anchored
                    // start point, not raw coordinates.
                    mOnZoomScrollListener.onFling(mMoveX - mDownX, velocityX, mMoveY - mDownY, velocityY);
                }

                recycleVelocityTracker();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                mIsZoom = false;
                recycleVelocityTracker();
                break;
            }
        }
        return true;
    }

    private void createVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }

        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        mVelocityTracker = null;
    }

    public interface OnZoomScrollListener {

        /**
         * 缩放滚动
         */
        void onScroll(int distanceX, int distanceY);

        /**
         * 放开事件滚动
         */
        void onFling(int downX, int velocityX, int downY, int velocityY);
    }
}

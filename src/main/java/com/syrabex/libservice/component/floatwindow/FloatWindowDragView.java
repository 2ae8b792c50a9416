/*
 * A draggable overlay view that turns touch gestures into absolute window offsets and reports them
 * to an OnDragListener. findView works out the screen bounds and restores the last saved offset,
 * defaulting to 20 dp from the left edge and 20 dp below the status bar. After the first layout,
 * the X offset is pulled back if the view would overflow the right side. Drag moves are clamped to
 * the screen and reported continuously. A quick, short touch counts as a click. Any other release
 * saves the offset to per-user storage and reports onReleased.
 */
package com.syrabex.libservice.component.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.view.ViewUtil;

public abstract class FloatWindowDragView<VB extends ViewBinding> extends BaseRxView<VB> {

    /**
     * These are the per-user storage keys for the last released position, which is restored the
     * next time findView runs.
     */
    private static final String TAG_HAWK_OFFSET_X = "tagHawkOffsetX";
    private static final String TAG_HAWK_OFFSET_Y = "tagHawkOffsetY";

    private OnDragListener mOnDragListener;
    private int mTouchSlop;
    private int mLeftBorder;
    private int mRightBorder;
    private int mTopBorder;
    private int mBottomBorder;
    private int mMoveX;
    private int mMoveY;
    private int mOffsetX;
    private int mOffsetY;
    private int mDownX;
    private int mDownY;
    private long mDownTime;

    public FloatWindowDragView(@NonNull Context context) {
        super(context);
    }

    public FloatWindowDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatWindowDragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mLeftBorder = 0;
        // The top bound sits below the status bar, so the view cannot be dragged under it.
        mTopBorder = BarUtils.getStatusBarHeight();
        mRightBorder = ScreenUtils.getScreenWidth();
        mBottomBorder = ScreenUtils.getScreenHeight();

        mOffsetX = KVUtil.getUser(TAG_HAWK_OFFSET_X, mLeftBorder + SizeUtils.dp2px(20));
        mOffsetY = KVUtil.getUser(TAG_HAWK_OFFSET_Y, mTopBorder + SizeUtils.dp2px(20));

        // The clamp runs once, after layout, when the view's width is known. For example, with a
        // 1080 px screen, a 200 px view and 20 dp equal to 60 px, baseSize is 820, so a saved X of
        // 900 becomes 820 and is reported.
        ViewUtil.registerOnGlobalLayoutListenerSingle(this, () -> {
            int baseSize = mRightBorder - getMeasuredWidth() - SizeUtils.dp2px(20);
            if (mOffsetX > baseSize) {
                mOffsetX = baseSize;
                notifyDrag();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownTime = System.currentTimeMillis();
                mDownX = (int) event.getRawX();
                mDownY = (int) event.getRawY();
                mMoveX = mDownX;
                mMoveY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the window itself moves under the
                // finger, which would make view-relative coordinates shift.
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                int moveOffsetX = moveX - mMoveX;
                int moveOffsetY = moveY - mMoveY;

                // The delta since the last move event is added to the current offset and clamped.
                // For example, an offset of 100 with a delta of -150 gives 0 at the left bound.
                mOffsetX = isBorderX(moveOffsetX);
                mOffsetY = isBorderY(moveOffsetY);

                mMoveX = moveX;
                mMoveY = moveY;

                notifyDrag();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                long nowTime = System.currentTimeMillis();
                // A tap is movement under the touch slop on both axes within 200 ms. Anything
                // longer or farther counts as the end of a drag.
                if (Math.abs(upX - mDownX) < mTouchSlop
                        && Math.abs(upY - mDownY) < mTouchSlop
                        && nowTime - mDownTime < 200) {
                    performClick();
                } else {
                    notifyRelease();
                }
                break;
        }

        // Returning true takes the whole gesture, so the view receives MOVE and UP after DOWN.
        return true;
    }

    /**
     * Returns the clamped X offset, not a boolean. The right limit keeps the whole view on screen,
     * for example 1080 - 200 = 880.
     */
    private int isBorderX(int moveOffsetX) {
        if (mOffsetX + moveOffsetX < mLeftBorder) {
            return mLeftBorder;
        } else if (mOffsetX + moveOffsetX > getRightBorder()) {
            return getRightBorder();
        } else {
            return mOffsetX + moveOffsetX;
        }
    }

    private int isBorderY(int moveOffsetY) {
        if (mOffsetY + moveOffsetY < mTopBorder) {
            return mTopBorder;
        } else if (mOffsetY + moveOffsetY > getBottomBorder()) {
            return getBottomBorder();
        } else {
            return mOffsetY + moveOffsetY;
        }
    }

    /**
     * Uses the current width, so before layout the limit is the full screen width.
     */
    private int getRightBorder() {
        return mRightBorder - getWidth();
    }

    private int getBottomBorder() {
        return mBottomBorder - getHeight();
    }

    private void notifyDrag() {
        if (null != mOnDragListener) {
            mOnDragListener.onDragMoved(mOffsetX, mOffsetY);
        }
    }

    /**
     * The offset is saved only after a drag release, never after a tap.
     */
    private void notifyRelease() {
        KVUtil.putUser(TAG_HAWK_OFFSET_X, mOffsetX);
        KVUtil.putUser(TAG_HAWK_OFFSET_Y, mOffsetY);
        if (null != mOnDragListener) {
            mOnDragListener.onReleased();
        }
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.mOnDragListener = onDragListener;
        // Reports the current offset as soon as a listener is set, so the window jumps to the
        // restored position.
        if (null != mOnDragListener) {
            notifyDrag();
        }
    }

    public interface OnDragListener {

        /**
         * Receives the clamped absolute left and top offsets in pixels.
         */
        void onDragMoved(int x, int y);

        void onReleased();
    }

}

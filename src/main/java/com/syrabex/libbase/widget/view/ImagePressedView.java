/*
 * Tints a clickable image with a pressed colour while it is touched. The tint is cleared on
 * release or cancel, or when the finger leaves the view by more than the touch slop. It is applied
 * as a colour filter, and every event still goes to the base class, so clicks and long presses
 * work as usual.
 */
package com.syrabex.libbase.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrabex.libbase.R;

/**
 * 功能:按下后为图片叠加按下颜色
 */
public class ImagePressedView extends AppCompatImageView {
    private int mTouchSlop;
    private int mPressedColor;

    public ImagePressedView(Context context) {
        this(context, null);
    }

    public ImagePressedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // In the layout editor these fields stay 0; onTouchEvent also falls back to default
        // handling there, so they are never read.
        if (isInEditMode()) {
            return;
        }
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mPressedColor = getResources().getColor(R.color.image_pressed);
    }

    /**
     * Coordinates are local to the view, and the slop widens the bounds: with width 100 and slop
     * 8, x may run from -8 to just under 108.
     */
    private boolean isPointInView(float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < ((getRight() - getLeft()) + slop) &&
                y < ((getBottom() - getTop()) + slop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Non-clickable views get no tint at all.
        if (!isClickable()) {//如果不可以点击,则切换为默认的Touch事件消耗
            return super.onTouchEvent(event);
        }
        if (isInEditMode()) {//如果在编辑状态,则切换为默认的Touch事件消耗
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();//获取事件
        switch (action) {//如果是不同的事件
            case MotionEvent.ACTION_DOWN://按下
                setColorFilter(mPressedColor);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once cleared, the tint is not restored if the finger moves back inside.
                if (!isPointInView(event.getX(), event.getY(), mTouchSlop)) {
                    clearColorFilter();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                clearColorFilter();
                break;
        }
        // Returning the base result keeps normal click handling after the tint is updated.
        return super.onTouchEvent(event);
    }
}

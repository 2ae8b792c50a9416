/*
 * Darkens an image while it is pressed: touch down applies a color filter. The filter is cleared
 * when the finger moves beyond the view plus the touch slop, lifts, or the gesture is cancelled,
 * and click handling stays with ImageView.
 */
package com.syrabex.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrabex.libbase.R;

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
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mPressedColor = getResources().getColor(R.color.image_pressed);
    }

    /**
     * Coordinates are local to the view and the box is grown by slop on every side, so with width
     * 100 and slop 8, x passes from -8 up to but not including 108.
     */
    private boolean isPointInView(float x, float y, float slopValue) {
        float slop = -slopValue;
        return x >= slop && y >= slop &&
                x < (getRight() - getLeft()) + slopValue
                && y < (getBottom() - getTop()) + slopValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Views that are not clickable never get the pressed tint.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(mPressedColor);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean pointInView = isPointInView(event.getX(), event.getY(), mTouchSlop);
                if (!pointInView) {
                    // The tint is not put back if the finger returns inside.
                    clearColorFilter();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                clearColorFilter();
                break;
        }

        return super.onTouchEvent(event);
    }
}

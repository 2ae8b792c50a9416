/*
 * A RelativeLayout that claims every touch gesture: returning true from onInterceptTouchEvent
 * sends each event to this layout's own onTouchEvent, so its children never receive touches.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 拦截所有子View的触摸事件
 */
public class InterceptLayout extends RelativeLayout {

    public InterceptLayout(Context context) {
        super(context);
    }

    public InterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}

package com.syrabex.libbase.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores the IllegalArgumentException ("pointerIndex out of range") its touch
 * handling throws when a child such as a zoomable image consumes part of a multi-touch gesture.
 */
public class IllegalViewPager extends ViewPager {

    public IllegalViewPager(@NonNull Context context) {
        super(context);
    }

    public IllegalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

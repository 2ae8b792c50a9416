/*
 * A ViewPager whose swiping can be switched off. When canSlide is false, both interception and
 * touch handling return false, so drags neither change pages nor get taken from the children.
 */
package com.syrabex.libbase.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SlideViewPager extends ViewPager {
    public SlideViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * Defaults to true, so the pager behaves like a plain ViewPager until setCanSlide(false) is
     * called.
     */
    private boolean canSlide = true;

    public SlideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canSlide) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canSlide) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }


    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }
}

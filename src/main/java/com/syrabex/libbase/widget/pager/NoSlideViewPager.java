package com.syrabex.libbase.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose horizontal swipe can be turned off; pages can still be changed from code.
 */
public class NoSlideViewPager extends ViewPager {

    private boolean banHorSlide;

    public NoSlideViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param ban true 禁止左右滑动
     */
    public void setBanHorSlide(boolean ban) {
        banHorSlide = ban;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !banHorSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !banHorSlide && super.onTouchEvent(ev);
    }
}

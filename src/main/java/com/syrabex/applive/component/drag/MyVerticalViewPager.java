/*
 * Vertical pager that ignores touches arriving through normal view dispatch. It reacts only to
 * events an owner feeds to onDispatchTouchEvent.
 */
package com.syrabex.applive.component.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class MyVerticalViewPager extends VerticalViewPager {
    public MyVerticalViewPager(Context context) {
        super(context);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false for ACTION_DOWN means the parent stops routing the rest of that gesture
        // here.
        return false;
    }

    /**
     * call super class
     */
    public boolean onDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}

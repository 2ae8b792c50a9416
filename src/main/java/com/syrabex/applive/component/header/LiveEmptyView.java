/*
 * An empty holder view that takes every touch gesture meant for its children, so nothing placed
 * inside it can react to touches.
 */
package com.syrabex.applive.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syrabex.applive.databinding.LiveViewEmptyHolderBinding;
import com.syrabex.libbase.base.view.BaseView;

public class LiveEmptyView extends BaseView<LiveViewEmptyHolderBinding> {

    public LiveEmptyView(Context context) {
        super(context);
    }

    public LiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {

    }


    /**
     * Returning true for every event, including the first down, sends the whole gesture to this
     * view's own onTouchEvent, so child views never receive it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}

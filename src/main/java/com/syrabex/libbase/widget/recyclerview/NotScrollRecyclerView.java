/*
 * A RecyclerView whose own touch handling is switched off.
 */
package com.syrabex.libbase.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不能滚动的RecyclerView
 */
public class NotScrollRecyclerView extends RecyclerView {

    public NotScrollRecyclerView(Context context) {
        super(context);
    }

    public NotScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false means the list never consumes touches itself, so drags don't scroll it
        // and the events go back to the parent.
        return false;
    }
}

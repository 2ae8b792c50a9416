/*
 * A CoordinatorLayout behavior for a view that takes part only in vertical nested scrolls. Apart
 * from the default handling in super, each nested scroll step is only logged, and the child view
 * is never moved or resized here.
 */
package com.syrabex.applive.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.syrabex.libbase.utils.logger.L;

public class LiveBtnBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = "LiveBtnBehavior";

    public LiveBtnBehavior() {
    }

    public LiveBtnBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepting only the vertical axis means CoordinatorLayout sends onNestedScroll to this
        // behavior only for vertical scrolls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // Logs each nested scroll step that reaches this behavior and does nothing else.
        L.e(TAG, "这里有结果了");
    }
}

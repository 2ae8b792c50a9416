/*
 * Wraps the match layout binding in the Rx-aware base view. Every override either defers to the
 * base class or returns early when the view is drawn in the layout editor, so no match-specific
 * setup or data handling happens here.
 */
package com.syrabex.applive.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.databinding.LiveViewMatchBinding;
import com.syrabex.libbase.base.view.BaseRxView;

public class MatchView extends BaseRxView<LiveViewMatchBinding> {

    public MatchView(Context context) {
        super(context);
    }

    public MatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        // isInEditMode() is true inside the layout preview, where runtime-only setup must be
        // skipped.
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
    }

    private boolean inAnim;

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

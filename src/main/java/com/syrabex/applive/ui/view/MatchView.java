/*
 * Wraps the match layout binding in a lifecycle-aware base view without adding behaviour. Each
 * override calls up to the base class. The isInEditMode checks return before any further work, so
 * the layout editor preview does nothing beyond what the base does.
 */
package com.syrabex.applive.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.databinding.LiveViewMatchBinding;
import com.syrabex.libbase.base.view.BaseRxView;

public class MatchView extends BaseRxView<LiveViewMatchBinding> {

    private boolean inAnim;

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
        if (isInEditMode()) {
            return;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }



}

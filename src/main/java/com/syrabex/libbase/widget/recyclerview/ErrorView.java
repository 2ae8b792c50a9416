/*
 * A clickable error panel built from a view binding, with a text line, an optional top drawable
 * and an optional action button. The button forwards its clicks only to the listener set through
 * addButtonListener.
 */
package com.syrabex.libbase.widget.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.databinding.WidgetItemErrorBinding;

public class ErrorView extends BaseView<WidgetItemErrorBinding> {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Being clickable, the panel consumes touches so they don't reach views behind it.
        setClickable(true);
        mBinding.ok.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(mBinding.ok);
            }
        });
    }

    public void setText(String message) {
        mBinding.text.setText(message);
    }


    public void setTextColor(int color) {
        mBinding.text.setTextColor(color);
    }

    // 用户按钮监听器
    private View.OnClickListener mOnClickListener;

    /** 增加事件监听器 */
    @SuppressLint("CheckResult")
    public void addButtonListener(String text, View.OnClickListener onClickListener) {
        // The button is shown only when both text and listener are given; otherwise it is hidden,
        // and any earlier listener is kept but cannot be reached.
        if (text != null && onClickListener != null) {
            mBinding.ok.setVisibility(VISIBLE);
            mBinding.ok.setText(text);
            mOnClickListener = onClickListener;
        } else {
            mBinding.ok.setVisibility(GONE);
        }
    }

    public void setTextDrawable(int id, int padding) {
        // Resource id 0 clears the drawable and its padding; any other id is drawn above the text
        // at its minimum size.
        Drawable drawable = id == 0 ? null : getResources().getDrawable(id);
        if (drawable == null) {
            mBinding.text.setCompoundDrawablePadding(0);
            mBinding.text.setCompoundDrawables(null, null, null, null);
        } else {
            // Drawables passed to setCompoundDrawables need explicit bounds, otherwise nothing is
            // drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.text.setCompoundDrawablePadding(padding);
            mBinding.text.setCompoundDrawables(null, drawable, null, null);
        }
    }
}

/*
 * Base dialog that watches the window's visible height to tell when the soft keyboard closes, then
 * calls the onHideKeyboard hook. findView picks the parent of the content view. onStart adds this
 * as that view's attach listener, which adds or removes the global layout listener as the view
 * attaches or detaches, and onStop removes the attach listener. initListener registers the
 * onFinish hook through DialogUtil.dialogFinish, and initView calls layoutFull.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.syrabex.applive.R;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.view.DialogUtil;

/**
 * 软键盘处理对话框
 */
public abstract class KeyboardDialog<VB extends ViewBinding> extends BaseLifecycleDialog<VB> implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    public KeyboardDialog(@NonNull Context context) {
        super(context, R.style.LiveBackDialog);
    }

    /**
     * Subclasses such as GestureDialog must call super so the finish hook stays registered.
     */
    @CallSuper
    @Override
    protected void initListener() {
        /**设置弹窗结束回调*/
        DialogUtil.dialogFinish(this, dialog -> onFinish());
    }

    /**弹窗结束"钩子"方法*/
    protected abstract void onFinish();

    /**根布局*/
    private View mParent;
    /**窗口的显示区域*/
    private Rect mRect;
    /**上次的高度*/
    private int mLastHeight;

    /**
     * 是否处于焦点
     */
    private boolean mIsHasFocus;

    /**
     * 软键盘是否显示
     */
    private boolean mIsSoftKeyboardShow;

    /**
     * Subclasses must call super so layoutFull still runs.
     */
    @CallSuper
    @Override
    protected void initView() {
        /**布局充满*/
        layoutFull();
    }

    @Override
    protected void findView() {
        super.findView();

        /**查找id*/
        mParent = findViewById(android.R.id.content);
        // Listeners are attached to the parent of android.R.id.content, so findView must run
        // before onStart uses mParent.
        mParent = (View) mParent.getParent();
        mRect = new Rect();
    }

    /**
     * 根布局视图高度改变时回调
     */
    @Override
    public final void onGlobalLayout() {
        // Layout passes without window focus are skipped and leave mLastHeight unchanged, so the
        // next focused pass compares with the last focused height.
        if (!mIsHasFocus) {
            /**没有焦点，则不处理*/
            return;
        }
        mParent.getWindowVisibleDisplayFrame(mRect);

        /**当前的高度*/
        int height;
        height = mRect.bottom - mRect.top;

        // A zero mLastHeight means there is no baseline yet, so the first focused pass only
        // records the height. Example: a drop from 1800 to 1000 beyond the threshold sets the
        // shown state with no callback, and a return to 1800 clears it and calls onHideKeyboard.
        if (mLastHeight != height && mLastHeight != 0) {
            /**软键盘状态改变了*/
            boolean keyboardShow = Math.abs(mLastHeight - height) > KeyboardUtil.getMinKeyboardHeight(getContext());
            // A change only counts as the keyboard when it is larger than the threshold from
            // KeyboardUtil.g; shrinking means shown and growing means hidden.
            if (keyboardShow && mLastHeight > height != mIsSoftKeyboardShow) {
                // In the condition above, > binds before !=, so the state changes only when the
                // height's direction differs from the stored state. Only the change from shown to
                // hidden calls a hook.
                mIsSoftKeyboardShow = mLastHeight > height;
                if (!mIsSoftKeyboardShow) {
                    /**软键盘隐藏*/
                    onHideKeyboard();
                }
            }
        }
        // Saved on every focused pass, including changes below the threshold.
        mLastHeight = height;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Added on attach and removed on detach, so the layout listener is active only while
        // mParent is in a window.
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**添加属性更改监听器*/
        mParent.addOnAttachStateChangeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        /**删除属性更改监听器*/
        mParent.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Read by onGlobalLayout, which only measures while the window has focus.
        mIsHasFocus = hasFocus;
    }

    /**
     * 键盘隐藏--钩子方法
     */
    protected abstract void onHideKeyboard();

}

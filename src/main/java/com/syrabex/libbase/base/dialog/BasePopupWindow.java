/*
 * PopupWindow base whose constructor gets a binding from getViewBinding, sets it as content with
 * the given size, and then runs initView, initListener and initData. Those abstract methods run
 * during construction, before subclass fields are initialized. Showing through showAsDropDown or
 * showAtLocation registers the popup with RxBus, and dismiss unregisters it. cancel maps to
 * dismiss, so the popup can be handled as a DialogInterface.
 */
package com.syrabex.libbase.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrivel.rxbus.RxBus;

public abstract class BasePopupWindow<VB extends ViewBinding> extends PopupWindow implements DialogInterface {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected VB mBinding;

    protected View mView;

    public BasePopupWindow(@NonNull Context context, int width, int height) {
        super(context);
        mContext = context;
        mBinding = getViewBinding(LayoutInflater.from(mContext));
        mView = mBinding.getRoot();
        setContentView(mView);
        setWidth(width);
        setHeight(height);

        initView();
        initListener();
        initData();
    }

    protected Context getContext() {
        return mView.getContext();
    }

    @Override
    public void cancel() {
        dismiss();
    }

    protected void enableTouchHide() {
        // Outside touches are enabled together with focus and a non-null background drawable.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View view) {
        show(view, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int offsetX, int offsetY, int gravity) {
        super.showAsDropDown(anchor, offsetX, offsetY, gravity);
        onShow();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        onShow();
    }

    // Shows the popup horizontally centered above the given view
    public void show(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        View contentView = getContentView();
        // A height of 0 means the content has not been measured; measuring with 0, 0 (UNSPECIFIED)
        // gives its natural size.
        if (contentView.getMeasuredHeight() == 0) {
            contentView.measure(0, 0);
        }
        // For example, a view at x=100 with width 200 and content 80 wide gives x = 100 + 100 − 40
        // = 160, and y is the view's top minus the content height, so the popup sits just above
        // the view.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - contentView.getMeasuredWidth() / 2 + offsetX, location[1] - contentView.getMeasuredHeight() + offsetY);
    }

    @CallSuper
    protected void onShow() {
        RxBus.get().register(this);
    }

    protected abstract VB getViewBinding(@NonNull LayoutInflater inflate);

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss pairs with the register in onShow.
        RxBus.get().unregister(this);
    }
}

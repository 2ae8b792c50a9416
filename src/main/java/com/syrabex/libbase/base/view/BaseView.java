/*
 * Base custom view on RelativeLayout that inflates its view binding reflectively in the
 * constructor and defers the rest of its setup to the first window attach. Construction runs
 * initLayout() and then the findView() hook, which subclasses extend for early setup. The first
 * onAttachedToWindow() runs initView, initListener and initData once; every attach registers the
 * view on RxBus and every detach unregisters it. Loading requests are forwarded to the hosting
 * context when it implements the same interface.
 */
package com.syrabex.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.ReflectInstance;
import com.dalrivel.rxbus.RxBus;

import app.base.mvp.BaseView2;

public abstract class BaseView<VB extends ViewBinding>
        extends RelativeLayout
        implements BaseView2 {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    public VB mBinding;

    private boolean mIsCreated;

    public BaseView(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and style
        // 0, so initLayout() runs exactly once per instance.
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        mContext = context;
        // Index 0 matches VB's position among the type parameters. The view itself and true are
        // passed as the parent and attach flag.
        mBinding = (VB) ReflectInstance.getBinding(getClass(), 0, LayoutInflater.from(getContext()), this, true);
        // Overrides run while the constructor is still executing, before subclass field
        // initializers, so they must not rely on initialized subclass fields.
        findView();
    }

    @CallSuper
    protected void findView() {
    }

    private void onCreate() {
        // Guards against re-running setup when the view is detached and attached again.
        if (mIsCreated) {
            return;
        }
        mIsCreated = true;
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onCreate();
        //注册EventBus
        RxBus.get().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //解除EventBus注册
        RxBus.get().unregister(this);
    }

    protected abstract void initView();

    protected void initListener() {
    }

    protected void initData() {
    }

    @Deprecated
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @Deprecated
    protected VB getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull boolean attachToRoot) {
        return null;
    }

    public VB getBinding() {
        return mBinding;
    }

    @Override
    public void iBaseViewShowLoading() {
        // Does nothing when the context does not implement BaseView2.
        if (getContext() instanceof BaseView2) {
            ((BaseView2) getContext()).iBaseViewShowLoading();
        }
    }

    @Override
    public void iBaseViewHideLoading() {
        if (getContext() instanceof BaseView2) {
            ((BaseView2) getContext()).iBaseViewHideLoading();
        }
    }

    @Override
    public void iBaseViewShowToast(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void iBaseViewShowToast(int resId) {
        ToastUtils.showLong(getContext().getString(resId));
    }

    protected void showToast(final String message) {
        ToastUtils.showLong(message);
    }

    /**
     * 当前界面是否已经创建
     */
    public final boolean isCreated() {
        return mIsCreated;
    }
}

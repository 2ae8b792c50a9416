/*
 * Dialog base that, in its constructor, inflates the binding for its first generic type by
 * reflection, sets it as the content view, and calls findView. The first onCreate runs initView,
 * initListener and initData once. After creation, show calls onResume and hide calls onPause, and
 * start and stop register and unregister the dialog with RxBus. Showing also records a call-source
 * number in key-value storage, and setLastCallSource can put back the value that was there before.
 */
package com.syrabex.libbase.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import app.base.mvp.BaseView2;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ReflectInstance;
import com.syrabex.libbase.utils.logger.L;
import com.dalrivel.rxbus.RxBus;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog implements BaseView2 {
    protected final String TAG = getClass().getSimpleName();

    public Context mContext;
    public VB mBinding;

    protected View mView;

    private int mLastCallSource;

    private boolean mCreated;

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        // The binding type is the first generic parameter of the concrete dialog
        mBinding = (VB) ReflectInstance.getBinding(getClass(), 0, getLayoutInflater());
        mView = mBinding.getRoot();
        setContentView(mView);
        // findView runs inside this constructor, before any subclass constructor body or field
        // initializer, so overrides must not depend on subclass fields set there.
        this.findView();
        L.print(getClass().getSimpleName());
    }

    /**
     * onPause is called only once onCreate has run, so hiding a dialog that was never shown calls
     * no hook.
     */
    @Override
    public void hide() {
        super.hide();
        if (isCreated()) {
            onPause();
        }
    }

    @CallSuper
    protected void findView() {
    }

    @Override
    public void iBaseViewHideLoading() {
        // Does nothing unless the dialog's context implements BaseView2.
        if (getContext() instanceof BaseView2) {
            ((BaseView2) getContext()).iBaseViewHideLoading();
        }
    }

    @Override
    public void iBaseViewShowLoading() {
        if (getContext() instanceof BaseView2) {
            ((BaseView2) getContext()).iBaseViewShowLoading();
        }
    }

    @Override
    public void iBaseViewShowToast(String msg) {
        ToastUtils.showLong(msg);
    }

    public void layoutFull() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void layoutFullWidth() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The mCreated guard keeps the init hooks from running a second time.
        if (isCreated()) return;
        mCreated = true;
        initView();
        initListener();
        initData();
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        // The dialog receives RxBus events only between onStart and onStop.
        RxBus.get().register(this);
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();
        RxBus.get().unregister(this);
    }

    @Deprecated
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @Deprecated
    protected VB getViewBinding(@NonNull LayoutInflater inflate) {
        return null;
    }

    protected abstract void initView();

    protected void initListener() {
    }

    protected void initData() {
    }

    public boolean isCreated() {
        return mCreated;
    }

    protected int getCallSource() {
        return 0;
    }

    /**
     * A call source of 0 means "none" and changes nothing. Otherwise the stored value is saved
     * before it is overwritten; for example, with 5 stored and a source of 7, mLastCallSource
     * becomes 5 and 7 is stored.
     */
    public void setCallSource() {
        int callSource = getCallSource();
        if (callSource == 0) return;

        mLastCallSource = KVUtil.get("baseTagCallSource", 0);
        KVUtil.put("baseTagCallSource", callSource);

        L.e("CallSourceTrack", "当前存储为：" + KVUtil.get("baseTagCallSource", 0));
    }

    protected void setLastCallSource() {
        // When the saved value is 0, as when setCallSource stored nothing, the current value stays
        // as is; otherwise the saved value (5 in the example) is written back.
        if (mLastCallSource == 0) return;
        KVUtil.put("baseTagCallSource", mLastCallSource);

        L.e("CallSourceTrack", "当前存储为：" + KVUtil.get("baseTagCallSource", 0));
    }

    @Override
    @CallSuper
    public void show() {
        // super.show() creates and starts the dialog the first time, so isCreated is already true
        // below and onResume runs on every show, the first one included.
        super.show();
        setCallSource();

        if (isCreated()) {
            onResume();
        }
    }

    @Override
    public void iBaseViewShowToast(int msgResId) {
        ToastUtils.showLong(getContext().getString(msgResId));
    }

    /**
     * The height is in dp and is converted to pixels; the width is always full width.
     */
    public void setDialogHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(height));
        }
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }
}

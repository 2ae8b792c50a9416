/*
 * Dialog that creates its presenter by reflection in findView, from its second generic type, and
 * calls onCreate on it. The dialog's start, stop and dismiss are then passed to the presenter.
 * Because findView runs in the constructor, getPresenter is non-null from the constructor on.
 */
package com.syrabex.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import app.base.mvp.MvpPresenter;

import com.syrabex.libbase.utils.ReflectInstance;

public abstract class BasePresenterDialog<VB extends ViewBinding, P extends MvpPresenter> extends BaseLifecycleDialog<VB> {

    private P mPresenter;

    public BasePresenterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // super.dismiss emits DESTROY first, so lifecycle-bound streams end before the presenter
        // is destroyed.
        super.dismiss();
        mPresenter.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void findView() {
        super.findView();
        // The presenter type is the second generic parameter of the concrete dialog
        mPresenter = (P) ReflectInstance.newTypeInstance(getClass(), 1, this);
        mPresenter.onCreate();
    }

    public final P getPresenter() {
        return mPresenter;
    }
}

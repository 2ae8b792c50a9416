/*
 * Adds an MVP presenter whose lifecycle follows the fragment: it is created during findView, then
 * receives onStart, onStop and onDestroy from the matching fragment callbacks.
 */
package com.syrabex.libbase.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.utils.ReflectInstance;

import app.base.mvp.MvpPresenter;

/**
 * @Desc mvp执行器
 */
public abstract class BasePresenterFragment<VB extends ViewBinding,P extends MvpPresenter> extends BaseRxFragment<VB> {

    private P mPresenter;

    public final P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void findView() {
        super.findView();
        // The presenter type is the second generic argument, built with this fragment passed in;
        // because findView runs for each new view, a recreated view replaces the presenter.
        mPresenter = (P) ReflectInstance.newTypeInstance(getClass(), 1, this);
        mPresenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }
}

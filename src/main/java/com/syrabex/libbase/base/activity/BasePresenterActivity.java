/*
 * Adds an MVP presenter to the Rx activity base. After the base components exist, it creates the
 * presenter by reflection (index 1) with this activity, calls its onCreate, and forwards onStart,
 * onStop and onDestroy to it.
 */
package com.syrabex.libbase.base.activity;

import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.utils.ReflectInstance;

import app.base.mvp.MvpPresenter;

public abstract class BasePresenterActivity<VB extends ViewBinding, P extends MvpPresenter> extends BaseRxActivity<VB> {
    private P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void initComponents() {
        super.initComponents();
        presenter = (P) ReflectInstance.newTypeInstance(getClass(), 1, this);
        presenter.onCreate();
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early for lack of a binding, since initComponents then never
        // ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }
}

/*
 * Adds a presenter to the lifecycle-aware custom view. The presenter is created reflectively once,
 * during construction, after the superclass has inflated the binding and built its lifecycle
 * subjects. Window attach starts it, and window detach stops and destroys it.
 */
package com.syrabex.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.utils.ReflectInstance;

import app.base.mvp.MvpPresenter;

/**
 * Presenter View 基类
 *
 * @param <P> Presenter 对象，必须继承自 MvpPresenter
 */
public abstract class BasePresenterView<VB extends ViewBinding, P extends MvpPresenter> extends BaseRxView<VB> {

    /**
     * Assigned from findView(), which runs inside the BaseView constructor. The field has no
     * initializer, so the assigned value survives the end of the superclass constructor.
     */
    private P mPresenter;

    public BasePresenterView(Context context) {
        super(context);
    }

    public BasePresenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePresenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        // super.findView() must run first so the lifecycle subjects exist before the presenter is
        // built. The presenter is built from index 1 (P's position in <VB, P>) with this view, and
        // then gets onCreate().
        super.findView();
        // 利用反射获取 Presenter 对象
        mPresenter = (P) ReflectInstance.newTypeInstance(getClass(), 1, this);
        mPresenter.onCreate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Runs after the superclass chain has done first-attach setup and emitted ATTACH. Like
        // ATTACH, it is skipped in the layout editor.
        mPresenter.onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.onStop();
        mPresenter.onDestroy();
    }

    /**
     * 获取当前的 Presenter 对象
     *
     * @return Presenter 对象
     */
    public final P getPresenter() {
        return mPresenter;
    }
}

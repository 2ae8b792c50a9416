package com.syrabex.libbase.base.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.syrabex.libbase.base.rx.LifecycleEvent;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import app.base.mvp.MvpPresenter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Presenter 基类：持有 View 和 Model，生命周期由所在页面转发；绑定的请求在 onDestroy 时结束
 */
public abstract class BasePresenter<V extends BaseView2, M extends ModelContract> implements MvpPresenter<V, M> {

    protected final String TAG = getClass().getSimpleName();
    private final V view;
    private final M model;
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    private final PublishSubject<String> tagSubject = PublishSubject.create();

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public M getModel() {
        return model;
    }

    @CallSuper
    @Override
    public void onCreate() {
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @CallSuper
    @Override
    public void onStart() {
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    }

    /**
     * 绑定到 Presenter 销毁
     */
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, LifecycleEvent.DESTROY);
    }

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> getLifecycleTransformer() {
        return bindToLifecycle();
    }

    /**
     * 绑定到标签：以该标签解绑时结束
     */
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindTag(@NonNull String tag) {
        return RxLifecycle.bindUntilEvent(tagSubject, tag);
    }

    /**
     * io 线程执行，主线程回调
     */
    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, T> getSchedulerTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * io 线程执行，主线程回调，并绑定到 Presenter 销毁
     */
    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, T> transformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }

    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, T> getTransformer() {
        return transformer();
    }

    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, T> applyTransformer() {
        return transformer();
    }
}

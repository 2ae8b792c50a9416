/*
 * Makes the view an RxLifecycle provider driven by window attachment. A BehaviorSubject records
 * ATTACH and DETACH, and each bind method turns it into a transformer that ends a stream on the
 * chosen event. A separate PublishSubject lets subclasses end streams on arbitrary keys of their
 * own. Both subjects are built in findView(), which runs during construction, so they exist before
 * any attach callback.
 */
package com.syrabex.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.rx.LifecycleEvent2;
import com.syrabex.libbase.base.rx.RxLifecycleHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseRxView<VB extends ViewBinding> extends BaseView<VB> implements LifecycleProvider<LifecycleEvent2> {

    /**
     * Replays its latest event to new subscribers. It has no initializer, so the instance set in
     * findView() survives the superclass constructor.
     */
    private BehaviorSubject<LifecycleEvent2> mLifecycleSubject;
    private PublishSubject<Object> mPublishLifecycleSubject;

    public BaseRxView(Context context) {
        super(context);
    }

    public BaseRxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        mLifecycleSubject = BehaviorSubject.create();
        mPublishLifecycleSubject = PublishSubject.create();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        mLifecycleSubject.onNext(LifecycleEvent2.ATTACH);
    }

    @Override
    protected void onDetachedFromWindow() {
        // DETACH is emitted before the superclass detach work, so streams bound to it end before
        // the RxBus unregistration.
        mLifecycleSubject.onNext(LifecycleEvent2.DETACH);
        super.onDetachedFromWindow();
    }

    /**
     * 返回生命周期的 Observable
     *
     * @return Observable{@link Observable}
     */
    @CheckResult
    @NonNull
    @Override
    public final Observable<LifecycleEvent2> lifecycle() {
        // hide() keeps callers from casting back to the subject and pushing events.
        return mLifecycleSubject.hide();
    }

    /**
     * 绑定直到指定的生命周期事件
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent2 event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @CheckResult
    protected final <T> LifecycleTransformer<T> bindEvent(@NonNull Object event) {
        // Ends the stream the next time unbindEvent() is called with an equal key. The
        // PublishSubject does not replay, so a key sent before subscribing has no effect.
        return RxLifecycle.bindUntilEvent(mPublishLifecycleSubject, event);
    }

    protected final void unbindEvent(@NonNull Object event) {
        mPublishLifecycleSubject.onNext(event);
    }

    /**
     * 绑定生命周期
     *
     * @return LifecycleTransformer{@link LifecycleTransformer}
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleHelper.bindView(mLifecycleSubject);
    }

    /**
     * Attach 生命周期绑定
     *
     * @return LifecycleTransformer{@link LifecycleTransformer}
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventAttach() {
        // While the view is attached, the BehaviorSubject replays ATTACH, so a stream bound this
        // way after attachment ends as soon as it subscribes.
        return bindUntilEvent(LifecycleEvent2.ATTACH);
    }

    /**
     * Detach 生命周期绑定
     *
     * @return LifecycleTransformer{@link LifecycleTransformer}
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventDetach() {
        return bindUntilEvent(LifecycleEvent2.DETACH);
    }
}

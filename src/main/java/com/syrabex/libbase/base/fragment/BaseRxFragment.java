/*
 * Lets subclasses end Rx streams either on their own events or on fragment lifecycle events.
 * bindEvent returns a transformer that stops a stream once unbindEvent publishes an equal event
 * through a private subject. The bindUntilEvent wrappers do the same for a fixed FragmentEvent
 * through the inherited RxFragment lifecycle.
 */
package com.syrabex.libbase.base.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseRxFragment<VB extends ViewBinding> extends TrackBaseFragment<VB> {
    /**
     * 控制请求的
     */
    private PublishSubject<Object> mPublishLifecycleSubject;

    @Override
    protected void findView() {
        super.findView();
        // The subject exists only after findView, so bindEvent and unbindEvent need the view
        // created first; each new view replaces it, and transformers built on the old subject
        // never see later events.
        mPublishLifecycleSubject = PublishSubject.create();
    }

    @CheckResult
    protected final <T> LifecycleTransformer<T> bindEvent(@NonNull Object event) {
        // A request composed with bindEvent("refresh") stops when unbindEvent("refresh") is
        // called, while other event values leave it running.
        return RxLifecycle.bindUntilEvent(mPublishLifecycleSubject, event);
    }

    protected final void unbindEvent(@NonNull Object event) {
        // A PublishSubject delivers only to current subscribers, so streams bound after this call
        // are not affected by it.
        mPublishLifecycleSubject.onNext(event);
    }

    /**
     * 绑定控制第三方请求，开启和关闭由框架控制
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventAttach() {
        // Each of these wrappers ends the stream when the fragment reaches the named lifecycle
        // event.
        return bindUntilEvent(FragmentEvent.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventCreate() {
        return bindUntilEvent(FragmentEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventCreateView() {
        return bindUntilEvent(FragmentEvent.CREATE_VIEW);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventDestroyView() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventDetach() {
        return bindUntilEvent(FragmentEvent.DETACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventPause() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventResume() {
        return bindUntilEvent(FragmentEvent.RESUME);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventStart() {
        return bindUntilEvent(FragmentEvent.START);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEventStop() {
        return bindUntilEvent(FragmentEvent.STOP);
    }
}

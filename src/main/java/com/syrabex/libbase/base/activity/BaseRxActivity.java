/*
 * Adds RxLifecycle helpers to the tracking activity base. The bindUntil methods return
 * transformers that end a stream at a given activity lifecycle event, while bindUntilObject ends
 * it when emitEvent pushes a matching object through a private subject.
 */
package com.syrabex.libbase.base.activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseRxActivity<VB extends ViewBinding> extends TrackBaseActivity<VB> {

    private PublishSubject<Object> lifecycleSubject;

    @Override
    protected void initComponents() {
        super.initComponents();
        // Created here, so bindUntilObject and emitEvent need initComponents to have run; before
        // that the subject is null.
        lifecycleSubject = PublishSubject.create();
    }

    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilObject(@NonNull Object event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilCreate() {
        // bindUntilEvent comes from RxAppCompatActivity and uses the activity's own lifecycle
        // events, not lifecycleSubject.
        return bindUntilEvent(ActivityEvent.CREATE);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilPause() {
        return bindUntilEvent(ActivityEvent.PAUSE);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilResume() {
        return bindUntilEvent(ActivityEvent.RESUME);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilStart() {
        return bindUntilEvent(ActivityEvent.START);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    protected final void emitEvent(@NonNull Object event) {
        // A PublishSubject reaches only current subscribers, so streams bound after this call are
        // not ended by this event.
        lifecycleSubject.onNext(event);
    }

}

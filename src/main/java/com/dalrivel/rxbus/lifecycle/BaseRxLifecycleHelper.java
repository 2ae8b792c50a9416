package com.dalrivel.rxbus.lifecycle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 以自定义事件为生命周期：绑定某个事件的流在 {@link #unbindEvent} 发出该事件时结束
 */
public class BaseRxLifecycleHelper<E> {

    private final Subject<E> lifecycleSubject = PublishSubject.<E>create().toSerialized();

    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public void unbindEvent(@NonNull E event) {
        lifecycleSubject.onNext(event);
    }
}

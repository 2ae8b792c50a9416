package com.syrabex.libbase.helper.objectbox.original;

import io.objectbox.BoxStore;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.Observable;

/**
 * BoxStore 的数据变化转成 Observable
 */
public class EventHandlerWrapper {

    /**
     * 每次有实体类型的数据变化时发出该实体类，取消订阅时停止监听
     */
    @SuppressWarnings("rawtypes")
    public static Observable<Class> observe(final BoxStore boxStore) {
        return Observable.create(emitter -> {
            final DataSubscription subscription = boxStore.subscribe().observer(entityClass -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(entityClass);
                }
            });
            emitter.setCancellable(subscription::cancel);
        });
    }
}

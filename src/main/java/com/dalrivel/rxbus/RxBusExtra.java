package com.dalrivel.rxbus;

import io.reactivex.Observable;

/**
 * 以 Observable 的方式接收 {@link RxBus} 的事件，不需要 {@link Subscribe} 方法
 */
public class RxBusExtra {

    private static final RxBusExtra INSTANCE = new RxBusExtra();

    public static RxBusExtra get() {
        return INSTANCE;
    }

    /**
     * 之后在该标签下发送的、属于该类型的事件
     */
    public <T> Observable<T> take(Class<T> eventType, String tag) {
        return RxBus.get().toObservable(tag).ofType(eventType);
    }
}

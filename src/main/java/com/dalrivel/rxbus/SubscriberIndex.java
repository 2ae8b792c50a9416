package com.dalrivel.rxbus;

/**
 * 编译期生成的订阅索引（SubscriberIndexImpl$模块名）实现的接口
 */
public interface SubscriberIndex {

    /**
     * @return 该类自己声明的订阅方法，没有则返回 null
     */
    SubscriberInfo readInfo(Class<?> type);
}

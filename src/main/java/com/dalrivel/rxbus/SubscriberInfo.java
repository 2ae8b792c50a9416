package com.dalrivel.rxbus;

/**
 * 一个订阅类声明的全部订阅方法
 */
public class SubscriberInfo {

    private final Class<?> subscriberClass;
    private final SubscriberMethodInfo[] methods;

    public SubscriberInfo(Class<?> subscriberClass, SubscriberMethodInfo[] methods) {
        this.subscriberClass = subscriberClass;
        this.methods = methods;
    }

    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethodInfo[] getMethods() {
        return methods;
    }
}

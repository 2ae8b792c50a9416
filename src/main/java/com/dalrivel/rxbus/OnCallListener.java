package com.dalrivel.rxbus;

/**
 * 由生成的索引实现，直接调用订阅方法，不走反射
 */
public interface OnCallListener {

    void onCall(Object target, Object object);
}

package com.dalrivel.rxbus;

/**
 * 一个订阅方法：标签、是否粘性、回调线程、事件类型和回调
 */
public class SubscriberMethodInfo {

    final String tag;
    final boolean sticky;
    final ThreadMode mode;
    final Class<?> eventType;
    final OnCallListener listener;

    public SubscriberMethodInfo(String tag, boolean sticky, ThreadMode mode, Class<?> eventType, OnCallListener listener) {
        this.tag = tag;
        this.sticky = sticky;
        this.mode = mode;
        this.eventType = boxed(eventType);
        this.listener = listener;
    }

    /**
     * 事件能否传给该方法的参数
     */
    boolean accepts(Object event) {
        return eventType.isInstance(event);
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}

package com.dalrivel.rxbus;

/**
 * 订阅方法接收事件的线程
 */
public enum ThreadMode {
    /** 在发送事件的线程里直接回调 */
    POST,
    /** 切到主线程回调 */
    MAIN
}

package com.syrabex.libbase.base.rx;

/**
 * 对话框、Presenter 等的生命周期事件
 */
public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

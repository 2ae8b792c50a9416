package com.syrabex.libbase.base.rx;

/**
 * View 的生命周期事件
 */
public enum LifecycleEvent2 {
    ATTACH,
    DETACH
}

package com.dalrivel.rxbus.lifecycle;

/**
 * 任意对象作为事件的生命周期操作类
 */
public class EventRxLifecycleHelper extends BaseRxLifecycleHelper<Object> {

}

package com.dalrivel.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接收事件的方法：方法只有一个参数，参数类型即事件类型
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    /** 事件的标签，只接收同一标签下发送的事件 */
    String tag() default RxBus.DEFAULT_TAG;

    /** 注册时是否接收已发送的粘性事件 */
    boolean sticky() default false;

    /** 回调所在的线程 */
    ThreadMode mode() default ThreadMode.POST;
}

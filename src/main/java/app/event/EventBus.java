package app.event;

import java.util.concurrent.Executor;

/**
 * Listeners accept a supertype of the subscribed class, so one EventListener<Object> can subscribe
 * to several event classes.
 */
public interface EventBus {

    /**
     * 添加订阅器
     *
     * @param clz      class类型
     * @param listener 侦听器实现
     * @param <T>      泛化
     */
    <T> void subscribe(Class<T> clz, EventListener<? super T> listener);

    /**
     * @param clz      class类型
     * @param listener 侦听器实现
     * @param <T>      泛化
     */
    <T> void subscribeOnce(Class<T> clz, EventListener<? super T> listener);

    /**
     * 添加订阅器，指定线程器
     *
     * @param clz      class类型
     * @param executor 线程处理器
     * @param listener 事件侦听器
     * @param <T>      泛化
     */
    <T> void subscribe(Class<T> clz, Executor executor, EventListener<? super T> listener);
}

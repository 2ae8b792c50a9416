package app.event;

/**
 * Typed to a single payload type T; to receive every event type, use AnyEventListener.
 */
public interface EventListener<T> {

    /**
     * 事件发出
     *
     * @param event 事件
     */
    void onEvent(Event<T> event);

}

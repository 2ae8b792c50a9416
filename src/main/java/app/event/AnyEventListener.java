package app.event;

/**
 * Takes events of any payload type, so implementations must check getType themselves.
 */
public interface AnyEventListener {
    /**
     * 事件发出
     *
     * @param event 事件
     */
    void onAnyEvent(Event<?> event);
}

package app.event;

import com.google.firebase.components.c0_2;

/**
 * 事件
 *
 * @param <T> 事件值
 */
public class Event<T> {

    private final Class<T> type;

    private final T payload;

    /**
     * Both arguments pass through c0_2.b before being stored, and both fields are final, so an
     * Event never changes after construction.
     */
    public Event(Class<T> type, T payload) {
        this.type = c0_2.b(type);
        this.payload = c0_2.b(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}

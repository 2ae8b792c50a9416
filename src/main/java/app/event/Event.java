package app.event;

import com.google.firebase.components.Preconditions;

/**
 * 事件
 *
 * @param <T> 事件值
 */
public class Event<T> {

    private final Class<T> type;

    private final T payload;

    /**
     * Both arguments pass through Preconditions.b before being stored, and both fields are final, so an
     * Event never changes after construction.
     */
    public Event(Class<T> type, T payload) {
        this.type = Preconditions.checkNotNull(type);
        this.payload = Preconditions.checkNotNull(payload);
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

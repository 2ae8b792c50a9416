package app.rx;

import annotations.NonNullValue;
import annotations.NullableValue;

public interface BoundedQueue<T> {

    /**
     * Offered values must be non-null, while poll may return null.
     */
    boolean offer(@NonNullValue T value);

    @NullableValue
    T poll() throws Exception;

    boolean replace(@NonNullValue T oldValue, @NonNullValue T newValue);

    boolean isEmpty();

    void clear();
}

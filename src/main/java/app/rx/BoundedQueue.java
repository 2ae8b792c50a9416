/*
 * Minimal queue contract: offer, a poll that may throw or return null, in-place replace, an
 * emptiness check and clear.
 */
package app.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface BoundedQueue<T> {

    boolean offer(@NonNull T value);

    @Nullable
    T poll() throws Exception;

    boolean replace(@NonNull T oldValue, @NonNull T newValue);

    boolean isEmpty();

    void clear();
}

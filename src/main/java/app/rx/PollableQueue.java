/*
 * Redeclares poll without a checked exception, so callers need no try block.
 */
package app.rx;

import io.reactivex.annotations.Nullable;

public interface PollableQueue<T> extends BoundedQueue<T> {

    @Override
    @Nullable
    T poll();
}

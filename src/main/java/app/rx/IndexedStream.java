package app.rx;

import org.reactivestreams.Subscription;

/**
 * An IndexedQueue that is also a Subscription, so one object carries both contracts.
 */
public interface IndexedStream<T> extends IndexedQueue<T>, Subscription {
}

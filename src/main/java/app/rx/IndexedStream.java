package app.rx;

import streams.StreamSubscription;

/**
 * An IndexedQueue that is also a StreamSubscription, so one object carries both contracts.
 */
public interface IndexedStream<T> extends IndexedQueue<T>, StreamSubscription {
}

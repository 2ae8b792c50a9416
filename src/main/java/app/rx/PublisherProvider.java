/*
 * Supplies a Reactive Streams Publisher of T through its single source() method.
 */
package app.rx;

import org.reactivestreams.Publisher;

public interface PublisherProvider<T> {

    Publisher<T> source();
}

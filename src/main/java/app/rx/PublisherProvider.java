package app.rx;

import streams.StreamPublisher;

public interface PublisherProvider<T> {

    /**
     * Returns the publisher for callers; implementers decide whether repeated calls share one
     * instance.
     */
    StreamPublisher<T> source();
}

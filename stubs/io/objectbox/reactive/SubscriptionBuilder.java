// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.reactive;

import java.util.function.Function;

/** Subscribes an observer to a store or query (the source given by the store or query that made this builder). */
public class SubscriptionBuilder<T> {

    private final Function<DataObserver<T>, DataSubscription> source;

    public SubscriptionBuilder(Function<DataObserver<T>, DataSubscription> source) {
        this.source = source;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        return source.apply(observer);
    }
}

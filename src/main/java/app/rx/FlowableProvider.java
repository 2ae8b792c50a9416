package app.rx;

import io.reactivex.y_2;

public interface FlowableProvider<T> {

    /**
     * Returns the source for callers; implementers decide whether repeated calls share one
     * instance.
     */
    y_2<T> source();
}

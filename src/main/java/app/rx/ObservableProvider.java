package app.rx;

import io.reactivex.b0_2;

public interface ObservableProvider<T> {

    /**
     * Returns the source for callers; implementers decide whether repeated calls share one
     * instance.
     */
    b0_2<T> observable();
}

package app.rx;

import io.reactivex.s_2;

public interface SingleProvider<T> {

    /**
     * Returns the source for callers; implementers decide whether repeated calls share one
     * instance.
     */
    s_2<T> single();
}

package app.rx;

import io.reactivex.g0_2;

/**
 * {@link g0_2}的provider
 */
public interface ObservableSourceProvider<T> {

    /**
     * Returns the source for callers; whether each call builds a new one is left to implementers.
     */
    g0_2<T> source();
}

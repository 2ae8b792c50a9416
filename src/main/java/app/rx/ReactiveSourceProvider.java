package app.rx;

import io.reactivex.q0_2;

/**
 * {@link q0_2}的provider
 */
public interface ReactiveSourceProvider<T> {

    /**
     * Returns the source for callers; whether each call builds a new one is left to implementers.
     */
    q0_2<T> source();
}

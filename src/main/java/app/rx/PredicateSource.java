package app.rx;

import io.reactivex.q_2;

public interface PredicateSource<T> extends q_2<T> {

    /**
     * Returns whether the given value matches; the matching rule is left to implementers.
     */
    boolean matches(T data);
}

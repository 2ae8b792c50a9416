/*
 * Supplies a Maybe of T through its single single() method.
 */
package app.rx;

import io.reactivex.Maybe;

public interface SingleProvider<T> {

    Maybe<T> single();
}

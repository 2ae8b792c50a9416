/*
 * Supplies a MaybeSource of T through its single source() method.
 */
package app.rx;

import io.reactivex.MaybeSource;

public interface FlowableProvider<T> {

    MaybeSource<T> source();
}

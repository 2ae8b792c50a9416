/*
 * Its single source() method returns the SingleSource itself, not a full Single.
 */
package app.rx;

import io.reactivex.SingleSource;

/**
 * {@link SingleSource}的provider
 */
public interface ReactiveSourceProvider<T> {

    SingleSource<T> source();
}

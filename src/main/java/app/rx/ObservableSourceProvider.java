/*
 * Its single source() method returns the ObservableSource itself, not a full Observable.
 */
package app.rx;

import io.reactivex.ObservableSource;

/**
 * {@link ObservableSource}的provider
 */
public interface ObservableSourceProvider<T> {

    ObservableSource<T> source();
}

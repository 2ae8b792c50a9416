/*
 * Supplies an Observable of T through its single observable() method.
 */
package app.rx;

import io.reactivex.Observable;

public interface ObservableProvider<T> {

    Observable<T> observable();
}

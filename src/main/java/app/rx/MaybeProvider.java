/*
 * Supplies a Flowable of T through its single maybe() method.
 */
package app.rx;

public interface MaybeProvider<T> {

    io.reactivex.Flowable<T> maybe();
}

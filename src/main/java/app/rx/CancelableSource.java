/*
 * Combines IndexedQueue with Disposable so that a single object can be queued and disposed.
 */
package app.rx;

public interface CancelableSource<T> extends IndexedQueue<T>, io.reactivex.disposables.Disposable {
}

/*
 * Supplies a CompletableSource on demand through its single source() method.
 */
package app.rx;

public interface CompletableProvider {

    io.reactivex.CompletableSource source();
}

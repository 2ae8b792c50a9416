/*
 * Callable whose call() is redeclared without throws, so callers need not catch Exception.
 */
package app.rx;

import java.util.concurrent.Callable;

public interface ValueCallable<T> extends Callable<T> {

    @Override
    T call();
}

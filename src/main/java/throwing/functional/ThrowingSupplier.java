/*
 * Produces a value of type R through call, which may throw E.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingSupplier<R, E extends Throwable> {

    R call() throws E;

}

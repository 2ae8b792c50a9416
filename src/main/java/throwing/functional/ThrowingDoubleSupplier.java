/*
 * Produces a double when asked and may throw the checked type E.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingDoubleSupplier<E extends Throwable> {

    double getAsDouble() throws E;

}

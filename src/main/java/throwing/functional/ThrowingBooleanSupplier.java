/*
 * Supplies a boolean on demand and may throw the checked type E.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingBooleanSupplier<E extends Throwable> {

    boolean getAsBoolean() throws E;

}

/*
 * Supplies applyAsZero, which returns 0 for any argument including null, as the body of
 * ThrowingToIntFunction.ZERO_FUNCTION. zeroFunction casts that shared constant to the caller's T
 * and E.
 */
package throwing.functional;

public final class ThrowingToIntFunctions<T, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingToIntFunction zeroFunction = ThrowingToIntFunction.ZERO_FUNCTION;
    }

    public static int applyAsZero(Object ignored) throws Throwable {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> ThrowingToIntFunction<T, E> zeroFunction() {
        return ThrowingToIntFunction.ZERO_FUNCTION;
    }
}

/*
 * Holds the method behind ThrowingToLongFunction.ZERO_FUNCTION, named applyAsLong, which returns
 * 0L for any argument. zeroFunction returns that shared constant for any T and E.
 */
package throwing.functional;

public final class ThrowingToLongFunctions<T, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingToLongFunction zeroFunction = ThrowingToLongFunction.ZERO_FUNCTION;
    }

    public static long applyAsLong(Object ignored) throws Throwable {
        return 0L;
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> ThrowingToLongFunction<T, E> zeroFunction() {
        return ThrowingToLongFunction.ZERO_FUNCTION;
    }
}

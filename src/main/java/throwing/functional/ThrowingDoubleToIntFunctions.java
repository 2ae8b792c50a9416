/*
 * Holds the zero-returning method behind ThrowingDoubleToIntFunction.ZERO_FUNCTION, plus
 * zeroFunction, which returns that shared constant.
 */
package throwing.functional;

public final class ThrowingDoubleToIntFunctions<E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingDoubleToIntFunction zeroFunction = ThrowingDoubleToIntFunction.ZERO_FUNCTION;
    }

    /**
     * Returns 0 whatever the input, so 3.7, NaN and negative infinity all give 0.
     */
    public static int applyAsZero(double ignored) throws Throwable {
        return 0;
    }

    /**
     * The unchecked cast lets the single raw constant serve any E.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingDoubleToIntFunction<E> zeroFunction() {
        return ThrowingDoubleToIntFunction.ZERO_FUNCTION;
    }
}

/*
 * Provides the zero-returning body of ThrowingDoubleToIntFunction2.ZERO_FUNCTION, plus
 * zeroFunction, which returns that one shared instance.
 */
package throwing.functional;

public final class ThrowingDoubleToIntFunctions2<E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingDoubleToIntFunction2 zeroFunction = ThrowingDoubleToIntFunction2.ZERO_FUNCTION;
    }

    /**
     * The argument is ignored, so for example -2.5 and Double.MAX_VALUE both give 0.
     */
    public static int applyAsZero(double ignored) throws Throwable {
        return 0;
    }

    /**
     * An unchecked cast hands the raw constant out under any E.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingDoubleToIntFunction2<E> zeroFunction() {
        return ThrowingDoubleToIntFunction2.ZERO_FUNCTION;
    }
}

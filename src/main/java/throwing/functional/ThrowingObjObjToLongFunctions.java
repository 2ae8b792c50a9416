/*
 * Provides applyAsZero, the body of ThrowingObjObjToLongFunction.ZERO_FUNCTION, which ignores both
 * arguments and returns 0L. zeroFunction returns that one shared constant for any T, U and E.
 */
package throwing.functional;

public final class ThrowingObjObjToLongFunctions<T, U, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingObjObjToLongFunction zeroFunction = ThrowingObjObjToLongFunction.ZERO_FUNCTION;
    }

    public static long applyAsZero(Object ignored1, Object ignored2) throws Throwable {
        return 0L;
    }

    @SuppressWarnings("unchecked")
    public static <T, U, E extends Throwable> ThrowingObjObjToLongFunction<T, U, E> zeroFunction() {
        return ThrowingObjObjToLongFunction.ZERO_FUNCTION;
    }
}

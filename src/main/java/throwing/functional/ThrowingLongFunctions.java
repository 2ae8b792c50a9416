/*
 * Supplies applyNull, which ignores its long and returns null, as the body of
 * ThrowingLongFunction.NULL_FUNCTION. nullFunction returns that one shared object under any R and
 * E by an unchecked cast.
 */
package throwing.functional;

public final class ThrowingLongFunctions<R, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingLongFunction nullFunction = ThrowingLongFunction.NULL_FUNCTION;
    }

    public static Object applyNull(long ignored) throws Throwable {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <R, E extends Throwable> ThrowingLongFunction<R, E> nullFunction() {
        return ThrowingLongFunction.NULL_FUNCTION;
    }
}

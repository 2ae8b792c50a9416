/*
 * Provides applyNull, which ThrowingIntFunction.NULL_FUNCTION refers to and which returns null for
 * every int. nullFunction returns that constant, cast to the caller's R and E.
 */
package throwing.functional;

public final class ThrowingIntFunctions<R, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingIntFunction nullFunction = ThrowingIntFunction.NULL_FUNCTION;
    }

    public static Object applyNull(int ignored) throws Throwable {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <R, E extends Throwable> ThrowingIntFunction<R, E> nullFunction() {
        return ThrowingIntFunction.NULL_FUNCTION;
    }
}

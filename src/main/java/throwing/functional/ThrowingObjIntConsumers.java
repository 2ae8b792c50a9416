/*
 * Provides acceptNothing, the empty method behind ThrowingObjIntConsumer.NO_OP. noOp returns that
 * single shared constant, cast to the caller's T and E.
 */
package throwing.functional;

public final class ThrowingObjIntConsumers<T, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingObjIntConsumer noOp = ThrowingObjIntConsumer.NO_OP;
    }

    public static void acceptNothing(Object ignored1, int ignored2) throws Throwable {
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> ThrowingObjIntConsumer<T, E> noOp() {
        return ThrowingObjIntConsumer.NO_OP;
    }
}

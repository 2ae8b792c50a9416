/*
 * Provides acceptNothing, an empty method used as ThrowingObjLongConsumer.NO_OP. noOp returns that
 * shared instance for any T and E through an unchecked cast.
 */
package throwing.functional;

public final class ThrowingObjLongConsumers<T, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingObjLongConsumer noOp = ThrowingObjLongConsumer.NO_OP;
    }

    public static void acceptNothing(Object ignored1, long ignored2) throws Throwable {
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> ThrowingObjLongConsumer<T, E> noOp() {
        return ThrowingObjLongConsumer.NO_OP;
    }
}

/*
 * Holds acceptNothing, the empty body that ThrowingObjDoubleConsumer.NO_OP points to. noOp returns
 * that shared constant for any T and E through an unchecked cast.
 */
package throwing.functional;

public final class ThrowingObjDoubleConsumers<T, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingObjDoubleConsumer noOp = ThrowingObjDoubleConsumer.NO_OP;
    }

    public static void acceptNothing(Object ignored1, double ignored2) throws Throwable {
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Throwable> ThrowingObjDoubleConsumer<T, E> noOp() {
        return ThrowingObjDoubleConsumer.NO_OP;
    }
}

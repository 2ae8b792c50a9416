/*
 * Accepts an object and a long and may throw E. NO_OP does nothing with them.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingObjLongConsumer<T, E extends Throwable> {

    static final ThrowingObjLongConsumer NO_OP = ThrowingObjLongConsumers::acceptNothing;

    void accept(T t, long value) throws E;
}

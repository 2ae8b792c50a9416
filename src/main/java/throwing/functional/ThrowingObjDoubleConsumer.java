/*
 * Accepts an object and a double and may throw E. NO_OP does nothing with either argument.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingObjDoubleConsumer<T, E extends Throwable> {

    static final ThrowingObjDoubleConsumer NO_OP = ThrowingObjDoubleConsumers::acceptNothing;

    void accept(T t, double value) throws E;
}

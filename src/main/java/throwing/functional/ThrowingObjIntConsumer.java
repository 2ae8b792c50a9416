/*
 * Accepts an object and an int and may throw E. NO_OP ignores both.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingObjIntConsumer<T, E extends Throwable> {

    static final ThrowingObjIntConsumer NO_OP = ThrowingObjIntConsumers::acceptNothing;

    void accept(T t, int value) throws E;
}

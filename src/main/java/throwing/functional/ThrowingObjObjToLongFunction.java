/*
 * Computes a long from two objects and may throw E. ZERO_FUNCTION returns 0L for any pair, nulls
 * included.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingObjObjToLongFunction<T, U, E extends Throwable> {

    static final ThrowingObjObjToLongFunction ZERO_FUNCTION = ThrowingObjObjToLongFunctions::applyAsZero;

    long applyAsLong(T t, U u) throws E;
}

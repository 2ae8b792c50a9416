/*
 * Maps a T to a long and may throw E. ZERO_FUNCTION returns 0L for every input.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingToLongFunction<T, E extends Throwable> {

    static final ThrowingToLongFunction ZERO_FUNCTION = ThrowingToLongFunctions::applyAsLong;

    long applyAsLong(T t) throws E;
}

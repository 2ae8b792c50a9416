/*
 * Maps a T to an int and may throw E. ZERO_FUNCTION returns 0 for any input.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingToIntFunction<T, E extends Throwable> {

    static final ThrowingToIntFunction ZERO_FUNCTION = ThrowingToIntFunctions::applyAsZero;

    int applyAsInt(T value) throws E;
}

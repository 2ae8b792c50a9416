/*
 * Maps a double to an int and may throw E. ZERO_FUNCTION returns 0 for any input.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingDoubleToIntFunction<E extends Throwable> {

    static final ThrowingDoubleToIntFunction ZERO_FUNCTION = ThrowingDoubleToIntFunctions::applyAsZero;

    int applyAsInt(double value) throws E;
}

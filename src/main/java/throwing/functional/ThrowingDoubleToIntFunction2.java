/*
 * Maps a double to an int and may throw E. Its ZERO_FUNCTION yields 0 whatever the argument.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingDoubleToIntFunction2<E extends Throwable> {

    static final ThrowingDoubleToIntFunction2 ZERO_FUNCTION = ThrowingDoubleToIntFunctions2::applyAsZero;

    int applyAsInt(double value) throws E;
}

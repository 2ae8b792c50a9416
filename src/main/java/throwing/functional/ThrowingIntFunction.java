/*
 * Maps an int to a result of type R and may throw E. NULL_FUNCTION answers null.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingIntFunction<R, E extends Throwable> {

    static final ThrowingIntFunction NULL_FUNCTION = ThrowingIntFunctions::applyNull;

    R apply(int value) throws E;
}

/*
 * Maps a long to a result of type R and may throw E. NULL_FUNCTION yields null for every input.
 */
package throwing.functional;

@FunctionalInterface
public interface ThrowingLongFunction<R, E extends Throwable> {

    static final ThrowingLongFunction NULL_FUNCTION = ThrowingLongFunctions::applyNull;

    R apply(long value) throws E;
}

package throwing.functional;

import java.util.Objects;

/**
 * Static helpers behind the double operator combinators.
 */
public final class DoubleOperatorCombinators {

    public static ThrowingDoubleUnaryOperator andThen(ThrowingDoubleUnaryOperator first, ThrowingDoubleUnaryOperator next) {
        Objects.requireNonNull(next);
        return new ThenDoubleOperator(first, next);
    }

    /**
     * before runs first, then operator.
     */
    public static ThrowingDoubleUnaryOperator compose(ThrowingDoubleUnaryOperator operator, ThrowingDoubleUnaryOperator before) {
        Objects.requireNonNull(before);
        return new ThenDoubleOperator(before, operator);
    }

    public static double applyAsDouble(ThrowingDoubleUnaryOperator first, ThrowingDoubleUnaryOperator second, double v) throws Throwable {
        return second.applyAsDouble(first.applyAsDouble(v));
    }
}

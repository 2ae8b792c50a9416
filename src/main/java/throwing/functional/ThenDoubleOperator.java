/*
 * A double operator holding two operators, which applyAsDouble passes along with the input to
 * DoubleOperatorCombinators.applyAsDouble, rethrowing anything raised as is. andThen and compose
 * both hand this object to DoubleOperatorCombinators as the first argument, with next or before as
 * the second. Building a chain therefore leaves existing operators unchanged.
 */
package throwing.functional;

public final class ThenDoubleOperator implements ThrowingDoubleUnaryOperator {
    /**
     * Both operators are fixed at construction and exposed as final public fields.
     */
    public final ThrowingDoubleUnaryOperator first;
    public final ThrowingDoubleUnaryOperator second;

    public ThenDoubleOperator(
            ThrowingDoubleUnaryOperator first,
            ThrowingDoubleUnaryOperator second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ThrowingDoubleUnaryOperator andThen(ThrowingDoubleUnaryOperator next) {
        return DoubleOperatorCombinators.andThen(this, next);
    }

    @Override
    public final double applyAsDouble(double v) {
        try {
            return DoubleOperatorCombinators.applyAsDouble(first, second, v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingDoubleUnaryOperator compose(ThrowingDoubleUnaryOperator before) {
        return DoubleOperatorCombinators.compose(this, before);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

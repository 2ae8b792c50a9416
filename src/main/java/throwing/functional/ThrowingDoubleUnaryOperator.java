package throwing.functional;

/**
 * Double operator whose apply may throw E.
 */
@FunctionalInterface
public interface ThrowingDoubleUnaryOperator<E extends Throwable> {

    double applyAsDouble(double operand) throws E;

    default ThrowingDoubleUnaryOperator<E> andThen(ThrowingDoubleUnaryOperator<E> next) {
        return DoubleOperatorCombinators.andThen(this, next);
    }

    default ThrowingDoubleUnaryOperator<E> compose(ThrowingDoubleUnaryOperator<E> before) {
        return DoubleOperatorCombinators.compose(this, before);
    }
}

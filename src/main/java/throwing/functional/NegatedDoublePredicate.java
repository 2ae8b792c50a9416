package throwing.functional;

/**
 * Inverts the result of operand; an exception from operand propagates instead of being inverted.
 */
public final class NegatedDoublePredicate implements ThrowingDoublePredicate {
    public final ThrowingDoublePredicate operand;

    public NegatedDoublePredicate(ThrowingDoublePredicate predicate) {
        operand = predicate;
    }

    /**
     * Null operand yields a NullPointerException here, not at construction.
     */
    @Override
    public final boolean test(double value) {
        try {
            return ThrowingDoublePredicates.testNot(operand, value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingDoublePredicate or(ThrowingDoublePredicate other) {
        return ThrowingDoublePredicates.or(this, other);
    }

    @Override
    public ThrowingDoublePredicate and(ThrowingDoublePredicate other) {
        return ThrowingDoublePredicates.and(this, other);
    }

    @Override
    public ThrowingDoublePredicate negate() {
        return ThrowingDoublePredicates.negate(this);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

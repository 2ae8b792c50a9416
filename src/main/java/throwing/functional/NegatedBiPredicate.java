package throwing.functional;

/**
 * Inverts the result of operand; an exception from operand propagates instead of being inverted.
 */
public final class NegatedBiPredicate implements ThrowingBiPredicate {
    public final ThrowingBiPredicate operand;

    public NegatedBiPredicate(ThrowingBiPredicate predicate) {
        operand = predicate;
    }

    /**
     * Null operand yields a NullPointerException here, not at construction.
     */
    @Override
    public final boolean test(Object t, Object u) {
        try {
            return BiPredicates.testNot(operand, t, u);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingBiPredicate or(ThrowingBiPredicate other) {
        return BiPredicates.or(this, other);
    }

    @Override
    public ThrowingBiPredicate and(ThrowingBiPredicate other) {
        return BiPredicates.and(this, other);
    }

    @Override
    public ThrowingBiPredicate negate() {
        return BiPredicates.negate(this);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

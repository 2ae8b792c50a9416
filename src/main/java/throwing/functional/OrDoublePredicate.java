package throwing.functional;

/**
 * Disjunction of two double predicates; second runs only if first returns false.
 */
public final class OrDoublePredicate implements ThrowingDoublePredicate {
    public final ThrowingDoublePredicate first;
    public final ThrowingDoublePredicate second;

    public OrDoublePredicate(
            ThrowingDoublePredicate first,
            ThrowingDoublePredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    /**
     * Exceptions from either operand propagate unwrapped.
     */
    @Override
    public final boolean test(double value) {
        try {
            return ThrowingDoublePredicates.testOr(first, second, value);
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

package throwing.functional;

/**
 * Conjunction of two double predicates; second runs only if first returns true.
 */
public final class AndDoublePredicate implements ThrowingDoublePredicate {
    public final ThrowingDoublePredicate first;
    public final ThrowingDoublePredicate second;

    public AndDoublePredicate(
            ThrowingDoublePredicate first,
            ThrowingDoublePredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    /**
     * For example, first false on 5 means second is never called on 5.
     */
    @Override
    public final boolean test(double value) {
        try {
            return ThrowingDoublePredicates.testAnd(first, second, value);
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

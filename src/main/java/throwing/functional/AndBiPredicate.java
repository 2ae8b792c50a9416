/*
 * A two-argument predicate that holds two operands and answers their logical AND through
 * BiPredicates.testAnd. That method tests second only when first gave true. BiPredicates.and
 * raises NullPointerException for a null right operand when it builds this wrapper.
 */
package throwing.functional;

public final class AndBiPredicate implements ThrowingBiPredicate {
    /**
     * This operand is evaluated first. If it answers false or throws, second is never called for
     * that pair.
     */
    public final ThrowingBiPredicate first;
    public final ThrowingBiPredicate second;

    public AndBiPredicate(
            ThrowingBiPredicate first,
            ThrowingBiPredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ThrowingBiPredicate and(ThrowingBiPredicate other) {
        return BiPredicates.and(this, other);
    }

    @Override
    public ThrowingBiPredicate or(ThrowingBiPredicate other) {
        return BiPredicates.or(this, other);
    }

    @Override
    public ThrowingBiPredicate negate() {
        return BiPredicates.negate(this);
    }

    @Override
    public final boolean test(Object t, Object u) {
        try {
            // Each Throwable from either operand reaches the caller as the same object, with no
            // wrapping exception.
            return BiPredicates.testAnd(first, second, t, u);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

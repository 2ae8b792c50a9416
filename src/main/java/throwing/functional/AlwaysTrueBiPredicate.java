/*
 * A shared two-argument predicate that answers true for any pair of objects, nulls included, using
 * BiPredicates.testTrue. Its negate builds a NegatedBiPredicate around it rather than returning
 * the false constant.
 */
package throwing.functional;

public final class AlwaysTrueBiPredicate implements ThrowingBiPredicate {

    private AlwaysTrueBiPredicate() {
    }

    public static final AlwaysTrueBiPredicate INSTANCE = new AlwaysTrueBiPredicate();

    @Override
    public ThrowingBiPredicate and(ThrowingBiPredicate other) {
        // AndBiPredicate evaluates with &&, so ALWAYS_TRUE.and(p).test(t, u) still calls p: the
        // first operand gives true and never stops the check early.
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
            return BiPredicates.testTrue(t, u);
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

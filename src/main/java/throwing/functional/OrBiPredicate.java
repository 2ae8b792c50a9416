/*
 * A two-argument predicate that answers the short-circuit OR of first and second through
 * BiPredicates.testOr. second is tested only when first gave false. Instances made by
 * BiPredicates.or never hold a null second operand, because that method rejects one.
 */
package throwing.functional;

public final class OrBiPredicate implements ThrowingBiPredicate {
    public final ThrowingBiPredicate first;
    public final ThrowingBiPredicate second;

    public OrBiPredicate(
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
            // Example: first accepts equal arguments. For t and u both "a", the result is true
            // without calling second; for "a" and "b", the result is whatever second answers.
            return BiPredicates.testOr(first, second, t, u);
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

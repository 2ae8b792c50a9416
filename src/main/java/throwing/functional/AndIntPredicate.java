/*
 * An int predicate that combines two operands with short-circuit AND through
 * IntPredicates.testAnd. Chaining a.and(b).and(c) nests them as AndIntPredicate(AndIntPredicate(a,
 * b), c), so evaluation runs left to right and stops at the first false.
 */
package throwing.functional;

public final class AndIntPredicate implements ThrowingIntPredicate {
    public final ThrowingIntPredicate first;
    public final ThrowingIntPredicate second;

    public AndIntPredicate(
            ThrowingIntPredicate first,
            ThrowingIntPredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(int value) {
        try {
            // Example: first accepts even values and second accepts values above 10. Value 3 fails
            // first, so second never runs; value 12 passes both and gives true.
            return IntPredicates.testAnd(first, second, value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingIntPredicate or(ThrowingIntPredicate other) {
        return IntPredicates.or(this, other);
    }

    @Override
    public ThrowingIntPredicate and(ThrowingIntPredicate other) {
        return IntPredicates.and(this, other);
    }

    @Override
    public ThrowingIntPredicate negate() {
        return IntPredicates.negate(this);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

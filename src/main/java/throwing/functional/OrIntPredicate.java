/*
 * An int predicate whose test returns first's answer OR second's through IntPredicates.testOr.
 * second is called only when first rejects the value, so any exception second could raise can only
 * occur on that path.
 */
package throwing.functional;

public final class OrIntPredicate implements ThrowingIntPredicate {
    /**
     * Both operands are final and public, set once in the constructor. Because a.or(b).or(c) nests
     * this class, a is always tested first.
     */
    public final ThrowingIntPredicate first;
    public final ThrowingIntPredicate second;

    public OrIntPredicate(
            ThrowingIntPredicate first,
            ThrowingIntPredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(int value) {
        try {
            return IntPredicates.testOr(first, second, value);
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

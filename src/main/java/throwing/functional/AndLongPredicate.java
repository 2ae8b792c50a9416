/*
 * A long predicate that keeps two operands and hands both, with the tested value, to
 * LongPredicates.testAnd. Anything raised there is rethrown unchanged. Its or, and and negate
 * build further wrappers through LongPredicates, with this object as the left operand.
 */
package throwing.functional;

public final class AndLongPredicate implements ThrowingLongPredicate {
    /**
     * The field is public and final, so the operand pair is fixed after construction and can be
     * read by code that walks a combined predicate.
     */
    public final ThrowingLongPredicate first;
    public final ThrowingLongPredicate second;

    public AndLongPredicate(
            ThrowingLongPredicate first,
            ThrowingLongPredicate second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ThrowingLongPredicate or(ThrowingLongPredicate other) {
        return LongPredicates.or(this, other);
    }

    @Override
    public final boolean test(long value) {
        try {
            return LongPredicates.testAnd(first, second, value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingLongPredicate and(ThrowingLongPredicate other) {
        return LongPredicates.and(this, other);
    }

    @Override
    public ThrowingLongPredicate negate() {
        return LongPredicates.negate(this);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

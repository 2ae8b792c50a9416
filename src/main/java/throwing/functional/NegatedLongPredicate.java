/*
 * A long predicate built around a single operand. Its test hands that operand and the value to
 * LongPredicates.testNot and rethrows anything raised there without wrapping. Its or, and and
 * negate each pass this object to LongPredicates, so combining builds larger trees rather than
 * changing this one.
 */
package throwing.functional;

public final class NegatedLongPredicate implements ThrowingLongPredicate {
    public final ThrowingLongPredicate operand;

    public NegatedLongPredicate(ThrowingLongPredicate predicate) {
        // The operand is stored exactly as given and, being final, is never replaced afterwards.
        operand = predicate;
    }

    @Override
    public ThrowingLongPredicate or(ThrowingLongPredicate other) {
        return LongPredicates.or(this, other);
    }

    @Override
    public final boolean test(long value) {
        try {
            return LongPredicates.testNot(operand, value);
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

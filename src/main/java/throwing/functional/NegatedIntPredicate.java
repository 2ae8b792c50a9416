/*
 * An int predicate that inverts another one. test passes the value to IntPredicates.testNot, which
 * returns the opposite of the operand's answer, and any exception from the operand reaches the
 * caller unchanged. Negating this predicate again wraps it in a further NegatedIntPredicate.
 */
package throwing.functional;

public final class NegatedIntPredicate implements ThrowingIntPredicate {
    /**
     * Example: if the operand accepts values below 0, test(-1) returns false and test(4) returns
     * true.
     */
    public final ThrowingIntPredicate operand;

    public NegatedIntPredicate(ThrowingIntPredicate predicate) {
        operand = predicate;
    }

    @Override
    public final boolean test(int value) {
        try {
            return IntPredicates.testNot(operand, value);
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

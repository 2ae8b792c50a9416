/*
 * A shared long predicate whose test delegates to LongPredicates.testFalse for every value. Its
 * or, and and negate each pass this object to the matching LongPredicates factory, so a combined
 * result wraps it instead of changing it.
 */
package throwing.functional;

public final class AlwaysFalseLongPredicate implements ThrowingLongPredicate {

    private AlwaysFalseLongPredicate() {
    }

    public static final AlwaysFalseLongPredicate INSTANCE = new AlwaysFalseLongPredicate();

    @Override
    public ThrowingLongPredicate or(ThrowingLongPredicate other) {
        return LongPredicates.or(this, other);
    }

    @Override
    public final boolean test(long value) {
        try {
            return LongPredicates.testFalse(value);
        } catch (Throwable throwable) {
            // testFalse declares Throwable, so the catch rethrows whatever it raises as the same
            // object instead of wrapping it.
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

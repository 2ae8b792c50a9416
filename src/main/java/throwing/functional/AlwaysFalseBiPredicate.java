/*
 * A single shared two-argument predicate that answers false for any pair, nulls included, by
 * calling BiPredicates.testFalse. Calling and, or or negate never changes it; each wraps it in a
 * new combinator built by BiPredicates.
 */
package throwing.functional;

public final class AlwaysFalseBiPredicate implements ThrowingBiPredicate {

    /**
     * The constructor is private, so INSTANCE is the only object of this final class.
     */
    private AlwaysFalseBiPredicate() {
    }

    public static final AlwaysFalseBiPredicate INSTANCE = new AlwaysFalseBiPredicate();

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
            return BiPredicates.testFalse(t, u);
        } catch (Throwable throwable) {
            // The try is required because testFalse declares Throwable while this test declares
            // nothing. Anything raised is rethrown as the same object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

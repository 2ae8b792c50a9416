package throwing.functional;

/**
 * Singleton double predicate that is true for every value.
 */
public final class TrueDoublePredicate implements ThrowingDoublePredicate {

    private TrueDoublePredicate() {
    }

    public static final TrueDoublePredicate INSTANCE = new TrueDoublePredicate();

    /**
     * Returns true without reading value.
     */
    @Override
    public final boolean test(double value) {
        try {
            return ThrowingDoublePredicates.testTrue(value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingDoublePredicate or(ThrowingDoublePredicate other) {
        return ThrowingDoublePredicates.or(this, other);
    }

    @Override
    public ThrowingDoublePredicate and(ThrowingDoublePredicate other) {
        return ThrowingDoublePredicates.and(this, other);
    }

    @Override
    public ThrowingDoublePredicate negate() {
        return ThrowingDoublePredicates.negate(this);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

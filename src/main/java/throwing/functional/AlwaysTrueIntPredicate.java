/*
 * A shared int predicate that answers true for every int through IntPredicates.testTrue. It
 * rethrows any thrown value as is, so test need not declare it. Its or, and and negate return new
 * combinator objects built by IntPredicates.
 */
package throwing.functional;

public final class AlwaysTrueIntPredicate implements ThrowingIntPredicate {

    private AlwaysTrueIntPredicate() {
    }

    public static final AlwaysTrueIntPredicate INSTANCE = new AlwaysTrueIntPredicate();

    @Override
    public final boolean test(int value) {
        try {
            return IntPredicates.testTrue(value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingIntPredicate or(ThrowingIntPredicate other) {
        // OrIntPredicate evaluates with ||, so ALWAYS_TRUE.or(p) never calls p. For value 5 the
        // first operand gives true and evaluation stops there.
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

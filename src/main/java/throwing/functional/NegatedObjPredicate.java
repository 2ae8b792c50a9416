/*
 * An object predicate built around one operand. Its test hands the operand and the argument to
 * ObjPredicateCombinators.testNot, and any Throwable raised there is rethrown as is through
 * sneakyThrow. Its combinators pass this object as the left side to ObjPredicateCombinators, so
 * the operand keeps its value for the object's lifetime.
 */
package throwing.functional;

public final class NegatedObjPredicate implements ThrowingObjPredicate {
    public final ThrowingObjPredicate operand;

    public NegatedObjPredicate(ThrowingObjPredicate predicate) {
        operand = predicate;
    }

    @Override
    public ThrowingObjPredicate or(ThrowingObjPredicate other) {
        return ObjPredicateCombinators.or(this, other);
    }

    @Override
    public ThrowingObjPredicate and(ThrowingObjPredicate other) {
        return ObjPredicateCombinators.and(this, other);
    }

    @Override
    public ThrowingObjPredicate negate() {
        return ObjPredicateCombinators.negate(this);
    }

    @Override
    public final boolean test(Object t) {
        try {
            // The parameter is Object because the class implements the raw ThrowingObjPredicate
            // type.
            return ObjPredicateCombinators.testNot(operand, t);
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

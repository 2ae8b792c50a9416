package throwing.functional;

import java.util.Objects;

/**
 * Static helpers behind the object predicate combinators.
 */
public final class ObjPredicateCombinators {

    /**
     * Short-circuits: b runs only when a returns true.
     */
    @SuppressWarnings("unchecked")
    public static ThrowingObjPredicate and(ThrowingObjPredicate a, ThrowingObjPredicate b) {
        Objects.requireNonNull(b);
        return t -> a.test(t) && b.test(t);
    }

    /**
     * Short-circuits: b runs only when a returns false.
     */
    @SuppressWarnings("unchecked")
    public static ThrowingObjPredicate or(ThrowingObjPredicate a, ThrowingObjPredicate b) {
        Objects.requireNonNull(b);
        return t -> a.test(t) || b.test(t);
    }

    public static ThrowingObjPredicate negate(ThrowingObjPredicate predicate) {
        return new NegatedObjPredicate(predicate);
    }

    @SuppressWarnings("unchecked")
    public static boolean testNot(ThrowingObjPredicate predicate, Object t) throws Throwable {
        return !predicate.test(t);
    }
}

package throwing.functional;

import java.util.Objects;

/**
 * Static helpers behind the long predicate combinators.
 */
public final class LongPredicates {

    public static ThrowingLongPredicate and(ThrowingLongPredicate a, ThrowingLongPredicate b) {
        Objects.requireNonNull(b);
        return new AndLongPredicate(a, b);
    }

    public static ThrowingLongPredicate or(ThrowingLongPredicate a, ThrowingLongPredicate b) {
        Objects.requireNonNull(b);
        return new OrLongPredicate(a, b);
    }

    public static ThrowingLongPredicate negate(ThrowingLongPredicate predicate) {
        return new NegatedLongPredicate(predicate);
    }

    /**
     * Short-circuits: b runs only when a returns true.
     */
    public static boolean testAnd(ThrowingLongPredicate a, ThrowingLongPredicate b, long t) throws Throwable {
        return a.test(t) && b.test(t);
    }

    public static boolean testNot(ThrowingLongPredicate predicate, long t) throws Throwable {
        return !predicate.test(t);
    }

    /**
     * Short-circuits: b runs only when a returns false.
     */
    public static boolean testOr(ThrowingLongPredicate a, ThrowingLongPredicate b, long t) throws Throwable {
        return a.test(t) || b.test(t);
    }

    public static boolean testFalse(long operand) throws Throwable {
        return false;
    }
}

/*
 * Static factories and helpers behind the bi-predicate wrappers. and, or and negate build
 * AndBiPredicate, OrBiPredicate and NegatedBiPredicate objects, while the test methods hold the
 * logic those objects call. The wrappers catch the Throwable these helpers declare and rethrow it
 * unchanged. alwaysFalse and alwaysTrue hand out the shared constants from ThrowingBiPredicate
 * under any type arguments.
 */
package throwing.functional;

import java.util.Objects;

public final class BiPredicates<T, U, E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingBiPredicate alwaysFalse = ThrowingBiPredicate.ALWAYS_FALSE;
    }

    public static ThrowingBiPredicate and(ThrowingBiPredicate a, ThrowingBiPredicate b) {
        // Only the right operand is checked here. A null b fails with NullPointerException when
        // the predicates are combined, not later inside test.
        Objects.requireNonNull(b);
        return new AndBiPredicate(a, b);
    }

    public static ThrowingBiPredicate or(ThrowingBiPredicate a, ThrowingBiPredicate b) {
        Objects.requireNonNull(b);
        return new OrBiPredicate(a, b);
    }

    public static ThrowingBiPredicate negate(ThrowingBiPredicate predicate) {
        return new NegatedBiPredicate(predicate);
    }

    public static boolean testAnd(ThrowingBiPredicate a, ThrowingBiPredicate b, Object t, Object u) throws Throwable {
        // This is a short-circuit check: b is tested only when a returned true, so a false result
        // or an exception from a skips b entirely.
        return a.test(t, u) && b.test(t, u);
    }

    public static boolean testNot(ThrowingBiPredicate predicate, Object t, Object u) throws Throwable {
        return !predicate.test(t, u);
    }

    public static boolean testOr(ThrowingBiPredicate a, ThrowingBiPredicate b, Object t, Object u) throws Throwable {
        // b runs only when a returned false. If a throws, b is skipped as well.
        return a.test(t, u) || b.test(t, u);
    }

    /**
     * The raw constant is cast unchecked to the caller's T, U and E. One object can serve every
     * type choice because it never inspects its arguments.
     */
    @SuppressWarnings("unchecked")
    public static <T, U, E extends Throwable> ThrowingBiPredicate<T, U, E> alwaysFalse() {
        return ThrowingBiPredicate.ALWAYS_FALSE;
    }

    public static boolean testFalse(Object t, Object u) throws Throwable {
        return false;
    }

    public static boolean testTrue(Object t, Object u) throws Throwable {
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T, U, E extends Throwable> ThrowingBiPredicate<T, U, E> alwaysTrue() {
        return ThrowingBiPredicate.ALWAYS_TRUE;
    }
}

/*
 * Static helpers for double predicates. and, or and negate wrap operands in AndDoublePredicate,
 * OrDoublePredicate and NegatedDoublePredicate, while testAnd, testOr and testNot hold the
 * evaluation logic. The helpers declare Throwable so operand exceptions pass through. alwaysFalse
 * and alwaysTrue return the shared constants of ThrowingDoublePredicate, cast to the caller's E.
 */
package throwing.functional;

import java.util.Objects;

public final class ThrowingDoublePredicates<E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingDoublePredicate alwaysFalse = ThrowingDoublePredicate.ALWAYS_FALSE;
    }

    public static ThrowingDoublePredicate and(ThrowingDoublePredicate a, ThrowingDoublePredicate b) {
        // Only b is checked, so a null right operand fails here with NullPointerException.
        Objects.requireNonNull(b);
        return new AndDoublePredicate(a, b);
    }

    public static ThrowingDoublePredicate or(ThrowingDoublePredicate a, ThrowingDoublePredicate b) {
        Objects.requireNonNull(b);
        return new OrDoublePredicate(a, b);
    }

    public static ThrowingDoublePredicate negate(ThrowingDoublePredicate predicate) {
        return new NegatedDoublePredicate(predicate);
    }

    public static boolean testAnd(ThrowingDoublePredicate a, ThrowingDoublePredicate b, double t) throws Throwable {
        // This is a short-circuit check. For NaN, with a testing t > 0, a gives false and b is
        // never called.
        return a.test(t) && b.test(t);
    }

    public static boolean testNot(ThrowingDoublePredicate predicate, double t) throws Throwable {
        return !predicate.test(t);
    }

    public static boolean testOr(ThrowingDoublePredicate a, ThrowingDoublePredicate b, double t) throws Throwable {
        // b is evaluated only when a rejected the value.
        return a.test(t) || b.test(t);
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingDoublePredicate<E> alwaysFalse() {
        return ThrowingDoublePredicate.ALWAYS_FALSE;
    }

    /**
     * Returns false for every double, including NaN and both infinities.
     */
    public static boolean testFalse(double operand) throws Throwable {
        return false;
    }

    public static boolean testTrue(double operand) throws Throwable {
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingDoublePredicate<E> alwaysTrue() {
        return ThrowingDoublePredicate.ALWAYS_TRUE;
    }
}

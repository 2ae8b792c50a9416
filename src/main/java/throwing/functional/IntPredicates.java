/*
 * Static helpers for int predicates. and, or and negate wrap operands in AndIntPredicate,
 * OrIntPredicate and NegatedIntPredicate, and testAnd, testOr and testNot evaluate those wrappers.
 * The test helpers declare Throwable so that operand failures propagate. alwaysFalse and
 * alwaysTrue return the shared constants of ThrowingIntPredicate, cast to the requested exception
 * type.
 */
package throwing.functional;

import java.util.Objects;

public final class IntPredicates<E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingIntPredicate alwaysFalse = ThrowingIntPredicate.ALWAYS_FALSE;
    }

    public static ThrowingIntPredicate and(ThrowingIntPredicate a, ThrowingIntPredicate b) {
        // A null right operand is rejected here with NullPointerException, before any wrapper
        // exists.
        Objects.requireNonNull(b);
        return new AndIntPredicate(a, b);
    }

    public static ThrowingIntPredicate or(ThrowingIntPredicate a, ThrowingIntPredicate b) {
        Objects.requireNonNull(b);
        return new OrIntPredicate(a, b);
    }

    public static ThrowingIntPredicate negate(ThrowingIntPredicate predicate) {
        // A NegatedIntPredicate is wrapped again rather than unwrapped, so p.negate().negate()
        // evaluates p and flips its answer twice.
        return new NegatedIntPredicate(predicate);
    }

    public static boolean testAnd(ThrowingIntPredicate a, ThrowingIntPredicate b, int t) throws Throwable {
        return a.test(t) && b.test(t);
    }

    public static boolean testNot(ThrowingIntPredicate predicate, int t) throws Throwable {
        return !predicate.test(t);
    }

    public static boolean testOr(ThrowingIntPredicate a, ThrowingIntPredicate b, int t) throws Throwable {
        // Example: with a accepting odd values and value 7, a answers true and b is never called.
        return a.test(t) || b.test(t);
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingIntPredicate<E> alwaysFalse() {
        return ThrowingIntPredicate.ALWAYS_FALSE;
    }

    public static boolean testFalse(int operand) throws Throwable {
        return false;
    }

    public static boolean testTrue(int operand) throws Throwable {
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingIntPredicate<E> alwaysTrue() {
        return ThrowingIntPredicate.ALWAYS_TRUE;
    }
}

/*
 * A double predicate that may throw E. It has shared always-false and always-true constants, and
 * its and, or and negate combinators take the same E.
 */
package throwing.functional;

public interface ThrowingDoublePredicate<E extends Throwable> {

    static final ThrowingDoublePredicate ALWAYS_FALSE = FalseDoublePredicate.INSTANCE;
    static final ThrowingDoublePredicate ALWAYS_TRUE = TrueDoublePredicate.INSTANCE;

    boolean test(double t) throws E;

    ThrowingDoublePredicate<E> and(ThrowingDoublePredicate<E> that);

    ThrowingDoublePredicate<E> or(ThrowingDoublePredicate<E> that);

    ThrowingDoublePredicate<E> negate();
}

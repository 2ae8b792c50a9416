/*
 * An int predicate that may throw E. It has ALWAYS_FALSE and ALWAYS_TRUE singletons, and or, and
 * and negate combinators that each implementation supplies.
 */
package throwing.functional;

public interface ThrowingIntPredicate<E extends Throwable> {

    static final ThrowingIntPredicate ALWAYS_FALSE = AlwaysFalseIntPredicate.INSTANCE;
    static final ThrowingIntPredicate ALWAYS_TRUE = AlwaysTrueIntPredicate.INSTANCE;

    boolean test(int t) throws E;

    ThrowingIntPredicate<E> or(ThrowingIntPredicate<E> that);

    ThrowingIntPredicate<E> and(ThrowingIntPredicate<E> that);

    ThrowingIntPredicate<E> negate();
}

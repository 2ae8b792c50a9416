/*
 * A two-argument predicate whose test may throw E. It offers shared always-false and always-true
 * instances, plus and, or and negate combinators that every implementation must supply.
 */
package throwing.functional;

public interface ThrowingBiPredicate<T, U, E extends Throwable> {

    static final ThrowingBiPredicate ALWAYS_FALSE = AlwaysFalseBiPredicate.INSTANCE;
    static final ThrowingBiPredicate ALWAYS_TRUE = AlwaysTrueBiPredicate.INSTANCE;

    boolean test(T t, U u) throws E;

    ThrowingBiPredicate<T, U, E> and(ThrowingBiPredicate<? super T, ? super U, E> that);

    ThrowingBiPredicate<T, U, E> or(ThrowingBiPredicate<? super T, ? super U, E> that);

    ThrowingBiPredicate<T, U, E> negate();
}

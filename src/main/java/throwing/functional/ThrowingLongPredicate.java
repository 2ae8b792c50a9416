package throwing.functional;

/**
 * Long predicate whose test may throw E.
 */
public interface ThrowingLongPredicate<E extends Throwable> {

    boolean test(long t) throws E;

    ThrowingLongPredicate<E> or(ThrowingLongPredicate<E> that);

    ThrowingLongPredicate<E> and(ThrowingLongPredicate<E> that);

    ThrowingLongPredicate<E> negate();
}

package throwing.functional;

/**
 * Object predicate whose test may throw E.
 */
@FunctionalInterface
public interface ThrowingObjPredicate<T, E extends Throwable> {

    boolean test(T t) throws E;

    default ThrowingObjPredicate<T, E> or(ThrowingObjPredicate<T, E> that) {
        return ObjPredicateCombinators.or(this, that);
    }

    default ThrowingObjPredicate<T, E> and(ThrowingObjPredicate<T, E> that) {
        return ObjPredicateCombinators.and(this, that);
    }

    default ThrowingObjPredicate<T, E> negate() {
        return ObjPredicateCombinators.negate(this);
    }
}

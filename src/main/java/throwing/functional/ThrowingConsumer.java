package throwing.functional;

/**
 * Consumer whose accept may throw E.
 */
@FunctionalInterface
public interface ThrowingConsumer<T, E extends Throwable> {

    void accept(T t) throws E;

    default ThrowingConsumer<T, E> andThen(ThrowingConsumer<T, E> next) {
        return ConsumerCombinators.andThen(this, next);
    }
}

package throwing.functional;

import java.util.Objects;

/**
 * Static helpers behind the consumer combinators.
 */
public final class ConsumerCombinators {

    public static ThrowingConsumer andThen(ThrowingConsumer first, ThrowingConsumer second) {
        Objects.requireNonNull(second);
        return new ThenConsumer(first, second);
    }

    /**
     * Runs first, then second, with the same value.
     */
    @SuppressWarnings("unchecked")
    public static void accept(ThrowingConsumer first, ThrowingConsumer second, Object t) throws Throwable {
        first.accept(t);
        second.accept(t);
    }
}

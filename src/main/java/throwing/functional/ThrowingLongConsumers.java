/*
 * Static helpers for long consumers. andThen wraps two consumers in a ThenLongConsumer, acceptBoth
 * feeds one value to both of them in order, and noOp returns the shared NO_OP constant cast to the
 * caller's E.
 */
package throwing.functional;

import java.util.Objects;

public final class ThrowingLongConsumers<E extends Throwable> {

    static {
        // Reading the constant makes sure the interface is initialized.
        ThrowingLongConsumer noOp = ThrowingLongConsumer.NO_OP;
    }

    public static ThrowingLongConsumer andThen(ThrowingLongConsumer first, ThrowingLongConsumer second) {
        // A null second consumer fails here, when the consumers are combined.
        Objects.requireNonNull(second);
        return new ThenLongConsumer(first, second);
    }

    public static void acceptBoth(ThrowingLongConsumer first, ThrowingLongConsumer second, long t) throws Throwable {
        // first runs before second. If first throws, second is not called for that value.
        first.accept(t);
        second.accept(t);
    }

    public static void acceptNothing(long ignored) throws Throwable {
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> ThrowingLongConsumer<E> noOp() {
        return ThrowingLongConsumer.NO_OP;
    }
}

/*
 * Consumes a long and may throw E. andThen chains another consumer, and NO_OP is a shared
 * instance.
 */
package throwing.functional;

public interface ThrowingLongConsumer<E extends Throwable> {

    static final ThrowingLongConsumer NO_OP = LongConsumerConstants.INSTANCE;

    void accept(long t) throws E;

    ThrowingLongConsumer<E> andThen(ThrowingLongConsumer<E> after);
}

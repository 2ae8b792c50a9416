package throwing.functional;

/**
 * The long consumer that ignores its input.
 */
public final class LongConsumerConstants implements ThrowingLongConsumer {

    public static final LongConsumerConstants INSTANCE = new LongConsumerConstants();

    private LongConsumerConstants() {
    }

    @Override
    public void accept(long t) {
    }

    @Override
    public ThrowingLongConsumer andThen(ThrowingLongConsumer after) {
        return ThrowingLongConsumers.andThen(this, after);
    }
}

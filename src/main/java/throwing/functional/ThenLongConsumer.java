package throwing.functional;

/**
 * Runs two long consumers in order with the same value.
 */
public final class ThenLongConsumer implements ThrowingLongConsumer {
    public final ThrowingLongConsumer first;
    public final ThrowingLongConsumer second;

    public ThenLongConsumer(
            ThrowingLongConsumer first,
            ThrowingLongConsumer second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(long value) {
        try {
            ThrowingLongConsumers.acceptBoth(first, second, value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ThrowingLongConsumer andThen(ThrowingLongConsumer after) {
        return ThrowingLongConsumers.andThen(this, after);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

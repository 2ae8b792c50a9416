/*
 * A consumer holding two consumers, first and second, which accept hands together with the item to
 * ConsumerCombinators.accept. A Throwable raised there is rethrown unchanged. andThen builds a
 * further combination through ConsumerCombinators, with this consumer as its first part and next
 * as its second.
 */
package throwing.functional;

public final class ThenConsumer implements ThrowingConsumer {
    public final ThrowingConsumer first;
    public final ThrowingConsumer second;

    public ThenConsumer(
            ThrowingConsumer first,
            ThrowingConsumer second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ThrowingConsumer andThen(ThrowingConsumer next) {
        return ConsumerCombinators.andThen(this, next);
    }

    @Override
    public final void accept(Object t) {
        try {
            ConsumerCombinators.accept(first, second, t);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

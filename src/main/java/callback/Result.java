package callback;

/**
 * Outcome delivered to a {@link ResultSource.ResultListener}.
 */
public final class Result<T> {
}

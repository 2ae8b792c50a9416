package listeners;

/**
 * The channel of the call signalling is ready or stopped; messages kept while it was not are sent from the given one on.
 */
public interface CallChannelListener {
    void onCallReady();

    void onCallStopped();

    void flushCallMessages(String fromMessageId);
}

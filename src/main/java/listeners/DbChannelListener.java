package listeners;

/**
 * The channel of the stored messages (single chats) is ready or stopped; messages kept while it was not are sent from the given one on.
 */
public interface DbChannelListener {
    void onDbReady();

    void onDbStopped();

    void flushDbMessages(String fromMessageId);
}

package listeners;

/**
 * The party channel is ready or stopped; messages kept while it was not are sent from the given one on.
 */
public interface PartyChannelListener {
    void onPartyReady();

    void onPartyStopped();

    void flushPartyMessages(String fromMessageId);
}

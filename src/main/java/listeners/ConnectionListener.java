package listeners;

/**
 * The chat connection of the IM came up or went down.
 */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}

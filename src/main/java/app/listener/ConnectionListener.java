/*
 * Callback pair notified when a connection is established or lost.
 */
package app.listener;

public interface ConnectionListener {

    public void onConnected();

    public void onDisconnected();
}

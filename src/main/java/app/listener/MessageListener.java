/*
 * Receives a message identified only by an action string.
 */
package app.listener;

public interface MessageListener {

    public void onMessage(String action);
}

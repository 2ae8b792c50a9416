/*
 * Receives an error that is described only by a string message.
 */
package app.listener;

public interface ErrorListener {

    public void onError(String error);
}

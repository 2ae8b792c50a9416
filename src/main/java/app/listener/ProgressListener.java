/*
 * Notified on each progress step, which carries no amount, and on completion.
 */
package app.listener;

public interface ProgressListener {

    public void onProgress();

    public void onComplete();
}

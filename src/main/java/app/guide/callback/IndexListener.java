/*
 * Single-method callback that receives an integer index when it changes.
 */
package app.guide.callback;

public interface IndexListener {
    void onIndexChanged(int index);
}

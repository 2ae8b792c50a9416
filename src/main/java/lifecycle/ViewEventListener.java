/*
 * Listener contract for click, start and stop events, none of which takes arguments.
 */
package lifecycle;

public interface ViewEventListener {
    void onClick();

    void onStart();

    void onStop();
}

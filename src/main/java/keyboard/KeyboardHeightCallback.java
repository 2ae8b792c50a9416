/*
 * Callback contract for reading and updating a stored keyboard height and reporting whether it
 * shows.
 */
package keyboard;

public interface KeyboardHeightCallback {
    int getHeight();
    void refreshHeight(int height);
    void onKeyboardShowing(boolean showing);
}

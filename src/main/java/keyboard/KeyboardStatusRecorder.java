/*
 * Contract for recording keyboard state taken from a given Android Window.
 */
package keyboard;

import android.view.Window;

public interface KeyboardStatusRecorder {
    void recordKeyboardStatus(Window window);
}

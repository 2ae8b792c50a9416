/*
 * Contract for a panel that reacts to the keyboard showing or hiding and reports its own state.
 */
package keyboard;

public interface KeyboardPanel {
    void handleShow();

    void handleHide();

    boolean isKeyboardShowing();

    boolean isVisible();

    void setIgnoreRecommendHeight(boolean h);
}

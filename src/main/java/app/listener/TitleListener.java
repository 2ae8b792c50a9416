/*
 * Receives the new title text whenever a title changes.
 */
package app.listener;

public interface TitleListener {

    void onTitleChanged(String title);
}

/*
 * Listener that is told which View was clicked.
 */
package app.callback;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}

/*
 * Callback that receives three int values together with a View.
 */
package app.callback;

import android.view.View;

public interface IntTripleViewCallback {
    void onIntTripleView(int one, int two, int three, View view);
}

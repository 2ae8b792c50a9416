/*
 * Callback that receives a clicked View together with a guide Controller.
 */
package app.guide.callback;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface GuideViewClickListener {
    void onViewClick(View view, Controller controller);
}

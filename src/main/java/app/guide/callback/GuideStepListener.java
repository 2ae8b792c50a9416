/*
 * Callback pair told when a guide Controller is shown and when it is removed.
 */
package app.guide.callback;

import com.app.hubert.guide.core.Controller;

public interface GuideStepListener {
    void onControllerShow(Controller controller);
    void onControllerRemove(Controller controller);
}

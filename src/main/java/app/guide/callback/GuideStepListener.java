package app.guide.callback;

import com.app.hubert.guide.core.b;

public interface GuideStepListener {
    void onControllerShow(b controller);
    void onControllerRemove(b controller);
}

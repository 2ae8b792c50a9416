package animator;

import android.graphics.drawable.Drawable;

public interface AnimatorStopListener {
    void onAnimationStop(Drawable drawable);
}

package animator;

import android.graphics.drawable.Drawable;

public interface AnimatorStartListener {
    void onAnimationStart(Drawable drawable);
}

package animator;

import android.graphics.drawable.Drawable;

public interface AnimatorResetListener {
    void onAnimationReset(Drawable drawable);
}

package animator;

import android.graphics.drawable.Drawable;

public interface AnimatorRepeatListener {
    void onAnimationRepeat(Drawable drawable);
}

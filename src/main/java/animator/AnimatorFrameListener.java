package animator;

import android.graphics.drawable.Drawable;

public interface AnimatorFrameListener {
    void onAnimationFrame(Drawable drawable, int frameNumber);
}

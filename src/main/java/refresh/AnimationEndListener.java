/*
 * Single-method callback for the end of an animation.
 */
package refresh;

public interface AnimationEndListener {

    void onAnimationEnd();
}

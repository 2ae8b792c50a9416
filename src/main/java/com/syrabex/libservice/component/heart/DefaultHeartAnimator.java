/*
 * Floats pooled heart ImageViews up a parent view and returns them to the pool when done.
 * animate() adds the view to the parent with the configured size. It builds a path with the base
 * class's createPath and runs a PathAnimation over it. That animation moves the view along the
 * path while it rotates, pops in scale and fades out. The shared runningCount lengthens each new
 * path and is reported by getActiveCount.
 */
package com.syrabex.libservice.component.heart;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.syrabex.libbase.utils.pool.ObjectPool;

import java.util.concurrent.atomic.AtomicInteger;

public class DefaultHeartAnimator extends HeartAnimator {
    /**
     * Goes up in onAnimationStart and down in onAnimationEnd. It is atomic because createPath and
     * getActiveCount read it while animations are running.
     */
    final private AtomicInteger runningCount;
    final private ObjectPool<ImageView> viewPool;

    public DefaultHeartAnimator(AnimConfig config, ObjectPool<ImageView> viewPool) {
        super(config);
        this.viewPool = viewPool;
        this.runningCount = new AtomicInteger(0);
    }

    @Override
    public void animate(final ImageView view, final ViewGroup parent) {
        // Width and height come from the config in pixels. Each heart is a new child of the parent
        // for the length of its animation.
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(config.heartWidth, config.heartHeight);
        parent.addView(view, params);

        // totalHeight 2 doubles config.animLength in createPath's climb distance, and randomAngle
        // gives the total tilt in degrees over the run.
        Animation anim = new PathAnimation(
                createPath(runningCount, parent, 2),
                randomAngle(),
                parent, view);
        anim.setDuration(config.animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                runningCount.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is detached before it goes back to the pool. addView throws if a child
                // still has a parent, so a reused view must be free of the old one.
                parent.removeView(view);
                viewPool.release(view);
                runningCount.decrementAndGet();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
    }

    static class PathAnimation extends Animation {
        private PathMeasure pathMeasure;
        private float pathLength;
        private ImageView image;
        private float rotationDegrees;

        public PathAnimation(Path path, float rotationDegrees,
                             View container, ImageView image) {
            this.pathMeasure = new PathMeasure(path, false);
            this.pathLength = pathMeasure.getLength();
            this.image = image;
            this.rotationDegrees = rotationDegrees;

            // Puts the container on a hardware layer while hearts animate. It is not switched back
            // here.
            container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            final Matrix matrix = t.getMatrix();
            // With POSITION_MATRIX_FLAG the matrix only translates to the point at distance
            // interpolatedTime × length, so motion along the measured contour is linear in time.
            pathMeasure.getMatrix(interpolatedTime * pathLength, matrix,
                    PathMeasure.POSITION_MATRIX_FLAG);

            // Rotation is set on the view itself and grows linearly from 0 to rotationDegrees.
            image.setRotation(interpolatedTime * rotationDegrees);

            float scale = 1f;
            // Time is scaled to a 0–3000 range. Below 200 (t < 1/15) the scale rises 0.2 to 1.1.
            // From 200 to 300 (t up to 0.1) it eases back to 1. After that it stays 1. Example: t
            // = 0.0333 gives 0.2 + 0.5 × 0.9 = 0.65.
            float progress = interpolatedTime * 3000;
            if(progress < 200) {
                scale = mapRange(interpolatedTime, 0f, 0.066666667f, 0.2f, 1.1f);
            } else if (progress < 300) {
                scale = mapRange(interpolatedTime, 0.066666667f, 0.1f, 1.1f, 1f);
            }

            image.setScaleX(scale);
            image.setScaleY(scale);

            // Opacity falls linearly from 1 at the start to 0 at the end.
            t.setAlpha(1 - interpolatedTime);
        }
    }

    /**
     * maps a value from a defined range to another range
     *
     * @param value input value
     * @param fromA min of original range of the input value
     * @param fromB max of original range of the input value
     * @param toC   min of target range
     * @param toD   max of target range
     * @return the value mapped into the target range
     */
    private static float mapRange(double value, double fromA, double fromB, double toC, double toD) {
        // Linear interpolation without clamping. Example: value 0.0833 in 0.0667–0.1 is halfway,
        // so the result is 1.1 + 0.5 × (1 − 1.1) = 1.05.
        return (float) (((value - fromA) / (fromB - fromA) * (toD - toC)) + toC);
    }

    @Override
    public int getActiveCount() {
        return runningCount.intValue();
    }
}

/*
 * Base heart animator: holds the size and path settings read from HeartView attributes, plus one
 * Random. It supplies the random tilt and the bezier path that subclasses animate along.
 * Subclasses implement animate and getActiveCount.
 */
package com.syrabex.libservice.component.heart;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrabex.libservice.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class HeartAnimator {
    /**
     * Holds pixel sizes for positions, lengths, random ranges and the heart size. The exceptions
     * are bezierFactor, an integer divisor, and animDuration, the value subclasses pass to
     * setDuration (milliseconds for an Animation).
     */
    public static class AnimConfig {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int bezierFactor;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        /**
         * Each attribute falls back to its resource default when the TypedArray lacks it.
         * getDimension returns a float, and the cast to int truncates toward zero.
         */
        static AnimConfig fromTypedArray(TypedArray a) {
            final AnimConfig config = new AnimConfig();
            final Resources resources = a.getResources();

            config.initX = (int) a.getDimension(
                    R.styleable.HeartView_initX,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_init_x)
            );
            config.initY = (int) a.getDimension(
                    R.styleable.HeartView_initY,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_init_y)
            );
            config.xRand = (int) a.getDimension(
                    R.styleable.HeartView_xRand,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand)
            );
            config.animLength = (int) a.getDimension(
                    R.styleable.HeartView_animLength,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_length)
            );
            config.animLengthRand = (int) a.getDimension(
                    R.styleable.HeartView_animLengthRand,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_length_rand)
            );
            // bezierFactor is read as a plain integer, not a dimension, because createPath divides
            // a pixel distance by it.
            config.bezierFactor = a.getInteger(
                    R.styleable.HeartView_bezierFactor,
                    resources.getInteger(R.integer.heart_anim_bezier_factor)
            );
            config.xPointFactor = (int) a.getDimension(
                    R.styleable.HeartView_xPointFactor,
                    resources.getDimensionPixelOffset(R.dimen.heart_anim_x_point_factor)
            );

            config.heartWidth = (int) a.getDimension(R.styleable.HeartView_heart_width, resources.getDimensionPixelOffset(R.dimen.heart_size_width));
            config.heartHeight = (int) a.getDimension(R.styleable.HeartView_heart_height, resources.getDimensionPixelOffset(R.dimen.heart_size_height));

            config.animDuration = a.getInteger(R.styleable.HeartView_anim_duration,
                    resources.getInteger(R.integer.anim_duration));

            return config;
        }
    }

    private final Random random;
    protected final AnimConfig config;

    public HeartAnimator(AnimConfig config) {
        this.config = config;
        this.random = new Random();
    }

    public abstract void animate(ImageView view, ViewGroup group);

    public abstract int getActiveCount();

    public float randomAngle() {
        // Gives a uniform value in [-14.3, 14.3) degrees.
        return random.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * Builds an upward S-curve as two cubic segments from (initX, height − initY).
     * activeAnimations and totalHeight only set how far it climbs.
     */
    public Path createPath(AtomicInteger activeAnimations,
                           View containerView,
                           int totalHeight) {
        Random random = this.random;
        //控制点1与出场点和消失点的横坐标差（在随机范围内）
        int controlPoint1X = random.nextInt(config.xRand);
        //控制点2与出场点和消失点的横坐标差（在随机范围内）
        int controlPoint2X = random.nextInt(config.xRand);
        //出场点的Y
        int startValueY = containerView.getHeight() - config.initY;
        // Each running animation adds 15 px. Example: 2 running, totalHeight 2, animLength 100,
        // random 30 gives 30 + 200 + 30 = 260 px.
        int bezierDistance = 15 * activeAnimations.intValue() + totalHeight * config.animLength + random.nextInt(config.animLengthRand);
        // Despite the name, this is a vertical control-point offset in pixels, not a time.
        // Example: 260 / 6 = 43. A bezierFactor of 0 throws ArithmeticException.
        int duration = bezierDistance / config.bezierFactor;
        // This is added to both random x values, so the midpoint and end x are absolute positions
        // in [xPointFactor, xPointFactor + xRand), not offsets from initX.
        int xPointFactor = config.xPointFactor;
        // 顶部Y值
        int endValueY = startValueY - bezierDistance;
        // 中点Y值
        int middlePointY = startValueY - (bezierDistance / 2);

        Path path = new Path();
        //出场点
        path.moveTo(config.initX, startValueY);
        //绘制第一段 / ，第一个控制点不变，第二个控制点用来做第二段
        path.cubicTo(config.initX, startValueY - duration,
                controlPoint1X + xPointFactor, middlePointY + duration,
                controlPoint1X + xPointFactor, middlePointY);
        //从第一段的中点开始
        path.moveTo(controlPoint1X + xPointFactor, middlePointY);
        //绘制第二段 \
        path.cubicTo(controlPoint1X + xPointFactor, middlePointY - duration,
                controlPoint2X + xPointFactor, endValueY + duration,
                controlPoint2X + xPointFactor, endValueY);
        return path;
    }

}

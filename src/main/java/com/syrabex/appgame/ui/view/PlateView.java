/*
 * Draws a plate of six 60° pie slices, alternating yellow and white, and spins itself at a steady
 * speed while it is attached to a window. The rotation animator is created once in init, started
 * on attach and cancelled on detach. Each new attach therefore restarts the spin from 0°.
 */
package com.syrabex.appgame.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class PlateView extends View {

    private Paint mPaint;
    private ObjectAnimator mRotationAnimator;

    public PlateView(Context context) {
        this(context, null);
    }

    public PlateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Animates the view's own rotation from 0 to 360° in 2000 ms with linear timing, repeating
        // without end. 360° looks the same as 0°, so each restart joins on without a visible jump,
        // at one turn every 2 seconds.
        mRotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        mRotationAnimator.setDuration(2000);
        mRotationAnimator.setInterpolator(new LinearInterpolator());
        mRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRotationAnimator != null) {
            mRotationAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            mRotationAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 20 px inset is applied on every side. Both axes use getWidth(), so the plate is a
        // circle of width minus 40 px whatever the view's height is.
        int margin = 20;
        for (int index = 0; index < 6; index++) {
            if (index % 2 == 0) {
                mPaint.setColor(Color.parseColor("#F9BB14"));
            } else {
                mPaint.setColor(Color.WHITE);
            }
            // Start angles are 10°, 70°, 130°, 190°, 250° and 310°, measured clockwise from the 3
            // o'clock direction, and each slice sweeps 60°. useCenter set to true draws filled
            // wedges. Indices 0, 2 and 4 are yellow.
            canvas.drawArc(margin, margin, getWidth() - margin, getWidth() - margin, index * 60 + 10, 60, true, mPaint);
        }
    }

}

/*
 * Maps animation progress t to 1 + 2^(-10t)·sin((t − period/4)·2π/period), giving 0 at t = 0 and a
 * decaying overshoot that settles near 1.
 */
package com.syrabex.appgame.ui.view.interpolator;

import android.view.animation.Interpolator;

public class ElasticOutInterpolator implements Interpolator {

    double period = 0.4;

    @Override
    public float getInterpolation(float input) {
        double pow = Math.pow(2, -10 * input);
        double sin = Math.sin((input - period / 4) * (2 * Math.PI) / period);
        pow *= sin;
        pow++;
        return (float) pow;
    }
}

package com.syrabex.libbase.utils.image.anim.intefaces;

import android.view.animation.Animation;

/**
 * {@link Animation.AnimationListener} 的空实现，只重写需要的回调
 */
public abstract class SimpleOnAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package com.syrabex.libbase.utils.image.anim.intefaces;

import android.animation.Animator;

/**
 * {@link Animator.AnimatorListener} 的空实现，只重写需要的回调
 */
public abstract class SimpleOnAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

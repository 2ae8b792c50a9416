package com.syrabex.libbase.utils.view.anim.listener;

import android.animation.Animator;

import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;

/**
 * 只关心动画结束的监听
 */
public abstract class AnimEndListener extends SimpleOnAnimatorListener {

    @Override
    public abstract void onAnimationEnd(Animator animation);
}

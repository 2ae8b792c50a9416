package com.syrabex.libbase.utils.image.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 常用的 View 动画
 */
public class AnimUtil {

    private static final long DURATION = 300;

    /**
     * 淡入：先显示再把透明度从 0 变到 1
     */
    public static Animator in(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION);
        animator.start();
        return animator;
    }

    /**
     * 淡出：透明度从 1 变到 0
     */
    public static Animator out(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(DURATION);
        animator.start();
        return animator;
    }

    /**
     * 水平平移；visible 为 true 时开始前显示，为 false 时结束后隐藏（GONE）
     */
    public static Animator translationX(final View view, float from, float to, final boolean visible) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (visible) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        return animator;
    }

    /**
     * 停止 View 上的动画并还原平移、缩放和透明度
     */
    public static void clearAnimator(View view) {
        view.animate().cancel();
        view.clearAnimation();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}

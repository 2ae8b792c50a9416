package com.syrabex.libbase.utils;

import android.transition.Transition;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 共享元素转场：按位置给 View 设置 transitionName
 */
public class TransitionUtil {

    private static final String TRANSITION_PREFIX = "transition_";

    /**
     * 某个位置对应的 transitionName
     */
    public static String obtainTransition(int position) {
        return TRANSITION_PREFIX + position;
    }

    public static void setViewTransition(View view, int position) {
        ViewCompat.setTransitionName(view, obtainTransition(position));
    }

    /**
     * {@link Transition.TransitionListener} 的空实现，只重写需要的回调
     */
    public abstract static class SimpleOnTransitionListener implements Transition.TransitionListener {

        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionEnd(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }
}

/*
 * Makes the given view visible as soon as the animation starts. The end, cancel and repeat
 * callbacks do nothing.
 */
package com.syrabex.applive.component.live.party

import android.animation.Animator
import android.view.View

class ShowOnStartListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {

        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

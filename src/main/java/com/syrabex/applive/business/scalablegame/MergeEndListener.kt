/*
 * Animator listener that, when an animation ends, sizes an ImageView to the target's current
 * dimensions at the given coords. It sets the view fully transparent and removes it from the
 * layout. The other callbacks are empty.
 */
package com.syrabex.applive.business.scalablegame

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

class MergeEndListener(
    private val view: ImageView,
    private val layout: ConstraintLayout,
    private val target: View,
    private val coords: IntArray
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val marginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.apply {
            width = target.width
            height = target.height
            // Coords (30, 60) give margins left 30 and top 60. The size is 0x0 if the target is
            // not yet laid out.
            setMargins(coords[0], coords[1], 0, 0)
        }

        view.apply {
            layoutParams = marginLayoutParams
            alpha = 0f
        }

        layout.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}

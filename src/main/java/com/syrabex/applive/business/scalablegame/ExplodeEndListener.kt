/*
 * Animator listener that, when an animation ends, shrinks an ImageView to zero size at the
 * banner's centre. It restores full alpha and then removes the view from the layout. Start, cancel
 * and repeat do nothing.
 */
package com.syrabex.applive.business.scalablegame

import android.animation.Animator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrabex.applive.component.banner.ClientSpecialPartyBannerView

class ExplodeEndListener(
    private val view: ImageView,
    private val layout: ConstraintLayout,
    private val coords: IntArray,
    private val banner: ClientSpecialPartyBannerView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The cast requires the view to hold ConstraintLayout params.
        val marginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        marginLayoutParams.apply {
            width = 0
            height = 0
            // Offsets the window coords by half the banner size to reach its centre. For example,
            // coords (100, 400) with a 200x80 banner give left 200 and top 440.
            setMargins(coords[0] + banner.width / 2, coords[1] + banner.height / 2, 0, 0)
        }

        view.apply {
            layoutParams = marginLayoutParams
            alpha = 1f
        }

        layout.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}

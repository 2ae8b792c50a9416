/*
 * When an animation starts, fills the number view with the combo view's current count, without
 * animating, and then shows it. The repeat, end and cancel callbacks do nothing.
 */
package com.syrabex.applive.component.live.party

import android.animation.Animator
import android.view.View

import com.syrabex.applive.ui.widget.NumberZoomView

class NumberZoomStartListener(
        private val numberView: NumberZoomView,
        private val comboView: PartyGiftComboOtherView
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

        // The count is set before the view is made visible, so the first visible frame already
        // shows it.
        numberView.setNumbersWithoutAnim(comboView.mCurrentCount.toString())
        numberView.visibility = View.VISIBLE
    }
}

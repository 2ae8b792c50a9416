/*
 * Hides a view when an animation ends, clears the combo view's award-playing flag, and cancels its
 * award animator set if there is one.
 */
package com.syrabex.applive.component.live.party

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AwardEndListener(
        private val view: View,
        private val comboView: PartyGiftComboOtherView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {

        view.visibility = View.GONE

        comboView.mIsAwardPlaying = false


        comboView.mAwardSet?.cancel()

    }
}

/*
 * Removes a gift bubble from its seat's gift layout once the bubble's animation set finishes. It
 * reads the seat view and bubble view from the Glide listener that created it.
 */
package com.syrabex.applive.ui.widget;

import android.animation.Animator;

import androidx.annotation.NonNull;

class GiftBubbleAnimatorListener implements Animator.AnimatorListener {
    final PartySeatGiftBubbleListener listener;

    GiftBubbleAnimatorListener(PartySeatGiftBubbleListener listener) {
        this.listener = listener;
    }
    @Override
    public void onAnimationStart(@NonNull Animator animation) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        // This runs only on end, not on cancel. A cancelled set still reports end through the
        // standard Animator callbacks, so the bubble is removed either way.
        listener.partySeatItemView.mBinding.markGiftLayout.removeView(listener.giftView);
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {

    }
}

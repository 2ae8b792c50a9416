/*
 * Reacts to the Glide load of a gift icon into a freshly inflated bubble view. On success it
 * writes the "x" amount, resets the bubble to its start position, and runs a fade-in rise, a short
 * hold and a fade-out rise. It then hands the bubble to GiftBubbleAnimatorListener for removal. On
 * failure it removes the bubble at once, so a failed image never leaves an empty bubble behind.
 */
package com.syrabex.applive.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.syrabex.libbase.utils.image.glide.SimpleRequestListener;
import com.syrabex.libservice.server.entity.PartyGiftBean;

class PartySeatGiftBubbleListener extends SimpleRequestListener<Drawable> {
    final PartySeatItemView partySeatItemView;
    final View giftView;
    final GradientBorderTextView amountView;
    final PartyGiftBean gift;

    PartySeatGiftBubbleListener(PartySeatItemView partySeatItemView, View giftView, GradientBorderTextView amountView, PartyGiftBean gift) {
        this.partySeatItemView = partySeatItemView;
        this.giftView = giftView;
        this.amountView = amountView;
        this.gift = gift;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        amountView.setText("x" + gift.getAmount());
        // Resets translation and alpha, so the bubble always starts from its layout position and
        // fully transparent.
        giftView.setTranslationY(0);
        giftView.setAlpha(0);
        // The total rise is the gift layout height minus 42dp, as a negative (upward) offset. For
        // example, with a 200 px layout and 42dp equal to 126 px, distance is -74 px and shiftY is
        // -37 px, so each rise stage covers half.
        float distance = -partySeatItemView.mBinding.markGiftLayout.getHeight() + SizeUtils.dp2px(42);
        float shiftY = distance * 0.5f;

        ObjectAnimator showObjectAnimator = ObjectAnimator.ofFloat(giftView, "translationY", 0, shiftY);
        showObjectAnimator.setInterpolator(new DecelerateInterpolator());
        showObjectAnimator.setDuration(400);

        ObjectAnimator showObjectAnimator2 = ObjectAnimator.ofFloat(giftView, "translationY", shiftY, distance);
        showObjectAnimator2.setInterpolator(new AccelerateInterpolator());
        showObjectAnimator2.setDuration(300);

        ObjectAnimator showObjectAlphaAnimator = ObjectAnimator.ofFloat(giftView, "alpha", 0, 1);
        showObjectAlphaAnimator.setInterpolator(new DecelerateInterpolator());
        showObjectAlphaAnimator.setDuration(400);

        ObjectAnimator hideObjectAlphaAnimator = ObjectAnimator.ofFloat(giftView, "alpha", 1, 0);
        hideObjectAlphaAnimator.setInterpolator(new AccelerateInterpolator());
        hideObjectAlphaAnimator.setDuration(300);

        // Animates translationY from shiftY to shiftY, so it only holds the bubble still for 200
        // ms. It exists as a timing link between the two rise stages.
        Animator pauseAnimator = ObjectAnimator.ofFloat(giftView, "translationY", shiftY, shiftY);
        pauseAnimator.setDuration(200);

        // The order is: first rise with fade-in (400 ms), then hold (200 ms), then second rise
        // with fade-out (300 ms). That makes 900 ms in all.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(showObjectAnimator).with(showObjectAlphaAnimator);
        animatorSet.play(pauseAnimator).after(showObjectAnimator);
        animatorSet.play(showObjectAnimator2).after(pauseAnimator);
        animatorSet.play(hideObjectAlphaAnimator).with(showObjectAnimator2);
        animatorSet.addListener(new GiftBubbleAnimatorListener(this));
        animatorSet.start();
        // Returning false lets Glide go on and set the drawable into the image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Removes the bubble before delegating, so the seat's gift layout does not keep an empty
        // bubble.
        partySeatItemView.mBinding.markGiftLayout.removeView(giftView);
        return super.onLoadFailed(e, model, target, isFirstResource);
    }
}

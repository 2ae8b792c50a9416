/*
 * Glide target that turns a loaded bitmap into an image span inside a prepared tip text. It then
 * sets that text on the pick item fragment's tip view.
 */
package com.syrabex.applive.business.treasurechest.pick

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrabex.applive.R
import com.syrabex.applive.component.live.party.MarginImageSpan
import com.syrabex.applive.databinding.LiveTreasureChestFragmentPickItemBinding

class PickTipImageTarget(private val builder: SpannableStringBuilder, private val fragment: TreasureChestPickItemFragment) :
        SimpleTarget<Bitmap>() {
    /**
     * Called by Glide once the bitmap loads. The fragment's binding is cast on each use, so at
     * that moment it must be a LiveTreasureChestFragmentPickItemBinding.
     */
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val drawable= BitmapDrawable(fragment.resources, resource).apply {
            // Both sides of the square bounds are the dp_28 dimension in pixels. This fixes the
            // drawn size whatever the bitmap's own size is.
            setBounds(
                0,
                0,
                (fragment.binding as LiveTreasureChestFragmentPickItemBinding).tvPickTip.context.resources.getDimensionPixelSize(
                    R.dimen.dp_28
                ),
                (fragment.binding as LiveTreasureChestFragmentPickItemBinding).tvPickTip.context.resources.getDimensionPixelSize(
                    R.dimen.dp_28
                )
            )
        }
        // The builder must already contain a U+FFFC placeholder. The span covers only the first
        // one found, one character wide.
        val start=builder.indexOf("\ufffc")
        builder.setSpan(
            MarginImageSpan(drawable),
            start, start+1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (fragment.binding as LiveTreasureChestFragmentPickItemBinding).tvPickTip.text = builder
    }
}

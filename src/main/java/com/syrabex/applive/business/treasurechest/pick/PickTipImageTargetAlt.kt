/*
 * Glide target that places a loaded bitmap as a fixed-size image span in the tip text. It then
 * shows the updated text in the pick item fragment's tip view.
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

class PickTipImageTargetAlt(
    private val builder: SpannableStringBuilder,
    private val fragment: TreasureChestPickItemFragment
) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Position of the first U+FFFC placeholder, which the builder must already contain. The
        // span covers just that character.
        val id = builder.indexOf("\ufffc")
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted right at the placeholder's start is taken
        // into the span too.
        builder.setSpan(
            MarginImageSpan(BitmapDrawable(fragment.resources, resource).apply {
                // Width and height are both the dp_28 dimension in pixels, so the bitmap is drawn
                // into that square.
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
            }),
            id, id + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (fragment.binding as LiveTreasureChestFragmentPickItemBinding).tvPickTip.text = builder
    }
}

/*
 * Shows a progress bar with a looping animated image laid over it, and the image's width follows
 * the bar's value. Each of the three constructors inflates the same binding into this view, turns
 * on looping and loads the same asset, so every construction path gives the same state.
 * setProgress then sets the animation's width as a fraction of its constraint space and copies max
 * and progress onto the bar underneath.
 */
package com.syrabex.libservice.component.banner.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrabex.libservice.databinding.ViewBannerProgressBinding

class BannerProgressView : FrameLayout {
    private val binding: ViewBannerProgressBinding

    constructor(context: Context) : super(context) {
        binding =
            ViewBannerProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.progressAnimView.setLoop(true)
        binding.progressAnimView.loadAsset("anim/service_anim_banner_progress.webp")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding =
            ViewBannerProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.progressAnimView.setLoop(true)
        binding.progressAnimView.loadAsset("anim/service_anim_banner_progress.webp")
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding =
            ViewBannerProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.progressAnimView.setLoop(true)
        binding.progressAnimView.loadAsset("anim/service_anim_banner_progress.webp")
    }

    fun setProgress(max: Int, progress: Int) {
        val layoutParams = binding.progressAnimView.layoutParams as ConstraintLayout.LayoutParams
        // Multiplying by 1f makes this float division, so a progress of 50 with a max of 200 gives
        // 0.25 and not the integer 0.
        val percent: Float = progress * 1f / max
        layoutParams.matchConstraintPercentWidth = percent
        // Assigning the params back makes the view request a new layout, so the new percent width
        // is applied.
        binding.progressAnimView.layoutParams = layoutParams
        binding.progressBar.max = max
        binding.progressBar.progress = progress
    }
}

/*
 * Shows a cover image that gives way to a muted video player once playback is ready. playVideo
 * creates the player on first use, binds it to the player view and adds a listener that hides the
 * cover when the player reaches the ready state; stopVideo shows the cover again. Detaching from
 * the window releases the player and clears the field, so a later playVideo builds a new one.
 */
package com.syrabex.libservice.component.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libservice.databinding.LayoutLiveItemBinding
import com.syrabex.libservice.utils.GlideImageUtils

class LiveItemView : BaseView<LayoutLiveItemBinding> {

    /**
     * Null before the first playVideo call and after detach; every use goes through safe calls, so
     * stopVideo with no player still restores the cover.
     */
    private var mExoPlayer: ExoPlayer? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
    }

    fun setCoverUrl(url: String) {
        GlideImageUtils.loadRoundedImageDefault(mBinding.ivCover, url, 8)
    }

    fun playVideo(playUrl: String) {
        // The player and its listener are created only once per player, so repeated playVideo
        // calls only swap the media item.
        if (mExoPlayer == null) {
            mExoPlayer = ExoPlayer.Builder(context).build()
            mBinding.playerView.player = mExoPlayer
            // Volume 0 keeps the preview silent.
            mExoPlayer?.volume = 0f
            mExoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // The cover is hidden only at ready, so it stays on screen while the
                        // stream buffers.
                        mBinding.ivCover.visibility = View.GONE
                    }
                }
            })
        }

        mExoPlayer?.setMediaItem(MediaItem.fromUri(playUrl))
        mExoPlayer?.prepare()
        mExoPlayer?.play()
    }

    fun stopVideo() {
        mExoPlayer?.stop()
        mBinding.ivCover.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The view is unbound before release so it never holds a released player.
        mBinding.playerView.player = null
        mExoPlayer?.release()
        mExoPlayer = null
    }

}

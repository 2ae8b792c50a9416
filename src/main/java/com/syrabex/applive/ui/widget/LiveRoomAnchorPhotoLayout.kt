/*
 * Plays an anchor's media as an endless slideshow: each video in turn through ExoPlayer, then each
 * photo for 3 seconds, then it starts over. play() picks the next item from two indexes, and it is
 * called again by the player listener when a video ends or fails, and by the photo coroutine after
 * the last photo. setMediaData loads new lists and resets the indexes without starting playback,
 * so callers call play() afterwards. Detaching cancels the coroutine scope and releases the
 * player; attaching rebuilds both.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.syrabex.applive.databinding.LiveLayoutLiveRoomAnchorPhotoBinding
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveRoomAnchorPhotoLayout : BaseView<LiveLayoutLiveRoomAnchorPhotoBinding> {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each index points at the next item to show and is advanced inside play().
     */
    private val videoList = arrayListOf<String>()
    private val photoList = arrayListOf<String>()
    private var videoIndex: Int = 0
    private var photoIndex: Int = 0

    private var mExoPlayer: ExoPlayer? = null
    private var photoLoopJob: Job? = null
    /**
     * The scope is cancelled and set to null on detach and rebuilt on the next attach.
     */
    private var lifecycleScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

    override fun initView() {
        // The layout preview gets no player.
        if (isInEditMode) return
        mExoPlayer = ExoPlayer.Builder(mContext).build()
        mBinding.playerView.player = mExoPlayer

        mExoPlayer?.addListener(object : Player.Listener {
            // videoIndex has already moved past the failing video, so play() goes on to the next
            // item instead of retrying it.
            override fun onPlayerError(error: PlaybackException) {
                error.printStackTrace()
                play()
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                error?.printStackTrace()
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        play()
                    }
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleScope == null) lifecycleScope = CoroutineScope(Dispatchers.Main)
        // After a detach the player is null, so initView builds a new one and adds a fresh
        // listener to it.
        if (mExoPlayer == null) initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels the photo loop and frees the player; both are rebuilt when the view is attached
        // again.
        lifecycleScope?.cancel()
        lifecycleScope = null
        mExoPlayer?.release()
        mExoPlayer = null
    }

    fun play() {
        // With both lists empty there is nothing to show; this also stops the reset branch below
        // from recursing forever.
        if (videoList.size == 0 && photoList.size == 0) return
        if (videoList.size > videoIndex) {
            mBinding.playerView.visibility = View.VISIBLE
            mBinding.ivPhoto.visibility = View.GONE
            // Stopping first drops the previous video before the next one is set.
            mExoPlayer?.stop()
            val mediaItem = MediaItem.fromUri(
                UrlUtil.buildImageUrl(videoList[videoIndex++])
            )
            mExoPlayer?.setMediaItem(mediaItem)
            mExoPlayer?.prepare()
            mExoPlayer?.play()
        } else if (photoList.size > photoIndex) {
            mBinding.playerView.visibility = View.GONE
            mBinding.ivPhoto.visibility = View.VISIBLE
            // Cancelling any running loop keeps only one photo loop alive at a time.
            photoLoopJob?.cancel()
            photoLoopJob = null
            // After a detach the scope is null, so nothing launches and no photos are shown.
            photoLoopJob = lifecycleScope?.launch {
                while (this.isActive && photoIndex < photoList.size) {
                    GlideImageUtils.loadImageWithPlaceholder(mBinding.ivPhoto, photoList[photoIndex++])
                    // The wait also runs after the last photo, so it stays on screen 3 seconds
                    // before play() moves on.
                    delay(3000)
                }
                // This runs only when the loop ends on its own; a cancel throws out of delay and
                // skips the restart.
                photoLoopJob = null
                play()
            }
        } else {
            // Once both lists are used up, playback starts over; for example 1 video and 2 photos
            // ends at indexes 1 and 2, so both reset to 0 and the video plays again.
            videoIndex = 0
            photoIndex = 0
            play()
        }
    }

    /**
     * Copies both lists, so the caller's lists can change afterwards; playback already running is
     * not stopped.
     */
    fun setMediaData(videoList: ArrayList<String>, photoList: ArrayList<String>) {
        this.videoList.clear()
        this.photoList.clear()
        this.videoList.addAll(videoList)
        this.photoList.addAll(photoList)
        videoIndex = 0
        photoIndex = 0
    }

    fun stop() {
        photoLoopJob?.cancel()
        photoLoopJob = null
        mExoPlayer?.stop()
        // With both lists cleared, play() does nothing until setMediaData is called again.
        videoList.clear()
        photoList.clear()
        mBinding.playerView.visibility = View.GONE
        mBinding.ivPhoto.visibility = View.GONE
    }
}

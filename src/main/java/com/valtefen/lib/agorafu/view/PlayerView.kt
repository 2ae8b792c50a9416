/*
 * Frame layout that owns a SurfaceView and shows an Agora media player on it, observing that
 * player. The surface is added in init, before any player can be given. This lets initPlayer
 * attach it right away, register this view as observer and open a fixed stream from position 0. Of
 * the observer callbacks, only state changes are logged; every other callback does nothing.
 */
package com.valtefen.lib.agorafu.view

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import android.widget.FrameLayout
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayer
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.CacheStatistics
import io.agora.mediaplayer.data.PlayerPlaybackStats
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo

class PlayerView(context: Context) : FrameLayout(context),
    IMediaPlayerObserver {
    private var TAG = PlayerView::class.java.simpleName
    private var mediaPlayer: IMediaPlayer? = null
    private var videoView: SurfaceView? = null
    /**
     * A null player is stored and nothing else happens, so mediaPlayer() then returns null.
     */
    fun initPlayer(mediaPlayer: IMediaPlayer?) {
        this.mediaPlayer = mediaPlayer
        this.mediaPlayer?.let { player ->
            player.setRenderMode(1)
            player.registerPlayerObserver(this)
            player.setView(videoView)
            player.open(
                "http://devimages.apple.com.edgekey.net/streaming/examples/bipbop_4x3/gear2/prog_index.m3u8",
                0
            )
        }
    }

    /**
     * Logged at error level for every state. A null state or reason appears as "null" through
     * string concatenation.
     */
    override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, error: Constants.MediaPlayerReason?) {
        Log.e(
            TAG,
            "onPlayerStateChanged: state=" + state?.name + " ;error=" + error?.name
        )
    }

    override fun onPositionChanged(position: Long, timestamp: Long) {}
    override fun onPlayerEvent(eventCode: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) {}
    override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {}
    override fun onPlayBufferUpdated(playCachedBuffer: Long) {}
    override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) {}
    override fun onAgoraCDNTokenWillExpire() {}
    override fun onPlayerSrcInfoChanged(from: SrcInfo?, to: SrcInfo?) {}
    override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) {}
    override fun onPlayerCacheStats(stats: CacheStatistics?) {}
    override fun onPlayerPlaybackStats(stats: PlayerPlaybackStats?) {}
    override fun onAudioVolumeIndication(volume: Int) {}

    /**
     * Returns whatever was last passed to initPlayer.
     */
    fun mediaPlayer(): IMediaPlayer? {
        return mediaPlayer
    }
    /**
     * Runs during construction, so videoView is set before any caller can reach initPlayer.
     */
    init {
        videoView = SurfaceView(context)
        addView(videoView)
    }
}

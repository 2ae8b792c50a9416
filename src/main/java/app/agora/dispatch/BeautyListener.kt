/*
 * Gives one abstract base that is at once an RTC engine event handler, a media extension observer
 * and a video frame observer, with empty or fixed-value defaults. Subclasses override only the
 * callbacks they need.
 */
package app.agora.dispatch

import io.agora.base.VideoFrame
import io.agora.rtc2.IMediaExtensionObserver
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.IVideoFrameObserver

abstract class BeautyListener : IRtcEngineEventHandler(), IMediaExtensionObserver,
    IVideoFrameObserver {

    override fun onEvent(provider: String?, extension: String?, key: String?, value: String?) {
    }

    override fun onStarted(provider: String?, extension: String?) {
    }

    override fun onStopped(provider: String?, extension: String?) {
    }

    override fun onError(provider: String?, extension: String?, error: Int, message: String?) {
    }

    /**
     * All four frame callbacks return false unless overridden.
     */
    override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int): Boolean {
        return false
    }

    override fun onRenderVideoFrame(channelId: String?, uid: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    /**
     * The three Int getters return 0 and the two Boolean getters return false, so a subclass that
     * needs other values must override each getter itself.
     */
    override fun getVideoFrameProcessMode(): Int {
        return 0
    }

    override fun getVideoFormatPreference(): Int {
        return 0
    }

    override fun getRotationApplied(): Boolean {
        return false
    }

    override fun getMirrorApplied(): Boolean {
        return false
    }

    override fun getObservedFramePosition(): Int {
        return 0
    }
}

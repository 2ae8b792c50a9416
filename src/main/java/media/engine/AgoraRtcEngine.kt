/*
 * Declares the RTC operations the app calls. Every method returns Int except getEngine and
 * getSdkVersion. Methods ending in Ex also take an RtcConnection and are connection-scoped
 * counterparts of plain forms such as leaveChannel, startRtmpStream and setupRemoteVideo. Video
 * setup comes in View-based, default-mode and AgoraView-based variants.
 */
package media.engine

import android.view.View
import app.surface.AgoraView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.LeaveChannelOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.internal.RtcEngineImpl
import io.agora.rtc2.video.VideoEncoderConfiguration

interface AgoraRtcEngine {
    fun getConnectionState(): Int
    fun leaveChannelEx(connection: RtcConnection): Int
    /**
     * Only interval is required. smooth defaults to 3 and reportVad to false.
     */
    fun enableAudioVolumeIndication(interval: Int, smooth: Int = 3, reportVad: Boolean = false): Int
    fun leaveChannelWithOptions(options: LeaveChannelOptions): Int
    /**
     * uid follows the defaulted renderMode. A caller who leaves renderMode at 1 must therefore
     * pass uid by name, as in setupLocalVideo(view, uid = 5).
     */
    fun setupLocalVideo(view: View, renderMode: Int = 1, uid: Int): Int
    fun enableLocalAudio(enabled: Boolean): Int
    fun joinChannel(token: String?, channelId: String, uid: Int): Int
    fun joinChannelWithOptions(
        token: String?,
        channelId: String,
        uid: Int,
        options: ChannelMediaOptions
    ): Int

    /**
     * Unlike joinChannelWithOptions, this takes its own event handler along with the connection.
     */
    fun joinChannelEx(
        token: String?, connection: RtcConnection, options: ChannelMediaOptions,
        eventHandler: IRtcEngineEventHandler
    ): Int

    fun setupRemoteVideoDefault(view: View, uid: Int): Int
    fun setRole(value: Int): Int
    /**
     * Nullable, so callers must handle the case where no underlying engine is present.
     */
    fun getEngine(): RtcEngineImpl?
    fun switchCamera(): Int
    fun updateChannelMediaOptionsEx(options: ChannelMediaOptions, connection: RtcConnection): Int
    /**
     * Same default as setupLocalVideo, so uid must be named when renderMode is left at 1.
     */
    fun setupRemoteVideo(view: View, renderMode: Int = 1, uid: Int): Int
    fun startRtmpStream(url: String): Int
    fun setupRemoteVideoFromView(uid: Int, iAgoraView: AgoraView): Int
    fun stopRtmpStream(url: String): Int
    fun setAudienceLatencyLevel(latencyLevel: Int): Int
    fun startRtmpStreamEx(url: String, connection: RtcConnection): Int
    fun setupRemoteVideoExFromView(
        uid: Int,
        iAgoraView: AgoraView,
        connection: RtcConnection
    ): Int

    fun takeSnapshot(uid: Int, filePath: String): Int
    fun updateChannelMediaOptions(options: ChannelMediaOptions): Int
    fun setPublishMicrophone(publishLocalAudio: Boolean): Int
    fun startPreview(): Int
    fun setupLocalVideoDefault(view: View, uid: Int): Int
    fun setPublishCamera(publishLocalCamera: Boolean): Int
    fun stopPreview(): Int
    fun stopRtmpStreamEx(url: String, connection: RtcConnection): Int
    fun getSdkVersion(): String
    fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration): Int
    fun setBroadcaster(broadcaster: Boolean): Int
    fun setupLocalVideoFromView(
        uid: Int,
        iAgoraView: AgoraView
    ): Int

    fun enableLocalVideo(enable: Boolean): Int
    fun leaveChannel(): Int

    fun setupRemoteVideoEx(view: View, uid: Int, connection: RtcConnection): Int
}

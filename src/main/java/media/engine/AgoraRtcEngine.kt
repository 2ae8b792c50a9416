package media.engine

import android.view.View
import app.surface.AgoraView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.LeaveChannelOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.internal.RtcEngineImpl
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Contract over the RTC engine; every method returns the engine's integer status code instead of
 * throwing.
 */
interface AgoraRtcEngine {
    fun queryState(): Int
    fun leaveChannelEx(rtcConnection: RtcConnection): Int
    /**
     * Defaults give smoothing 3 and no voice-activity reporting, so callers passing only the
     * interval get those.
     */
    fun enableAudioVolumeIndication(interval: Int, smooth: Int = 3, reportVad: Boolean = false): Int
    fun leaveChannelWithOptions(leaveChannelOptions: LeaveChannelOptions): Int
    /**
     * The default render mode 1 applies only when the caller does not pass one; uid must always be
     * given.
     */
    fun setupLocalVideo(local: View, renderMode: Int = 1, uid: Int): Int
    fun enableAudio(enable: Boolean): Int
    fun joinChannel(token: String?, channelId: String, uid: Int): Int
    fun joinChannelWithOptions(
        token: String?,
        channelId: String,
        uid: Int,
        options: ChannelMediaOptions
    ): Int

    /**
     * The Ex variants act on the given connection and report events to the handler passed here,
     * not the engine-wide one.
     */
    fun joinChannelEx(
        token: String?, connection: RtcConnection, options: ChannelMediaOptions,
        rtcEvent: IRtcEngineEventHandler
    ): Int

    fun bindRemoteView(remote: View, uid: Int): Int
    fun setClientRole(role: Int): Int
    /**
     * Nullable, so callers must handle the case where no underlying engine instance is available.
     */
    fun getEngineImpl(): RtcEngineImpl?
    fun getConnectionState(): Int
    fun updateChannelMediaEx(mediaOption: ChannelMediaOptions, connection: RtcConnection): Int
    fun setupRemoteVideo(remote: View, renderModeHidden: Int = 1, uid: Int): Int
    fun addPublishStreamUrl(publishUrl: String): Int
    fun setRemoteRenderView(uid: Int, iAgoraView: AgoraView): Int
    fun removePublishStreamUrl(publishUrl: String): Int
    fun setRecordingVolume(volume: Int): Int
    fun addPublishStreamUrlEx(publishUrl: String, connection: RtcConnection): Int
    fun setRemoteRenderViewEx(
        uid: Int,
        iAgoraView: AgoraView,
        connection: RtcConnection
    ): Int

    fun startRemoteStreamRecording(uid: Int, path: String): Int
    fun updateChannelMediaOptions(options: ChannelMediaOptions): Int
    fun muteLocalAudio(mute: Boolean): Int
    fun startPreview(): Int
    fun setLocalRenderView(local: View, uid: Int): Int

    /**
     * Callers should switch audio through the local-audio toggle instead of this call.
     */
    @Deprecated(
        "废弃，仅通过enableLocalAudio()来开启关闭音频"
    )
    fun enableAudioLegacy(enable: Boolean): Int

    fun stopPreview(): Int
    fun removePublishStreamUrlEx(publishUrl: String, connection: RtcConnection): Int
    fun getChannelId(): String
    fun setVideoEncoderConfig(videoEncoderConfiguration: VideoEncoderConfiguration): Int
    fun setBroadcasterRole(broadcaster: Boolean): Int
    fun setRemoteRenderer(
        uid: Int,
        iAgoraView: AgoraView
    ): Int

    /**
     * Callers should switch video through the local-video toggle instead of this call.
     */
    @Deprecated(
        "废弃，仅通过enableLocalVideo()来开启关闭视频"
    )
    fun enableVideoLegacy(enable: Boolean): Int

    fun setupRemoteVideoEx(remote: View, uid: Int, connection: RtcConnection): Int
}

/*
 * Supplies an AgoraBeautyEngine that does nothing on any call. Every Int-returning method returns
 * the same private errorCode, getEngine returns null, getSdkVersion returns a diagnostic message
 * instead of a version, and the two listener methods do nothing. Because no state is kept or
 * changed, calls may come in any order and any number of times with the same result. Callers can
 * hold one engine reference and call it without checks, and can tell this inert case apart by the
 * sentinel result or by the null from getEngine.
 */
package app.agora.dispatch

import android.view.View
import app.surface.AgoraView as IAgoraView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.LeaveChannelOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.internal.RtcEngineImpl
import io.agora.rtc2.video.VideoEncoderConfiguration
import media.engine.AgoraBeautyEngine
import app.beauty.BeautyParamsEntity
import app.beauty.FuBundleEntity

/**
 * 空实现，所有方法返回固定错误码，用于引擎未初始化时
 */
class EmptyRtcEngine : AgoraBeautyEngine {
    /**
     * One value shared by all Int-returning methods, so a single comparison recognises this inert
     * engine. It is private, so outside code must compare against the literal or check getEngine()
     * for null.
     */
    private val errorCode = -95279527
    private val errorMessage = "empty interface, please check the agora init"
    /**
     * Even this state query returns errorCode rather than a connection state, so code reading the
     * state cannot tell it apart from the other calls' failure.
     */
    override fun getConnectionState(): Int {
        return errorCode
    }

    override fun setBeautyOn(enableBeauty: Boolean): Int {
        return errorCode
    }

    override fun setBeautyParams(beautyParamsEntity: BeautyParamsEntity): Int {
        return errorCode
    }

    override fun setupLocalVideo(view: View, renderMode: Int, uid: Int): Int {
        return errorCode
    }

    override fun joinChannel(token: String?, channelName: String, uid: Int): Int {
        return errorCode
    }

    override fun setupRemoteVideoDefault(view: View, uid: Int): Int {
        return errorCode
    }

    override fun setupRemoteVideo(view: View, renderMode: Int, uid: Int): Int {
        return errorCode
    }

    override fun setupLocalVideoFromView(uid: Int, iAgoraView: IAgoraView): Int {
        return errorCode
    }

    override fun enableFaceTracking(enable: Boolean, faceNumber: Int): Int {
        return errorCode
    }

    /**
     * A bundle passed here, even a valid one, is not kept, so it must be set again on a real
     * engine.
     */
    override fun setBundle(read: FuBundleEntity?): Int {
        return errorCode
    }

    override fun setAudienceLatencyLevel(latencyLevel: Int): Int {
        return errorCode
    }

    override fun setupRemoteVideoExFromView(uid: Int, iAgoraView: IAgoraView, connection: RtcConnection): Int {
        return errorCode
    }

    override fun setupLocalVideoDefault(view: View, uid: Int): Int {
        return errorCode
    }

    override fun setPublishMicrophone(publishLocalAudio: Boolean): Int {
        return errorCode
    }

    override fun switchCamera(): Int {
        return errorCode
    }

    override fun setupRemoteVideoFromView(uid: Int, iAgoraView: IAgoraView): Int {
        return errorCode
    }

    override fun setPublishCamera(publishLocalCamera: Boolean): Int {
        return errorCode
    }

    override fun setupRemoteVideoEx(view: View, uid: Int, connection: RtcConnection): Int {
        return errorCode
    }

    /**
     * This is the only method that returns null; FuaController returns its non-null engine here,
     * so callers that need the raw engine must null-check.
     */
    override fun getEngine(): RtcEngineImpl? {
        return null
    }

    /**
     * The eventHandler argument is ignored, so none of its callbacks fire for this connection.
     */
    override fun joinChannelEx(
        token: String?,
        connection: RtcConnection,
        options: ChannelMediaOptions,
        eventHandler: IRtcEngineEventHandler,
    ): Int {
        return errorCode
    }


    override fun enableAudioVolumeIndication(interval: Int, smooth: Int, reportVad: Boolean): Int {
        return errorCode
    }

    override fun setRole(value: Int): Int {
        return errorCode
    }

    override fun takeSnapshot(uid: Int, filePath: String): Int {
        return errorCode
    }

    override fun updateChannelMediaOptions(options: ChannelMediaOptions): Int {
        return errorCode
    }

    override fun startRtmpStream(url: String): Int {
        return errorCode
    }

    override fun startRtmpStreamEx(url: String, connection: RtcConnection): Int {
        return errorCode
    }

    override fun stopRtmpStream(url: String): Int {
        return errorCode
    }

    override fun stopRtmpStreamEx(url: String, connection: RtcConnection): Int {
        return errorCode
    }

    override fun stopPreview(): Int {
        return errorCode
    }

    override fun leaveChannel(): Int {
        return errorCode
    }

    override fun leaveChannelWithOptions(options: LeaveChannelOptions): Int {
        return errorCode
    }

    override fun leaveChannelEx(connection: RtcConnection): Int {
        return errorCode
    }

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration): Int {
        return errorCode
    }

    override fun startPreview(): Int {
        return errorCode
    }

    /**
     * Registration is dropped, so a listener added here is never called and must be added again on
     * a real engine.
     */
    override fun addBeautyListener(eventHandler: BeautyListener) {
    }

    override fun removeBeautyListener(eventHandler: BeautyListener) {
    }

    override fun setBroadcaster(broadcaster: Boolean): Int {
        return errorCode
    }

    override fun updateChannelMediaOptionsEx(
        options: ChannelMediaOptions,
        connection: RtcConnection,
    ): Int {
        return errorCode
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return errorCode
    }

    override fun enableLocalVideo(enable: Boolean): Int {
        return errorCode
    }

    override fun joinChannelWithOptions(
        token: String?,
        channelId: String,
        uid: Int,
        options: ChannelMediaOptions,
    ): Int {
        return errorCode
    }

    /**
     * Returns errorMessage in place of a version, so anything logging or parsing the version sees
     * that text instead.
     */
    override fun getSdkVersion(): String {
        return errorMessage
    }

}

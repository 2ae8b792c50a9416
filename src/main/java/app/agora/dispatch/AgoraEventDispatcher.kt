/*
 * Fans out real-time engine callbacks to a list of registered BeautyListener handlers, so many
 * parts of the program can follow one engine through a single object. Most callback overrides
 * first run the superclass version and then call the same method on each handler, in the order the
 * handlers were added. A few callbacks also write shared FeatureFlags fields (inChannel,
 * localAudioActive, localVideoActive) before the handlers run. onStarted also reports the started
 * extension through the constructor callback. Frame callbacks and frame-observer getters ignore
 * what handlers return and answer with fixed values.
 */
package app.agora.dispatch

import android.graphics.Rect
import com.valtefen.lib.agorafu.FeatureFlags
import io.agora.base.VideoFrame
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants.VideoSourceType
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.UserInfo
import app.agora.d
import java.util.concurrent.CopyOnWriteArrayList

/**
 * onExtensionStart receives the provider and extension names, either of which may be null, each
 * time onStarted fires. It runs before any handler sees that event. Apart from the handler list
 * the class keeps no state of its own; the flags it writes live in FeatureFlags, where the rest of
 * the program can read them.
 */
class AgoraEventDispatcher(private val onExtensionStart: (String?, String?) -> Unit) :
    BeautyListener() {

    /**
     * Iterated on each callback. A handler added twice is called twice per event, and
     * removeHandler drops only one of those copies. The list is copy-on-write, so adding or
     * removing a handler from inside a dispatched callback, or from another thread during a
     * dispatch, does not affect the iteration already in progress.
     */
    private val handlers = CopyOnWriteArrayList<BeautyListener>()

    /**
     * The superclass handling and the message string come first, so handlers are reached last. If
     * one handler throws, forEach stops there: the handlers after it are skipped and the exception
     * goes back to whatever invoked this callback. The same holds for every forwarding loop in
     * this class.
     */
    override fun onError(err: Int) {
        super.onError(err)
        "Agora onError: err = $err".d()
        handlers.forEach { it.onError(err) }
    }

    /**
     * This override only delegates to the superclass. Captured frames are never shown to any
     * handler, and whatever the superclass returns is passed back unchanged.
     */
    override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return super.onCaptureVideoFrame(sourceType, videoFrame)
    }

    /**
     * This extension-error overload skips the superclass, unlike the single-argument onError, so
     * any handling BeautyListener gives this overload does not run here. All four arguments reach
     * the handlers exactly as received, nulls included.
     */
    override fun onError(provider: String?, extension: String?, error: Int, message: String?) {
        """MediaExtension onError: provider = $provider,extension = $extension,error = $error,message = $message""".d()
        handlers.forEach { it.onError(provider, extension, error, message) }
    }

    /**
     * Forwards extension events with no superclass call and no message string. jsonValue is handed
     * over as the raw string, so each handler parses it itself and must cope with null.
     */
    override fun onEvent(provider: String?, ext: String?, key: String?, jsonValue: String?) {
        handlers.forEach { it.onEvent(provider, ext, key, jsonValue) }
    }

    /**
     * Like the other extension callbacks, this skips the superclass and forwards both nullable
     * names unchanged.
     */
    override fun onStopped(provider: String?, extension: String?) {
        """MediaExtension onStopped: provider = $provider,extension = $extension""".d()
        handlers.forEach { it.onStopped(provider, extension) }
    }

    /**
     * Order matters here. The constructor callback runs first, so whatever onExtensionStart drives
     * has already reacted by the time a handler's onStarted runs. If onExtensionStart throws, no
     * handler is notified.
     */
    override fun onStarted(provider: String?, extension: String?) {
        """MediaExtension onStarted: provider = $provider, extension = $extension""".d()
        onExtensionStart.invoke(provider, extension)
        handlers.forEach { it.onStarted(provider, extension) }
    }

    /**
     * This is the plain pattern most callbacks below follow: the superclass first, then each
     * handler with identical arguments. Nothing is cached or replayed, so a handler added later
     * misses every earlier event.
     */
    override fun onActiveSpeaker(uid: Int) {
        super.onActiveSpeaker(uid)
        handlers.forEach { it.onActiveSpeaker(uid) }
    }

    override fun onAudioEffectFinished(soundId: Int) {
        super.onAudioEffectFinished(soundId)
        handlers.forEach { it.onAudioEffectFinished(soundId) }
    }

    override fun onAudioMixingFinished() {
        super.onAudioMixingFinished()
        handlers.forEach { it.onAudioMixingFinished() }
    }

    override fun onAudioMixingPositionChanged(position: Long) {
        super.onAudioMixingPositionChanged(position)
        handlers.forEach { it.onAudioMixingPositionChanged(position) }
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        super.onAudioMixingStateChanged(state, errorCode)
        handlers.forEach { it.onAudioMixingStateChanged(state, errorCode) }
    }

    /**
     * oldState, newState and elapseSinceLastState are forwarded as given. The dispatcher neither
     * tracks nor compares states, so repeated or unchanged transitions reach handlers as they
     * arrive.
     */
    override fun onAudioPublishStateChanged(
        channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
    ) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
        handlers.forEach {
            it.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
        }
    }

    /**
     * delay and lost arrive as Short and stay Short; a handler that needs Int arithmetic widens
     * them itself.
     */
    override fun onAudioQuality(
        uid: Int, quality: Int, delay: Short, lost: Short
    ) {
        super.onAudioQuality(uid, quality, delay, lost)
        handlers.forEach {
            it.onAudioQuality(uid, quality, delay, lost)
        }
    }

    override fun onAudioRouteChanged(routing: Int) {
        super.onAudioRouteChanged(routing)
        handlers.forEach { it.onAudioRouteChanged(routing) }
    }

    override fun onAudioSubscribeStateChanged(
        channel: String?, uid: Int, oldState: Int, newState: Int, elapsed: Int
    ) {
        super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapsed)
        handlers.forEach {
            it.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapsed)
        }
    }

    /**
     * The speakers array, possibly null, is the same instance for every handler and is not copied.
     * A handler that rewrites its elements changes what the handlers after it receive.
     */
    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?, totalVolume: Int
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        handlers.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }
    }

    /**
     * Rect is mutable and is passed without a copy, so a change one handler makes to it is seen by
     * the next handler. The focus-area callback below shares its rect the same way.
     */
    override fun onCameraExposureAreaChanged(rect: Rect?) {
        super.onCameraExposureAreaChanged(rect)
        handlers.forEach { it.onCameraExposureAreaChanged(rect) }
    }

    override fun onCameraFocusAreaChanged(rect: Rect?) {
        super.onCameraFocusAreaChanged(rect)
        handlers.forEach { it.onCameraFocusAreaChanged(rect) }
    }

    override fun onCameraReady() {
        super.onCameraReady()
        handlers.forEach { it.onCameraReady() }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        super.onChannelMediaRelayStateChanged(state, code)
        handlers.forEach { it.onChannelMediaRelayStateChanged(state, code) }
    }

    override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
        super.onClientRoleChangeFailed(reason, currentRole)
        handlers.forEach { it.onClientRoleChangeFailed(reason, currentRole) }
    }

    /**
     * newRoleOptions may be null and is forwarded unchanged; this class does not check whether
     * oldRole and newRole differ.
     */
    override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?) {
        super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
        handlers.forEach { it.onClientRoleChanged(oldRole, newRole, newRoleOptions) }
    }

    override fun onConnectionBanned() {
        super.onConnectionBanned()
        handlers.forEach { it.onConnectionBanned() }
    }

    override fun onConnectionInterrupted() {
        super.onConnectionInterrupted()
        handlers.forEach { it.onConnectionInterrupted() }
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        handlers.forEach { it.onConnectionLost() }
    }

    /**
     * No flag is written here. FeatureFlags.inChannel is left as it is on connection state
     * changes, interruptions and losses; in this class it changes only on join, rejoin and leave.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
        handlers.forEach { it.onConnectionStateChanged(state, reason) }
    }

    override fun onContentInspectResult(result: Int) {
        super.onContentInspectResult(result)
        handlers.forEach { it.onContentInspectResult(result) }
    }

    override fun onDownlinkNetworkInfoUpdated(info: DownlinkNetworkInfo?) {
        super.onDownlinkNetworkInfoUpdated(info)
        handlers.forEach { it.onDownlinkNetworkInfoUpdated(info) }
    }

    override fun onEncryptionError(errorType: Int) {
        super.onEncryptionError(errorType)
        handlers.forEach { it.onEncryptionError(errorType) }
    }

    /**
     * The image size is forwarded beside faceInfos with no scaling of face positions. The
     * faceInfos array is shared among handlers without a copy, as speakers is.
     */
    override fun onFacePositionChanged(
        imageWidth: Int,
        imageHeight: Int,
        faceInfos: Array<out IRtcEngineEventHandler.AgoraFacePositionInfo>?
    ) {
        super.onFacePositionChanged(imageWidth, imageHeight, faceInfos)
        handlers.forEach { it.onFacePositionChanged(imageWidth, imageHeight, faceInfos) }
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        super.onFirstLocalAudioFramePublished(elapsed)
        handlers.forEach { it.onFirstLocalAudioFramePublished(elapsed) }
    }

    override fun onFirstLocalVideoFrame(
        sourceType: VideoSourceType?, width: Int, height: Int, elapsed: Int
    ) {
        super.onFirstLocalVideoFrame(sourceType, width, height, elapsed)
        handlers.forEach { it.onFirstLocalVideoFrame(sourceType, width, height, elapsed) }
    }

    override fun onFirstLocalVideoFramePublished(source: VideoSourceType?, elapsed: Int) {
        super.onFirstLocalVideoFramePublished(source, elapsed)
        handlers.forEach { it.onFirstLocalVideoFramePublished(source, elapsed) }
    }

    override fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {
        super.onFirstRemoteAudioDecoded(uid, elapsed)
        handlers.forEach { it.onFirstRemoteAudioDecoded(uid, elapsed) }
    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
        super.onFirstRemoteAudioFrame(uid, elapsed)
        handlers.forEach { it.onFirstRemoteAudioFrame(uid, elapsed) }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        handlers.forEach { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
        handlers.forEach { it.onFirstRemoteVideoFrame(uid, width, height, elapsed) }
    }

    override fun onIntraRequestReceived() {
        super.onIntraRequestReceived()
        handlers.forEach { it.onIntraRequestReceived() }
    }

    /**
     * The flag write sits between the superclass call and the handlers. A handler that reads
     * FeatureFlags.inChannel inside its own onJoinChannelSuccess therefore already sees true.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        """onJoinChannelSuccess: channel = $channel, uid = $uid, elapsed = $elapsed""".d()
        FeatureFlags.inChannel = true
        handlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onLastmileProbeResult(result: LastmileProbeResult?) {
        super.onLastmileProbeResult(result)
        handlers.forEach { it.onLastmileProbeResult(result) }
    }

    override fun onLastmileQuality(quality: Int) {
        super.onLastmileQuality(quality)
        handlers.forEach { it.onLastmileQuality(quality) }
    }

    /**
     * inChannel is cleared before the handlers run, mirroring the join path, so handlers see false
     * during this event. stats may be null and is passed through.
     */
    override fun onLeaveChannel(stats: RtcStats?) {
        super.onLeaveChannel(stats)
        FeatureFlags.inChannel = false
        handlers.forEach { it.onLeaveChannel(stats) }
    }

    /**
     * localAudioActive becomes true only when state is exactly 2, whatever error comes with it.
     * Every other state sets it to false. For example, state 2 with error 0 gives true, and state
     * 3 gives false. Handlers run after the write.
     */
    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
        FeatureFlags.localAudioActive = (state == 2)
        handlers.forEach { it.onLocalAudioStateChanged(state, error) }
    }

    override fun onLocalAudioStats(stats: LocalAudioStats?) {
        super.onLocalAudioStats(stats)
        handlers.forEach { it.onLocalAudioStats(stats) }
    }

    override fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {
        super.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover)
        handlers.forEach { it.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover) }
    }

    override fun onLocalUserRegistered(uid: Int, userAccount: String?) {
        super.onLocalUserRegistered(uid, userAccount)
        handlers.forEach { it.onLocalUserRegistered(uid, userAccount) }
    }

    override fun onLocalVideoStat(sentBitrate: Int, sentFrameRate: Int) {
        super.onLocalVideoStat(sentBitrate, sentFrameRate)
        handlers.forEach { it.onLocalVideoStat(sentBitrate, sentFrameRate) }
    }

    /**
     * The flag ignores source, so a state change from any video source overwrites the same
     * localVideoActive value. For example, one source reporting 2 and then another reporting 0
     * leaves it false even though the first source is still at 2.
     */
    override fun onLocalVideoStateChanged(source: VideoSourceType?, state: Int, error: Int) {
        super.onLocalVideoStateChanged(source, state, error)
        """onLocalVideoStateChanged: source = $source, state = $state, error = $error""".d()
        FeatureFlags.localVideoActive = (state == 2)
        handlers.forEach { it.onLocalVideoStateChanged(source, state, error) }
    }

    override fun onLocalVideoStats(source: VideoSourceType?, stats: LocalVideoStats?) {
        super.onLocalVideoStats(source, stats)
        handlers.forEach { it.onLocalVideoStats(source, stats) }
    }

    override fun onMediaEngineLoadSuccess() {
        super.onMediaEngineLoadSuccess()
        handlers.forEach { it.onMediaEngineLoadSuccess() }
    }

    override fun onMediaEngineStartCallSuccess() {
        super.onMediaEngineStartCallSuccess()
        handlers.forEach { it.onMediaEngineStartCallSuccess() }
    }

    /**
     * The superclass is not called. Each handler is offered the frame, its answer is thrown away,
     * and false is returned whatever any handler replies.
     */
    override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int): Boolean {
        handlers.forEach { it.onMediaPlayerVideoFrame(videoFrame, mediaPlayerId) }
        return false
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        super.onNetworkQuality(uid, txQuality, rxQuality)
        handlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }
    }

    override fun onNetworkTypeChanged(type: Int) {
        super.onNetworkTypeChanged(type)
        handlers.forEach { it.onNetworkTypeChanged(type) }
    }

    override fun onPermissionError(permissionType: Int) {
        super.onPermissionError(permissionType)
        handlers.forEach { it.onPermissionError(permissionType) }
    }

    /**
     * This follows the same rule as onMediaPlayerVideoFrame: no superclass call, handler results
     * discarded, and false returned every time.
     */
    override fun onPreEncodeVideoFrame(videoSourceType: Int, videoFrame: VideoFrame?): Boolean {
        handlers.forEach { it.onPreEncodeVideoFrame(videoSourceType, videoFrame) }
        return false
    }

    override fun onProxyConnected(
        channel: String?, uid: Int, proxyType: Int, localProxyIp: String?, elapsed: Int
    ) {
        super.onProxyConnected(channel, uid, proxyType, localProxyIp, elapsed)
        handlers.forEach { it.onProxyConnected(channel, uid, proxyType, localProxyIp, elapsed) }
    }

    /**
     * A rejoin sets inChannel to true exactly as a first join does, and also before the handlers
     * run.
     */
    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
        """onRejoinChannelSuccess: channel = $channel, uid = $uid, elapsed = $elapsed""".d()
        FeatureFlags.inChannel = true
        handlers.forEach { it.onRejoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        handlers.forEach { it.onRemoteAudioStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
        super.onRemoteAudioStats(stats)
        handlers.forEach { it.onRemoteAudioStats(stats) }
    }

    override fun onRemoteAudioTransportStats(
        uid: Int, delay: Int, lost: Int, rxKBitRate: Int
    ) {
        super.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate)
        handlers.forEach { it.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate) }
    }

    override fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {
        super.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover)
        handlers.forEach { it.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover) }
    }

    override fun onRemoteVideoStat(
        uid: Int, delay: Int, receivedBitrate: Int, receivedFrameRate: Int
    ) {
        super.onRemoteVideoStat(uid, delay, receivedBitrate, receivedFrameRate)
        handlers.forEach { it.onRemoteVideoStat(uid, delay, receivedBitrate, receivedFrameRate) }
    }

    override fun onRemoteVideoStateChanged(
        uid: Int, state: Int, reason: Int, elapsed: Int
    ) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        handlers.forEach { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
        super.onRemoteVideoStats(stats)
        handlers.forEach { it.onRemoteVideoStats(stats) }
    }

    override fun onRemoteVideoTransportStats(
        uid: Int, delay: Int, lost: Int, rxKBitRate: Int
    ) {
        super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate)
        handlers.forEach { it.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate) }
    }

    /**
     * Render frames follow the same fixed-answer rule. channelId may be null, and videoFrame is
     * the same object for every handler.
     */
    override fun onRenderVideoFrame(channelId: String?, uid: Int, videoFrame: VideoFrame?): Boolean {
        handlers.forEach { it.onRenderVideoFrame(channelId, uid, videoFrame) }
        return false
    }

    override fun onRequestToken() {
        super.onRequestToken()
        handlers.forEach { it.onRequestToken() }
    }

    override fun onRhythmPlayerStateChanged(state: Int, errorCode: Int) {
        super.onRhythmPlayerStateChanged(state, errorCode)
        handlers.forEach { it.onRhythmPlayerStateChanged(state, errorCode) }
    }

    override fun onRtcStats(stats: RtcStats?) {
        super.onRtcStats(stats)
        handlers.forEach { it.onRtcStats(stats) }
    }

    override fun onRtmpStreamingEvent(url: String?, errorCode: Int) {
        super.onRtmpStreamingEvent(url, errorCode)
        handlers.forEach { it.onRtmpStreamingEvent(url, errorCode) }
    }

    override fun onRtmpStreamingStateChanged(url: String?, state: Int, errorCode: Int) {
        super.onRtmpStreamingStateChanged(url, state, errorCode)
        handlers.forEach { it.onRtmpStreamingStateChanged(url, state, errorCode) }
    }

    /**
     * Snapshot results are forwarded even when errCode reports a failure. The dispatcher does not
     * inspect errCode or filePath.
     */
    override fun onSnapshotTaken(
        uid: Int, filePath: String?, width: Int, height: Int, errCode: Int
    ) {
        super.onSnapshotTaken(uid, filePath, width, height, errCode)
        handlers.forEach { it.onSnapshotTaken(uid, filePath, width, height, errCode) }
    }

    override fun onStreamInjectedStatus(url: String?, uid: Int, status: Int) {
        super.onStreamInjectedStatus(url, uid, status)
        handlers.forEach { it.onStreamInjectedStatus(url, uid, status) }
    }

    /**
     * data is the same ByteArray for all handlers and is not copied. A handler that needs to keep
     * or change the bytes has to copy them first, or later handlers see its edits.
     */
    override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
        super.onStreamMessage(uid, streamId, data)
        handlers.forEach { it.onStreamMessage(uid, streamId, data) }
    }

    override fun onStreamMessageError(
        uid: Int, streamId: Int, error: Int, missed: Int, cached: Int
    ) {
        super.onStreamMessageError(uid, streamId, error, missed, cached)
        handlers.forEach { it.onStreamMessageError(uid, streamId, error, missed, cached) }
    }

    /**
     * The token string is handed to handlers as received. Apart from the superclass call, this
     * class does nothing else with it.
     */
    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
        handlers.forEach { it.onTokenPrivilegeWillExpire(token) }
    }

    override fun onTranscodingUpdated() {
        super.onTranscodingUpdated()
        handlers.forEach { it.onTranscodingUpdated() }
    }

    override fun onUplinkNetworkInfoUpdated(info: UplinkNetworkInfo?) {
        super.onUplinkNetworkInfoUpdated(info)
        handlers.forEach { it.onUplinkNetworkInfoUpdated(info) }
    }

    override fun onUploadLogResult(requestId: String?, success: Boolean, reason: Int) {
        super.onUploadLogResult(requestId, success, reason)
        handlers.forEach { it.onUploadLogResult(requestId, success, reason) }
    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableLocalVideo(uid, enabled)
        handlers.forEach { it.onUserEnableLocalVideo(uid, enabled) }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableVideo(uid, enabled)
        handlers.forEach { it.onUserEnableVideo(uid, enabled) }
    }

    override fun onUserInfoUpdated(uid: Int, info: UserInfo?) {
        super.onUserInfoUpdated(uid, info)
        handlers.forEach { it.onUserInfoUpdated(uid, info) }
    }

    /**
     * No list of users is kept here. Handlers that need the set of remote users must track joins
     * and offline events themselves.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        """onUserJoined: uid = $uid, elapsed = $elapsed""".d()
        handlers.forEach { it.onUserJoined(uid, elapsed) }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        super.onUserMuteAudio(uid, muted)
        handlers.forEach { it.onUserMuteAudio(uid, muted) }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        super.onUserMuteVideo(uid, muted)
        handlers.forEach { it.onUserMuteVideo(uid, muted) }
    }

    /**
     * Unlike onUserJoined, the message string is built before the superclass call. The order only
     * affects when that step runs, not what the handlers receive.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        """onUserOffline: uid = $uid, reason = $reason""".d()
        super.onUserOffline(uid, reason)
        handlers.forEach { it.onUserOffline(uid, reason) }
    }

    override fun onUserStateChanged(uid: Int, state: Int) {
        super.onUserStateChanged(uid, state)
        handlers.forEach { it.onUserStateChanged(uid, state) }
    }

    /**
     * The dispatcher does not filter by source or channel, so handlers get publish changes for
     * every video source, including a null source.
     */
    override fun onVideoPublishStateChanged(
        source: VideoSourceType?, channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
    ) {
        super.onVideoPublishStateChanged(source, channel, oldState, newState, elapseSinceLastState)
        handlers.forEach {
            it.onVideoPublishStateChanged(source, channel, oldState, newState, elapseSinceLastState)
        }
    }

    override fun onVideoSizeChanged(
        sourceType: VideoSourceType?, width: Int, height: Int, rotation: Int, elapsed: Int
    ) {
        super.onVideoSizeChanged(sourceType, width, height, rotation, elapsed)
        handlers.forEach { it.onVideoSizeChanged(sourceType, width, height, rotation, elapsed) }
    }

    override fun onVideoStopped() {
        super.onVideoStopped()
        handlers.forEach { it.onVideoStopped() }
    }

    override fun onVideoSubscribeStateChanged(
        channel: String?, uid: Int, oldState: Int, newState: Int, elapseSinceLastState: Int
    ) {
        super.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState)
        handlers.forEach {
            it.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState)
        }
    }

    override fun onWlAccMessage(reason: Int, action: Int, wlAccMsg: String?) {
        super.onWlAccMessage(reason, action, wlAccMsg)
        handlers.forEach { it.onWlAccMessage(reason, action, wlAccMsg) }
    }

    /**
     * currentStats and averageStats are forwarded together, and either may be null.
     */
    override fun onWlAccStats(
        currentStats: WlAccStats?, averageStats: WlAccStats?
    ) {
        super.onWlAccStats(currentStats, averageStats)
        handlers.forEach { it.onWlAccStats(currentStats, averageStats) }
    }

    // The handlers are queried, but their answers are ignored; the defaults below always apply.
    override fun getObservedFramePosition(): Int {
        // Each handler's getter still runs once per query, so any work or side effect inside it
        // happens even though its value is dropped. With no handlers registered the loop does
        // nothing and the answer is the same.
        handlers.forEach {
            it.observedFramePosition
        }
        return 0
    }

    override fun getMirrorApplied(): Boolean {
        handlers.forEach {
            it.mirrorApplied
        }
        return false
    }

    override fun getRotationApplied(): Boolean {
        handlers.forEach {
            it.rotationApplied
        }
        return false
    }

    override fun getVideoFormatPreference(): Int {
        handlers.forEach {
            it.videoFormatPreference
        }
        return 0
    }

    /**
     * Like the four getters above, this ends in a constant, here 0. Changing what the engine is
     * told means editing these return values, since registering handlers has no effect on the
     * answer.
     */
    override fun getVideoFrameProcessMode(): Int {
        handlers.forEach {
            it.videoFrameProcessMode
        }
        return 0
    }

    /**
     * The handler is appended at the end, so it is called after all handlers already present. If
     * it is added while a dispatch is running, it takes effect from the next event.
     */
    fun addHandler(handler: BeautyListener) {
        handlers.add(handler)
    }

    /**
     * Removes the first element equal to handler under equals. If it was never added, nothing
     * changes and no error is raised.
     */
    fun removeHandler(handler: BeautyListener) {
        handlers.remove(handler)
    }
}

/*
 * Wraps another BeautyListener and passes each overridden engine callback on to it only while the
 * public enabled flag is true; while the flag is false, those callbacks are dropped. Forwarding
 * can therefore be switched on and off without swapping the delegate.
 */
package com.syrabex.applive.utils;

import androidx.annotation.Nullable;

import io.agora.base.VideoFrame;
import io.agora.rtc2.IRtcEngineEventHandler;

public class GatedRtcEventHandler extends app.agora.dispatch.BeautyListener {
    private static final String TAG = "AgoraFuEventHandlerEx";

    /**
     * Set once in the constructor and dereferenced only while enabled is true, so a null delegate
     * fails only after forwarding is switched on.
     */
    private app.agora.dispatch.BeautyListener delegate;

    /**
     * Starts false, so nothing reaches the delegate until a caller sets it to true. Each callback
     * reads the flag when it is called, so a change affects only later callbacks.
     */
    public boolean enabled = false;

    public GatedRtcEventHandler(app.agora.dispatch.BeautyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int err) {
        // Errors are gated like the other callbacks, so errors raised while disabled are lost, not
        // queued.
        if (enabled) delegate.onError(err);
    }

    @Override
    public void onError(@Nullable String p_channel, @Nullable String p_guid, int p_type, @Nullable String p_msg) {
        if (enabled) delegate.onError(p_channel, p_guid, p_type, p_msg);
    }

    @Override
    public void onConnectionLost() {
        if (enabled) delegate.onConnectionLost();
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        if (enabled) delegate.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (enabled) delegate.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (enabled) delegate.onUserOffline(uid, reason);
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        if (enabled) delegate.onLeaveChannel(stats);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        if (enabled) delegate.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public boolean onCaptureVideoFrame(int sourceType, @Nullable VideoFrame videoFrame) {
        // The && short-circuits: while disabled the delegate never sees the frame and this returns
        // false. While enabled, the delegate's own result is returned.
        return enabled && delegate.onCaptureVideoFrame(sourceType, videoFrame);
    }

    @Override
    public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
        if (enabled) delegate.onSnapshotTaken(uid, filePath, width, height, errCode);
    }

    @Override
    public void onStarted(@Nullable String provider, @Nullable String extension) {
        if (enabled) delegate.onStarted(provider, extension);
    }

    @Override
    public void onEvent(@Nullable String provider, @Nullable String extension, @Nullable String key, @Nullable String value) {
        if (enabled) delegate.onEvent(provider, extension, key, value);
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        if (enabled) delegate.onRtmpStreamingStateChanged(url, state, errCode);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (enabled) delegate.onNetworkQuality(uid, txQuality, rxQuality);
    }
}

// Stand-in for the Agora RTC engine implementation (io.agora.rtc2.internal): the served full-sdk runs natively; this engine joins in-process channels and calls the app's handlers.
package io.agora.rtc2.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IMediaExtensionObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.LeaveChannelOptions;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Channels live in this process: an engine that joins one hears of every uid already in it and
 * the others hear of it (onUserJoined), and leaving is reported the same way (onUserOffline).
 * Users of a remote device are put in or taken out with {@link #addRemoteUser} and
 * {@link #removeRemoteUser}. Media is neither captured nor sent; video views stay plain views.
 * Callbacks run on the main thread.
 */
public class RtcEngineImpl extends RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_READY = -3;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_LEAVE_CHANNEL_REJECTED = -18;
    private static final int USER_OFFLINE_QUIT = 0;
    private static final int CONNECTION_STATE_DISCONNECTED = 1;
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    private static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    /**
     * channel id → uid → handler of a member in this process, or null for a remote user.
     */
    private static final Map<String, Map<Integer, IRtcEngineEventHandler>> CHANNELS = new HashMap<>();
    private static int nextUid = 100000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private final IMediaExtensionObserver extensionObserver;
    private final List<String> extensions;
    /**
     * channel id → this engine's connection to it; the main channel is kept in mainChannelId.
     */
    private final Map<String, RtcConnection> connections = new LinkedHashMap<>();
    private final List<String[]> extensionProperties = new ArrayList<>();
    private String mainChannelId;
    private int clientRole = 2;

    public RtcEngineImpl(RtcEngineConfig config) {
        this.eventHandler = config.mEventHandler;
        this.extensionObserver = config.mExtensionObserver;
        this.extensions = new ArrayList<>(config.mExtensionList);
    }

    public static void addRemoteUser(String channelId, int uid) {
        List<IRtcEngineEventHandler> others;
        synchronized (CHANNELS) {
            Map<Integer, IRtcEngineEventHandler> members = CHANNELS.computeIfAbsent(channelId, k -> new LinkedHashMap<>());
            if (members.containsKey(uid)) {
                return;
            }
            others = new ArrayList<>(members.values());
            members.put(uid, null);
        }
        post(others, handler -> handler.onUserJoined(uid, 0));
    }

    public static void removeRemoteUser(String channelId, int uid) {
        List<IRtcEngineEventHandler> others;
        synchronized (CHANNELS) {
            Map<Integer, IRtcEngineEventHandler> members = CHANNELS.get(channelId);
            if (members == null || !members.containsKey(uid) || members.get(uid) != null) {
                return;
            }
            members.remove(uid);
            others = new ArrayList<>(members.values());
        }
        post(others, handler -> handler.onUserOffline(uid, USER_OFFLINE_QUIT));
    }

    private interface Call {
        void on(IRtcEngineEventHandler handler);
    }

    private static void post(List<IRtcEngineEventHandler> handlers, Call call) {
        Handler main = new Handler(Looper.getMainLooper());
        for (IRtcEngineEventHandler handler : handlers) {
            if (handler != null) {
                main.post(() -> call.on(handler));
            }
        }
    }

    private int join(RtcConnection connection, IRtcEngineEventHandler handler) {
        if (connection.channelId == null || connection.channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        String channelId = connection.channelId;
        List<Integer> present;
        List<IRtcEngineEventHandler> others;
        synchronized (CHANNELS) {
            if (connections.containsKey(channelId)) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            Map<Integer, IRtcEngineEventHandler> members = CHANNELS.computeIfAbsent(channelId, k -> new LinkedHashMap<>());
            if (connection.localUid == 0) {
                connection.localUid = nextUid++;
            }
            if (members.containsKey(connection.localUid)) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            present = new ArrayList<>(members.keySet());
            others = new ArrayList<>(members.values());
            members.put(connection.localUid, handler);
            connections.put(channelId, connection);
        }
        int uid = connection.localUid;
        if (handler != null) {
            mainHandler.post(() -> {
                handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS);
                handler.onJoinChannelSuccess(channelId, uid, 0);
                for (int other : present) {
                    handler.onUserJoined(other, 0);
                }
            });
        }
        post(others, other -> other.onUserJoined(uid, 0));
        return 0;
    }

    private int leave(String channelId) {
        RtcConnection connection;
        IRtcEngineEventHandler handler;
        List<IRtcEngineEventHandler> others;
        synchronized (CHANNELS) {
            connection = channelId == null ? null : connections.remove(channelId);
            if (connection == null) {
                return ERR_LEAVE_CHANNEL_REJECTED;
            }
            Map<Integer, IRtcEngineEventHandler> members = CHANNELS.get(channelId);
            handler = members.remove(connection.localUid);
            others = new ArrayList<>(members.values());
            if (members.isEmpty()) {
                CHANNELS.remove(channelId);
            }
        }
        if (handler != null) {
            mainHandler.post(() -> {
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
                handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL);
            });
        }
        int uid = connection.localUid;
        post(others, other -> other.onUserOffline(uid, USER_OFFLINE_QUIT));
        return 0;
    }

    private IRtcEngineEventHandler handlerOf(RtcConnection connection) {
        synchronized (CHANNELS) {
            Map<Integer, IRtcEngineEventHandler> members = CHANNELS.get(connection.channelId);
            return members == null ? null : members.get(connection.localUid);
        }
    }

    private void apply(ChannelMediaOptions options) {
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (mainChannelId != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        apply(options);
        int result = join(new RtcConnection(channelId, uid), eventHandler);
        if (result == 0) {
            mainChannelId = channelId;
        }
        return result;
    }

    public int getConnectionState() {
        return mainChannelId != null ? CONNECTION_STATE_CONNECTED : CONNECTION_STATE_DISCONNECTED;
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
        if (connection == null) {
            return ERR_INVALID_ARGUMENT;
        }
        return join(new RtcConnection(connection.channelId, connection.localUid), handler);
    }

    public int leaveChannel() {
        int result = leave(mainChannelId);
        mainChannelId = null;
        return result;
    }

    public int leaveChannel(LeaveChannelOptions options) {
        return leaveChannel();
    }

    public int leaveChannelEx(RtcConnection connection) {
        if (connection == null || connection.channelId == null || connection.channelId.equals(mainChannelId)) {
            return ERR_LEAVE_CHANNEL_REJECTED;
        }
        return leave(connection.channelId);
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (mainChannelId != null && eventHandler != null && old != role) {
            mainHandler.post(() -> eventHandler.onClientRoleChanged(old, role, null));
        }
        return 0;
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (mainChannelId == null) {
            return ERR_NOT_READY;
        }
        apply(options);
        return 0;
    }

    public int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection) {
        synchronized (CHANNELS) {
            return connection != null && connections.containsKey(connection.channelId) ? 0 : ERR_NOT_READY;
        }
    }

    /**
     * Nothing is rendered, so a snapshot always reports failure (errCode -1) to the handler.
     */
    public int takeSnapshot(int uid, String filePath) {
        if (mainChannelId == null || eventHandler == null) {
            return ERR_NOT_READY;
        }
        mainHandler.post(() -> eventHandler.onSnapshotTaken(uid, filePath, 0, 0, -1));
        return 0;
    }

    public int takeSnapshotEx(RtcConnection connection, int uid, String filePath) {
        IRtcEngineEventHandler handler = handlerOf(connection);
        if (handler == null) {
            return ERR_NOT_READY;
        }
        mainHandler.post(() -> handler.onSnapshotTaken(uid, filePath, 0, 0, -1));
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return canvas == null || connection == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int startRtmpStreamWithoutTranscoding(String url) {
        return url == null || url.isEmpty() ? ERR_INVALID_ARGUMENT : 0;
    }

    public int startRtmpStreamWithoutTranscodingEx(String url, RtcConnection connection) {
        return url == null || url.isEmpty() ? ERR_INVALID_ARGUMENT : 0;
    }

    public int stopRtmpStream(String url) {
        return 0;
    }

    public int stopRtmpStreamEx(String url, RtcConnection connection) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    /**
     * An extension registered in the config starts or stops as asked, reported to the observer.
     */
    public int enableExtension(String provider, String extension, boolean enable) {
        if (extensions.isEmpty()) {
            return ERR_NOT_READY;
        }
        if (extensionObserver != null) {
            mainHandler.post(() -> {
                if (enable) {
                    extensionObserver.onStarted(provider, extension);
                } else {
                    extensionObserver.onStopped(provider, extension);
                }
            });
        }
        return 0;
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        return 0;
    }

    /**
     * An extension property is kept, in the order set, as {provider, extension, key, value}; nothing applies it.
     */
    @Override
    public int setExtensionProperty(String provider, String extension, String key, String value) {
        synchronized (extensionProperties) {
            extensionProperties.add(new String[]{provider, extension, key, value});
        }
        return 0;
    }

    /**
     * The extension properties set so far, oldest first, each {provider, extension, key, value}.
     */
    public List<String[]> getExtensionProperties() {
        synchronized (extensionProperties) {
            return new ArrayList<>(extensionProperties);
        }
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    @Override
    public IMediaPlayer createMediaPlayer() {
        return new StandInMediaPlayer();
    }
}

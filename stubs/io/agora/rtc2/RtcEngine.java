// Stand-in for the Agora RTC engine (io.agora.rtc2): the served full-sdk loads native libraries, so create() fails there; here it returns the stand-in internal.RtcEngineImpl.
package io.agora.rtc2;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.internal.RtcEngineImpl;

public abstract class RtcEngine {

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        return new RtcEngineImpl(config);
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public abstract int setExtensionProperty(String provider, String extension, String key, String value);

    public abstract int muteLocalVideoStream(boolean muted);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract IMediaPlayer createMediaPlayer();
}

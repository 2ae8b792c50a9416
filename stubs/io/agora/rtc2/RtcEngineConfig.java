// Stand-in for the Agora engine configuration (io.agora.rtc2): the served full-sdk loads native libraries.
package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public IMediaExtensionObserver mExtensionObserver;
    public List<String> mExtensionList = new ArrayList<>();

    public void addExtension(String name) {
        mExtensionList.add(name);
    }
}

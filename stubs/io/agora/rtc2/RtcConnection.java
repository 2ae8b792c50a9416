// Stand-in for the Agora connection (io.agora.rtc2): the served full-sdk loads native libraries; a channel and the local uid.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection() {
    }

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }

    @Override
    public String toString() {
        return "RtcConnection(" + channelId + ", " + localUid + ")";
    }
}

// Stand-in for the Agora channel media options (io.agora.rtc2): the served full-sdk loads native libraries; null fields are left unchanged.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Integer clientRoleType;
    public Integer channelProfile;
    public Integer audienceLatencyLevel;
}

// Stand-in for the Agora encoder configuration (io.agora.rtc2.video): the served full-sdk loads native libraries.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
}

// Stand-in for the Agora video frame (io.agora.base): the served full-sdk loads native libraries; the stand-in engine delivers no frames.
package io.agora.base;

public class VideoFrame {
}

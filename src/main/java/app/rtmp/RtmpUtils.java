package app.rtmp;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public final class RtmpUtils {

    private RtmpUtils() {
        // no instance
    }

}

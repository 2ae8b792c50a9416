// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not served by any registry.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    /**
     * A frame was shown; percentage is the share of the animation played so far.
     */
    void onStep(int frame, double percentage);
}

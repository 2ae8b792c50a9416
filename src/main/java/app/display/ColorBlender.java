/*
 * Linearly interpolates between two packed ARGB colors, one channel at a time.
 */
package app.display;

public class ColorBlender {

    public static int blendColors(float ratio, int source, int target) {
        int sA = (source >> 24) & 0xff;
        int sR = (source >> 16) & 0xff;
        int sG = (source >> 8) & 0xff;
        int sB = source & 0xff;

        int eA = (target >> 24) & 0xff;
        int eR = (target >> 16) & 0xff;
        int eG = (target >> 8) & 0xff;
        int eB = target & 0xff;
        // Each channel moves by ratio of the gap from source to target, truncated toward zero: at
        // ratio 0.5, alpha 255 toward 0 gives 255 + (int)(-127.5) = 128.
        int newA = sA + (int) (ratio * (eA - sA));
        int newR = sR + (int) (ratio * (eR - sR));
        int newG = sG + (int) (ratio * (eG - sG));
        int newB = sB + (int) (ratio * (eB - sB));
        return (newA << 24 | newR << 16 | newG << 8 | newB);
    }
}

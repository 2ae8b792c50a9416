/*
 * Integer color arithmetic on packed ARGB ints. blendColors composites color1 over color2: it
 * works out the result alpha first, then weights each RGB channel by both input alphas. withAlpha
 * replaces only the alpha byte. All divisions truncate.
 */
package app.color;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public final class ColorUtils {
    /**
     * Each channel is color1's value weighted by a1, plus color2's value weighted by a2 times the
     * share that color1 leaves uncovered, divided by the result alpha. An opaque color1 returns
     * color1 exactly, because color2's weight becomes zero.
     */
    public static int blendColors(
            @ColorInt int color1,
            @ColorInt int color2) {
        final int alpha1 = Color.alpha(color1);
        final int alpha2 = Color.alpha(color2);
        final int resultAlpha = alphaComposite(alpha1, alpha2);

        return Color.argb(resultAlpha,
                blendChannel(Color.red(color1), alpha1,
                        Color.red(color2), alpha2, resultAlpha),
                blendChannel(Color.green(color1), alpha1,
                        Color.green(color2), alpha2, resultAlpha),
                blendChannel(Color.blue(color1), alpha1,
                        Color.blue(color2), alpha2, resultAlpha));
    }

    private ColorUtils() {
    }

    private static int alphaComposite(int a1,
                                      int a2) {
        // One minus the product of both transparencies, in 0 to 255 units. For a1 = a2 = 128: (127
        // * 127) / 255 = 63, so the result is 255 - 63 = 192.
        return 255 - (((255 - a2) * (255 - a1)) / 255);
    }

    private static int blendChannel(int c1, int a1,
                                    int c2, int a2, int resultAlpha) {
        // The result alpha is zero only when both inputs are fully transparent, so this guard
        // prevents a division by zero below.
        if (resultAlpha == 0) {
            return 0;
        }

        return (255 * c1 * a1 + c2 * a2 * (255 - a1)) / (255 * resultAlpha);
    }

    /**
     * 设置颜色的透明度
     *
     * @param color 必须是32位的的设置了颜色值和透明度
     * @param alpha 透明度值，必须是0~255
     * @return 修改透明度
     */
    @ColorInt
    public static int withAlpha(@ColorInt final int color,
                                @IntRange(from = 0, to = 255) final int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 RGB bits and ORs the alpha into the top byte. With alpha 255 the int is
        // negative, which is still a valid ARGB value.
        return color & 0x00ffffff | (alpha << 24);
    }
}

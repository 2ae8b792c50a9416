// Stand-in for StatusBarLightMode / immersion-sdk (spa.lyh.cn.statusbarlightmode): not served by any registry.
package spa.lyh.cn.statusbarlightmode;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Default status bar look for every activity: its colour and opacity.
 */
public class ImmersionConfiguration {

    final Context context;
    final int defaultColor;
    final int defaultAlpha;

    private ImmersionConfiguration(Builder builder) {
        this.context = builder.context;
        this.defaultColor = builder.defaultColor;
        this.defaultAlpha = builder.defaultAlpha;
    }

    public static class Builder {
        private final Context context;
        private int defaultColor = 0xFF000000;
        private int defaultAlpha = 100;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Opacity of the status bar colour, in percent (0 to 100).
         */
        public Builder setDefaultAlpha(int alphaPercent) {
            this.defaultAlpha = Math.max(0, Math.min(100, alphaPercent));
            return this;
        }

        public Builder setDefaultColor(@ColorRes int colorRes) {
            this.defaultColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public ImmersionConfiguration build() {
            return new ImmersionConfiguration(this);
        }
    }
}

// Stand-in for StatusBarLightMode / immersion-sdk (spa.lyh.cn.statusbarlightmode): not served by any registry.
package spa.lyh.cn.statusbarlightmode;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * Gives every activity created after {@link #init} the configured status bar colour, with dark
 * status bar icons when that colour is light.
 */
public final class ImmersionMode {

    private static final ImmersionMode INSTANCE = new ImmersionMode();

    private ImmersionConfiguration configuration;
    private boolean registered;

    private ImmersionMode() {
    }

    public static ImmersionMode getInstance() {
        return INSTANCE;
    }

    public void init(ImmersionConfiguration configuration) {
        this.configuration = configuration;
        if (registered || !(configuration.context instanceof Application)) {
            return;
        }
        registered = true;
        ((Application) configuration.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void apply(Activity activity) {
        ImmersionConfiguration config = configuration;
        Window window = activity.getWindow();
        if (config == null || window == null) {
            return;
        }
        int alpha = Math.round(config.defaultAlpha * 255 / 100f);
        int color = ColorUtils.setAlphaComponent(config.defaultColor, alpha);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Light colours get dark icons; a mostly transparent bar keeps the default icons.
        boolean light = alpha > 127 && ColorUtils.calculateLuminance(color | Color.BLACK) > 0.5;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

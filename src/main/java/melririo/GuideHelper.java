/*
 * Static helpers that create a guide Builder for an activity or for either kind of fragment.
 * Another helper resets a guide's stored int under its tag in the private MelriRio preferences
 * file.
 */
package melririo;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

public class GuideHelper {
    public static void clearShownFlag(Context context, String guideTag) {
        // Writes 0 for the tag in private mode (0), and apply stores it asynchronously without
        // blocking the caller.
        context.getSharedPreferences("MelriRio", 0).edit().putInt(guideTag, 0).apply();
    }

    public static com.app.hubert.guide.core.Builder builderFor(Activity activity) {
        return new com.app.hubert.guide.core.Builder(activity);
    }

    public static com.app.hubert.guide.core.Builder builderFor(Fragment fragment) {
        return new com.app.hubert.guide.core.Builder(fragment);
    }

    /**
     * Overload for the AndroidX Fragment, kept separate from the platform android.app.Fragment
     * overload above.
     */
    public static com.app.hubert.guide.core.Builder builderFor(androidx.fragment.app.Fragment fragment) {
        return new com.app.hubert.guide.core.Builder(fragment);
    }

    public static final String PREFERENCES_NAME = "MelriRio";
    public static final int SHOWN_VALUE = 1;
    public static final int RESET_VALUE = -1;
}

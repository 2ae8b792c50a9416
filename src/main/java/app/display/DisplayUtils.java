/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    public static int dpToPx(Context context, double valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 3dp at
        // density 1.5 is 4.5, which becomes 5.
        return (int) (valueInDp * metrics.density + 0.5);
    }

    public static int screenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}

/*
 * Picks one of three star drawables for a popularity level and sets its bounds to the drawable's
 * minimum width and height, so callers that need explicit bounds get a drawable that is already
 * sized.
 */
package com.syrabex.appuser.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.syrabex.appuser.R;
import com.syrabex.libbase.base.application.BaseApplication;

public class GuildStarDrawables {
    public static Drawable getStarDrawable(int popularLevel) {
        int resId;
        // Level 2 gives the half star and 3 the full star; every other value, including 0, 1, 4
        // and negatives, gives the empty star.
        if (popularLevel == 2) {
            resId = R.drawable.user_selector_guild_star_half;
        } else if (popularLevel == 3) {
            resId = R.drawable.user_selector_guild_star_full;
        } else {
            resId = R.drawable.user_selector_guild_star_empty;
        }
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getAppContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

}

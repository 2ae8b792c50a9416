/*
 * Static cache of typefaces loaded from app assets and keyed by asset path, so a path that loaded
 * once is served from the map afterwards.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(String assertFilePath, Context context) {
        Typeface typeface = typefaceCache.get(assertFilePath);
        if (typeface == null) {
            //加载字体
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assertFilePath);
            } catch (Exception e) {
                // A failed load returns null and is not cached, so the next call for that path
                // tries again.
                return null;
            }
            typefaceCache.put(assertFilePath, typeface);
        }

        return typeface;
    }
}

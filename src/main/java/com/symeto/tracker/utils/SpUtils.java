/*
 * Persists the tracker's state in one private SharedPreferences file: a sampling flag, a raw
 * config string, and a kill timestamp paired with a last-exit flag. Each getter supplies a fixed
 * default: sampling true, config null, kill time -1 and last exit true. Each setter saves with
 * apply(), so the value can be read at once in this process while the disk write happens in the
 * background.
 */
package com.symeto.tracker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtils {
    /**
     * Every accessor below uses this file name; changing it leaves all earlier stored values
     * unreachable.
     */
    private static String mSpDataName = "track_1";

    public static boolean isSampling(Context context) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        return sp.getBoolean("sample", true);
    }

    public static void putSampling(Context context, boolean sampling) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("sample", sampling);
        editor.apply();
    }

    public static String getConfig(Context context) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        return sp.getString("config", null);
    }

    public static void putConfig(Context context, String config) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("config", config);
        editor.apply();
    }

    public static void putKillTime(Context context, long time, String scene) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The stored value is the given time plus 2, so putKillTime(ctx, 1000, null) makes
        // getKillTime return 1002.
        editor.putLong("kill-time", time + 2);
        // A null or empty scene keeps the previous isLastExit value; any scene other than exactly
        // "exit" stores false.
        if (!TextUtils.isEmpty(scene)) {
            editor.putBoolean("isLastExit", TextUtils.equals("exit", scene));
        }
        editor.apply();
    }

    public static long getKillTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        return sp.getLong("kill-time", -1);
    }

    public static boolean isLastExit(Context context) {
        SharedPreferences sp = context.getSharedPreferences(mSpDataName, Context.MODE_PRIVATE);
        return sp.getBoolean("isLastExit", true);
    }
}

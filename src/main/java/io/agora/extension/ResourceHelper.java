/*
 * Records in the private "user" shared preferences whether resources are ready and for which
 * version code. isResourceReady is true only when the flag is set and the stored code equals the
 * caller's.
 */
package io.agora.extension;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class ResourceHelper {

    public static boolean isResourceReady(@NonNull Context context,int versionCode) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        boolean resource = preferences.getBoolean("resource",false);
        int lastVersionCode = preferences.getInt("versionCode", 0);
        // With nothing stored, the flag reads false, so the check fails for any version code.
        return resource && versionCode == lastVersionCode;
    }

    public static void setResourceReady(@NonNull Context context, boolean resourceReady, int versionCode) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("resource", resourceReady);
        editor.putInt("versionCode",versionCode);
        editor.commit();
    }
}

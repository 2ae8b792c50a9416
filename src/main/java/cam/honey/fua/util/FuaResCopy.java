/*
 * Loads the native library when the class is first used, and copies the RESOURCE asset folder into
 * the app's files directory after clearing any earlier copy. BASE_DIR is taken from the first
 * context passed in and reused after that.
 */
package cam.honey.fua.util;

import android.content.Context;

import androidx.annotation.Keep;

import io.agora.extension.FileUtils;

import java.io.File;
import java.io.IOException;

@Keep
public class FuaResCopy {

    public final static String VENDOR_NAME = "FaceUnity";
    public final static String RESOURCE = "faceunityRes";
    public final static String ASSETS = "assets";

    public static String BASE_DIR;

    public static void copyResource(Context context) {
        String path = getBaseDir(context);
        File dstFile = new File(path, RESOURCE);
        // The old copy is removed first so no stale files remain.
        FileUtils.clearDir(dstFile);
        try {
            FileUtils.copyAssets(context.getAssets(), RESOURCE, path);
        } catch (IOException e) {
            // A failed copy only prints its stack trace.
            e.printStackTrace();
        }
    }

    public static String getBaseDir(Context context) {
        if (BASE_DIR == null) {
            BASE_DIR = context.getFilesDir().getAbsolutePath();
        }
        return BASE_DIR;
    }

    static {
        System.loadLibrary("AgoraWithFaceUnity");
    }
}

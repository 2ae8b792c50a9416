package io.agora.extension;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the extension resources: empty a folder, copy an assets folder to disk.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes everything under dir and dir itself; a missing dir is left as it is.
     */
    public static void clearDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    clearDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * Copies the asset assetPath (a file or a folder, with everything under it) to
     * dstDir/assetPath.
     */
    public static void copyAssets(AssetManager assets, String assetPath, String dstDir) throws IOException {
        String[] children = assets.list(assetPath);
        File dst = new File(dstDir, assetPath);
        if (children == null || children.length == 0) {
            File parent = dst.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(dst)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return;
        }
        if (!dst.exists()) {
            dst.mkdirs();
        }
        for (String child : children) {
            copyAssets(assets, assetPath + "/" + child, dstDir);
        }
    }
}

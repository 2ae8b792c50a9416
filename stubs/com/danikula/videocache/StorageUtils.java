// Stand-in for AndroidVideoCache (com.danikula.videocache): not served by any registry.
package com.danikula.videocache;

import java.io.File;

/**
 * Checks on cache files and directories.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * True when the path names an existing, non-empty file.
     */
    public static boolean isUsableFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * True when the directory exists (it is created if missing) and can be written.
     */
    public static boolean isUsableDirectory(File directory) {
        if (directory == null) {
            return false;
        }
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        return directory.isDirectory() && directory.canWrite();
    }
}

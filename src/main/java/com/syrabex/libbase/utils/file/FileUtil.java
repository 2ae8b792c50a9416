/*
 * Static helpers for deleting files and directory trees, splitting path strings, reading and
 * copying assets, and building shareable file URIs. deleteFolder chooses deleteFile or
 * deleteDirectory by what exists on disk, and deleteDirectory recurses through both. The
 * path-string helpers look only at the last '/' and '.' positions and return null rather than
 * throwing on empty input. Asset and file reads load the whole stream into one buffer sized by
 * available(). BaseApplication supplies the context for assets and for the FileProvider URI.
 */
package com.syrabex.libbase.utils.file;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.system.SystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 删除文件夹
     * @param dirPath 文件夹路径
     * @return true:删除完成 false:删除失败
     */
    public static boolean deleteDirectory(String dirPath) {
        // flag holds the result of the most recent child deletion.
        boolean flag = true;
        //如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        //如果dir对于的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        //删除文件夹下的所有文件。包括子目录
        File[] files = dirFile.listFiles();
        // Children are deleted depth-first. The first failure stops the loop and leaves the
        // remaining children and this directory in place, and the method then returns false.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // The directory itself is deleted only after it has been emptied, because File.delete
        // fails on a non-empty directory.
        if (!flag) {
            return false;
        }
        //删除当前目录
        return dirFile.delete();
    }

    /**
     * 删除文件
     * @param path 文件路径
     * @return true:删除完成
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false for directories and missing paths, so directories must go through
        // deleteDirectory.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除文件（夹）
     * @param sPath 文件（夹）路径
     * @return true:删除完成
     */
    public static boolean deleteFolder(String sPath) {
        // A missing path returns false instead of counting as already deleted.
        File file = new File(sPath);
        // 判断目录或文件是否存在
        if (!file.exists()) {
            // 不存在返回 false
            return false;
        } else if (file.isFile()) {
            // 为文件时调用删除文件方法
            return deleteFile(sPath);
        } else {
            // 为目录时调用删除目录方法
            return deleteDirectory(sPath);
        }
    }

    /**
     * 获取文件名称，带后缀
     *
     * @param path 文件路径
     */
    @Nullable
    public static String getFileAllName(String path){
        if (TextUtils.isEmpty(path)){
            return null;
        }
        // Only '/' is treated as a separator. Example: "/sdcard/a.png" gives "a.png", a bare
        // "a.png" gives null, and a trailing slash gives an empty string.
        int index = path.lastIndexOf("/");
        if (index != -1){
            return path.substring(index + 1, path.length());
        }
        return null;
    }

    /**
     * 获取文件上级目录
     *
     * @param path 文件路径
     */
    @Nullable
    public static String getFileDirName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // The result is the name of the immediate parent folder, not its full path.
        int pathEndIndex = path.lastIndexOf("/");
        if (pathEndIndex < 0) {
            return null;
        }

        // The search runs backwards from just before the last slash. Example: in "/data/img/a.png"
        // the last slash is at 9 and the previous one at 5, so substring(6, 9) gives "img".
        int pathStartIndex = path.lastIndexOf("/", pathEndIndex - 1);
        // For "dir/a.png" the result is "dir". For "/a.png" the last slash is at 0, the backward
        // search finds nothing, and the result is the empty string.
        if (pathStartIndex < 0) {
            //只有一个分隔符，返回分隔符之前的部分
            return path.substring(0, pathEndIndex);
        }

        if (pathStartIndex > pathEndIndex) {
            int temp = pathStartIndex;
            pathStartIndex = pathEndIndex;
            pathEndIndex = temp;
        }
        return path.substring(pathStartIndex + 1, pathEndIndex);
    }

    /**
     * 获取不带后缀名称
     *
     * @param path 文件路径
     */
    @Nullable
    public static String getFileFullName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Everything before the last dot is kept, directories included: "/a/b.png" gives "/a/b". A
        // dot in a folder name, as in "/a.d/b", cuts there, and a path with no dot gives null.
        int index = path.lastIndexOf(".");
        if (index != -1) {
            return path.substring(0, index);
        }
        return null;
    }

    /**
     * 获取文件名称
     *
     * @param path 文件路径
     */
    @Nullable
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // Example: "/a/photo.jpg" gives "photo". In "/a.d/file" the last dot comes before the last
        // slash, so "file" is returned whole. A path with no slash gives null.
        int startIndex = path.lastIndexOf("/");
        int endIndex = path.lastIndexOf(".");
        if (startIndex < 0) {
            return null;
        }

        if (endIndex < 0) {
            return path.substring(startIndex + 1, path.length());
        }

        //当前分隔符不一定是startIndex < endIndex, 所以这里要进行判断
        if (startIndex > endIndex) {
            return path.substring(startIndex + 1, path.length());
        }

        return path.substring(startIndex + 1, endIndex);
    }

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     */
    public static long getFileSize(String path) {
        // Empty paths, missing files and directories all return 0, so 0 does not tell an empty
        // file from an absent one.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File f = new File(path);
        if (f.exists() && !f.isDirectory()) {
            return f.length();
        }
        return 0;
    }

    /**
     * 获取文件类型后缀
     *
     * @param path 文件路径
     */
    @Nullable
    public static String getFileSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The suffix is everything after the last dot, with no check against the last slash. A
        // suffix of exactly "0" is reported as "jpg".
        int index = path.lastIndexOf(".");
        if (index != -1) {
            String suffix = path.substring(index + 1, path.length());
            if ("0".equals(suffix)) {
                return "jpg";
            }
            return suffix;
        }
        return null;
    }

    /**
     * 获取文件Uri
     *
     * @param path 文件路径
     */
    public static Uri getUri(String path) {
        // Delegates to getUri(File), so the FileProvider authority rules there apply.
        return getUri(new File(path));
    }

    /**
     * 读取 Assets下的文件
     * @param name
     * @throws IOException
     */
    public static byte[] readAssetsFile(String name) throws IOException {
        final Context appContext = BaseApplication.getAppContext();
        try (InputStream stream = appContext.getAssets().open(name)) {
            // The whole asset is read with a single read call into a buffer sized by available().
            // Try-with-resources closes the stream.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            return buffer;
        }
    }

    /**
     * 读取 Assets下的文件
     * @param name
     * @throws IOException
     */
    public static String readAssetsText(String name) throws IOException {
        final Context appContext = BaseApplication.getAppContext();
        try (InputStream stream = appContext.getAssets().open(name)) {
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            // The bytes are decoded as UTF-8.
            return new String(buffer, "utf-8");
        }
    }

    /**
     * 读取 文件
     * @param path
     * @throws IOException
     */
    public static String readText(String path) throws IOException {
        // A missing path makes FileInputStream throw FileNotFoundException, an IOException, to the
        // caller. The content is decoded as UTF-8.
        try (InputStream stream = new FileInputStream(path)) {
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            return new String(buffer, "utf-8");
        }
    }


    public static void saveAssetsFile(String name, String path) throws IOException {
        // The path string is wrapped in a File, so the skip and overwrite rules of the File
        // overload apply.
        saveAssetsFile(name, new File(path));
    }

    /**
     * 获取文件Uri
     *
     * @param file 文件
     */
    @Nullable
    public static Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the "FileProvider" meta-data value plus ".fileprovider", falling
            // back to "com.syrabex"; it must match the provider declared in the manifest or
            // getUriForFile throws.
            String meta = SystemUtil.getMetaData("FileProvider");
            if (TextUtils.isEmpty(meta)) {
                meta = "com.syrabex";
            }
            return FileProvider.getUriForFile(BaseApplication.getAppContext(),
                    meta + ".fileprovider",
                    file);
        }

        return Uri.fromFile(file);
    }

    /**
     * 保存 Assets 下的文件
     * @param name
     * @param file
     * @throws IOException
     */
    public static void saveAssetsFile(String name, File file) throws IOException {
        final Context appContext = BaseApplication.getAppContext();
        try (InputStream stream = appContext.getAssets().open(name)) {
            // The copy is skipped when the target exists and its length equals the asset's
            // available() count. A same-size target with different content is therefore kept.
            if (file.exists() && stream.available() == file.length()) {
                L.i("FileUtil", "文件已存在，并且大小相同[size = " + stream.available() + "]");
                stream.close();
                return;
            }
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            // FileOutputStream truncates any existing target. Its parent directory must already
            // exist, or the constructor throws FileNotFoundException.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(buffer);
                fileOutputStream.flush();
            }
        }
    }

    /**
     * The private constructor keeps this static helper class from being instantiated.
     */
    private FileUtil() {}
}

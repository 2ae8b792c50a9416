/*
 * Checks a downloaded APK against the running app and launches the system installer for it.
 * hasUninstallApk parses the archive and compares its package name and version code with this app,
 * returning one of the APK_* codes. installPsdApk either calls installApk or shows an error toast,
 * depending on that code. installApk builds an ACTION_VIEW intent for the file. On O and above,
 * when unknown-source installs are not allowed, it sends the user to that settings screen through
 * startInstallSetting instead of installing. The remaining helpers test file size, build a
 * Downloads Uri and return this app's own APK path.
 */
package com.syrabex.libbase.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UpdateUtil {
    private static final String TAG = "UpdateUtil";

    public static boolean exists(String filePath) {
        File file = new File(filePath);
        // A file counts as present only when it exceeds 10 MiB (10485760 bytes), so a 5 MB partial
        // file returns false.
        if (file.exists() && file.length() > 1024 * 1024 * 10) {
            return true;
        }
        return false;
    }

    public static Uri getPath(String fileName) {
        final File publicDownLoadFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final Uri publicDownLoadFileUri = Uri.fromFile(publicDownLoadFile);
        return Uri.withAppendedPath(publicDownLoadFileUri, fileName);
    }

    /**
     * These are the results of hasUninstallApk, which installPsdApk branches on; every negative
     * value means the file will not be installed.
     */
    public static final int APK_NOT_EXISTS = -1;
    public static final int APK_ERROR_NAME = -2;
    public static final int APK_ERROR_CODE = -3;
    public static final int APK_EXISTS = 0;

    @IntDef({APK_NOT_EXISTS, APK_ERROR_NAME, APK_ERROR_CODE, APK_EXISTS})
    @Retention(RetentionPolicy.SOURCE)
    @interface ApkSource {
    }

    public static int hasUninstallApk(String apkPath) {
        Application application = BaseApplication.getInstance();
        try {
            PackageManager pm = application.getPackageManager();
            // A null result means the path could not be parsed as an APK; it is reported as
            // APK_NOT_EXISTS, as is any exception.
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info == null) {
                return APK_NOT_EXISTS;
            }
            String packageName = info.packageName;
            if (application.getPackageName().equals(packageName)) {
                int versionCode = info.versionCode;
                int thisVersionCode = AppUtils.getAppVersionCode();
                // Only an older build is rejected: an archive with code 12 against an installed 15
                // gives APK_ERROR_CODE, while 15 against 15 gives APK_EXISTS.
                if (versionCode < thisVersionCode) {
                    return APK_ERROR_CODE;
                }
                return APK_EXISTS;
            }
            return APK_ERROR_NAME;
        } catch (Exception e) {
            return APK_NOT_EXISTS;
        }
    }


    /**
     * Returns true whenever the file was dealt with, by starting the install or showing an error
     * toast, and false only for APK_NOT_EXISTS.
     */
    public static boolean installPsdApk(Context activity, @NonNull String apkPath) {
        int code = hasUninstallApk(apkPath);
        if (code == APK_EXISTS) {
            installApk(activity, apkPath);
            return true;
        } else if (code == APK_ERROR_NAME) {
            ToastUtils.showLong("Application file error");
            return true;
        } else if (code == APK_ERROR_CODE) {
            ToastUtils.showLong("Application file error");
            return true;
        }
        return false;

    }

    public static boolean hasInstallPermission(Context context) {
        // Before O there is no per-app permission to install packages, so installing is treated as
        // allowed.
        if (VERSION.SDK_INT < VERSION_CODES.O) {
            return true;
        } else if (VERSION.SDK_INT >= VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return false;
    }

    public static void startInstallSetting(Context contetx) {
        // The per-app unknown-sources settings screen only exists from O.
        if (VERSION.SDK_INT < VERSION_CODES.O) {

            ToastUtils.showShort("The current system version is too low.");

            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package: Uri opens this app's own entry on the settings screen.
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        intent.setData(Uri.fromParts("package", contetx.getPackageName(), null));
        contetx.startActivity(intent);

    }


    public static void installApk(Context activity, @NonNull String apkPath) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            File apkFile = new File(apkPath);
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                // From N the data Uri comes from FileUtil.getUri, and this read grant lets the
                // installer open it.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String type = "application/vnd.android.package-archive";
                Uri uri = FileUtil.getUri(apkPath);
                intent.setDataAndType(uri, type);
                if (VERSION.SDK_INT >= VERSION_CODES.O) {
                    boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        ToastUtils.showShort(activity.getString(R.string.permission_allow_this_source));
                        startInstallSetting(activity);
                        // Returns after opening settings without retrying, so the caller has to
                        // call installApk again once permission is granted.
                        return;
                    } else {
                        if (VERSION.SDK_INT >= VERSION_CODES.P) {
                            // addFlags keeps the read grant already set, whereas setFlags would
                            // have replaced it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, 0);
            // The installer starts only when some activity resolves the intent; if none does,
            // nothing happens and no message is shown.
            if (resolveInfoList.size() > 0) {
                activity.startActivity(intent);
            }
        } catch (Throwable e) {
            // Any failure, including a bad path or a security error, is shown to the user with its
            // message and also logged.
            ToastUtils.showLong("Installation failed：" + e.getMessage());
            L.e(TAG, e);
        }
    }

    /**
     * 提取安装包
     *
     * @return 安装包路径
     */
    public static String apkExtract(Context context) {
        // 获取ApplicationInfo对象
        ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
        // 获取当前apk包的全路径
        return applicationInfo.sourceDir;
    }

    /**
     * A private constructor, because every member is static.
     */
    private UpdateUtil() {

    }
}

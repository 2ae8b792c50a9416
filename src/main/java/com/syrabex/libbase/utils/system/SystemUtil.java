/*
 * Static helpers around the Android runtime: API level checks, clipboard copy, a short vibration,
 * finishing all tracked activities, manifest meta-data lookup, navigation bar detection and
 * building a user agent string. Device identity comes from two methods that try the Android ID and
 * the IMEI in opposite orders. When both sources are empty, they share one random UUID kept in
 * KVUtil under the key "uuid", so once it is stored either method returns the same fallback.
 * getUserAgent prefixes the app version name to the string from getDefaultUserAgent, which fills a
 * browser-style template with release, locale, model and build ID.
 */
package com.syrabex.libbase.utils.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.logger.L;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

public class SystemUtil {

    private static final String TAG = "SystemUtil";
    public static final String IMEI_UNKNOWN = "unknown";

    public static boolean isSdkInt21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Uses a strict greater-than against LOLLIPOP_MR1 (API 22), so this is true only from API 23
     * onward.
     */
    public static boolean isSdkInt22() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isSdkInt23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isSdkInt24() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isSdkInt25() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isSdkInt26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isSdkInt28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Exact match, so it is false on API 27 and later, unlike isSdkInt26.
     */
    public static boolean equalsSdkInt26() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    /**
     * 拷贝文字到粘贴板
     *
     * @param context
     * @param text
     */
    public static void copy(Context context, String text) {
        // getSystemService may return null; in that case the copy is skipped without any signal to
        // the caller.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("SyraBex", text);
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * 获取系统默认的用户代理
     *
     * @return
     */
    private static String getDefaultUserAgent() {
        String userAgent = null;

        try {
            // Reads the framework's internal resource id by reflection; any failure, such as the
            // field being absent, leaves userAgent null so the template below is used.
            int id = (Integer) Class.forName("com.android.internal.R$string")
                    .getDeclaredField("web_user_agent").get(null);
            userAgent = StringUtil.getString(id);
        } catch (Exception e) {
            userAgent = null;
        }

        if (TextUtils.isEmpty(userAgent)) {
            // The template has two %s slots: the first takes the platform part built in buffer,
            // the second the "Mobile " token passed by the final format call.
            userAgent = "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/537.36 (KHTML, like Gecko) Version/5.0 %sSafari/537.36";
        }

        Locale locale = Locale.getDefault();
        StringBuffer buffer = new StringBuffer();
        String version = Build.VERSION.RELEASE;
        // An empty release string is replaced by "1.0" so the first part of the slot is never
        // blank.
        if (version.length() > 0) {
            buffer.append(version);
        } else {
            buffer.append("1.0");
        }

        buffer.append("; ");
        // Example: release "13", locale en_US, model "X1" and build ID "ABC" give "13; en-us; X1
        // Build/ABC".
        String language = locale.getLanguage();
        if (language != null) {
            buffer.append(language.toLowerCase(locale));
            String country = locale.getCountry();
            if (!TextUtils.isEmpty(country)) {
                buffer.append("-");
                buffer.append(country.toLowerCase(locale));
            }
        } else {
            buffer.append("en");
        }

        // The model is appended only on release builds, whose codename is "REL".
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                buffer.append("; ");
                buffer.append(model);
            }
        }

        String id = Build.ID;
        if (id.length() > 0) {
            buffer.append(" Build/");
            buffer.append(id);
        }

        return String.format(userAgent, new Object[]{buffer, "Mobile "});
    }

    /**
     * @return 设备唯一号(首选AndroidID，如果获取不到，换取imei，如果imei也获取不到，自定义一个唯一号)
     */
    public static String getDeviceIdentify() {
        // retrieve the Android ID from here
        // still some devices do not have it
        // e.g. android emulators
        String result = DeviceUtils.getAndroidID();
        // If the result is of length zero we could not find an unique ID
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        // 1. fall back: try to retrieve the IMEI
        // still some devices do not have it
        result = getPhoneImei();
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        // 2. fall back: use a stored or random UUID
        result = KVUtil.get("uuid", "");
        // The UUID is generated once and persisted, so later calls on the same install return the
        // same value; getIMEI reads and writes the same key.
        if (TextUtils.isEmpty(result)) {
            result = UUID.randomUUID().toString();
            KVUtil.put("uuid", result);
        }
        return result;
    }

    @Nullable
    public static String getPhoneImei() {
        try {
            // Reading the IMEI needs the phone-state permission; a SecurityException from a
            // missing grant becomes null so callers fall through to their next source.
            String imeiStr = PhoneUtils.getIMEI();
            return imeiStr;
        } catch (SecurityException ignored) {
            return null;
        }
    }

    public static String getIMEI() {
        // 1. try to retrieve the IMEI
        // still some devices do not have it
        String result = getPhoneImei();
        // Unlike getDeviceIdentify, the IMEI is tried first here, and a value of "0" is rejected
        // as well as an empty one.
        if (!TextUtils.isEmpty(result) && !"0".equals(result)) {
            return result;
        }
        // 2. fall back: try to retrieve the Android ID from here
        result = DeviceUtils.getAndroidID();
        // If the result is of length zero we could not find an unique ID
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        // 3. fall back: use a stored or random UUID
        result = KVUtil.get("uuid", "");
        if (TextUtils.isEmpty(result)) {
            result = UUID.randomUUID().toString();
            KVUtil.put("uuid", result);
        }
        return result;
    }

    /**
     * 设备系统版本
     *
     * @return
     */
    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    @Nullable
    public static String getMetaData(String key) {

        try {
            // Uses the application context, so the meta-data always comes from this app's own
            // manifest, whatever context the caller holds.
            Context context = BaseApplication.getAppContext();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Returns null when the manifest declares no meta-data.
            if (appInfo.metaData == null) {
                return null;
            }
            // Bundle.getString returns null when the key is absent or holds a non-string value; a
            // NameNotFoundException is printed and also yields null.
            return appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断屏幕是否有导航栏
     *
     * @param context
     * @return
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Starts from the framework's config_showNavigationBar; a missing resource (id 0) leaves
        // hasNav false.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (resourceId > 0) {
            hasNav = res.getBoolean(resourceId);
        }
        // check override flag
        String sNavBarOverride = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class);
            // The qemu.hw.mainkeys property overrides the resource: "1" means hardware keys and so
            // no bar, "0" forces a bar, and any other value or a reflection failure keeps the
            // resource result.
            sNavBarOverride = (String) m.invoke(c, "qemu.hw.mainkeys");
        } catch (Exception e) {
            L.e(TAG, e);
        }
        if ("1".equals(sNavBarOverride)) {
            hasNav = false;
        } else if ("0".equals(sNavBarOverride)) {
            hasNav = true;
        }
        return hasNav;
    }

    public static String getUserAgent() {
        // Example: version name "2.1" gives "padsidong/2.1 Mozilla/5.0 (Linux; U; Android ..."
        // followed by the rest of the default agent.
        return String.format("padsidong/%s %s", AppUtils.getAppVersionName(), getDefaultUserAgent());
    }

    public static String test() {
        // Logs the manufacturer and release at error level and returns the manufacturer.
        String result = Build.MANUFACTURER;
        L.e(TAG, "Build.MANUFACTURER：" + result);
        L.e(TAG, "Build.VERSION.RELEASE：" + Build.VERSION.RELEASE);
        return result;
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // Pattern {0, 40} means no initial delay, then 40 ms of vibration; repeat index -1 plays
        // it once.
        vibrator.vibrate(new long[]{0, 40}, -1);
    }

    public static void closeApp() {
        // Finishes every activity tracked by ActivityCollector; nothing here ends the process
        // itself.
        ActivityCollector.get().finishAll();
    }

    public static Context createPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        try {
            // CONTEXT_IGNORE_SECURITY asks the platform to load the other package's context
            // despite security restrictions; any exception, including an unknown package name,
            // makes the method return null.
            pkgContext = context.createPackageContext(packageName,
                    Context.CONTEXT_IGNORE_SECURITY);
            if (pkgContext != null) {
                return pkgContext;
            }
        } catch (Exception e) {
            pkgContext = null;
        }

        return pkgContext;
    }

}

/*
 * Gathers static helpers for the tracking layer. One group finds the Activity behind a Dialog,
 * PopupWindow or Context by unwrapping ContextWrapper chains, and getFromWindow chains the Dialog
 * and PopupWindow variants. A second group turns class names and control keys into event names
 * through a two-level map keyed by lowercase class name. It also builds fragment track heads by
 * walking the parent chain that getParentFragments returns. The rest are null-safe emptiness
 * checks, a time source that prefers a listener's clock, a flat JSON builder, SHA-256 signing,
 * asset reading and MD5 hex hashing.
 */
package com.symeto.tracker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.symeto.tracker.bean.NetConfigsBean;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.interfaces.ITrack;
import com.symeto.tracker.interfaces.TrackTimeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrackUtils {

    /**
     * Returns null when the argument is not a Dialog or when its context does not unwrap to an
     * Activity.
     */
    public static Activity getActivityFromDialog(Object window) {

        if (!(window instanceof Dialog)) {
            return null;
        }
        Dialog dialog = (Dialog) window;
        Activity activity = null;
        try {
            //通过Dialog获取Context
            Context context = dialog.getContext();

            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                // Peels wrappers until it reaches an Activity or a base that is not a
                // ContextWrapper. A ContextThemeWrapper around an Activity yields that Activity
                // after one step, while a chain ending in any other base context ends the loop
                // with no match.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) context;
                    context = wrapper.getBaseContext();
                }

                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
            }
        } catch (Exception e) {
            // An exception here is printed and the method returns null, because nothing has been
            // assigned yet.
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * Uses the same unwrapping as getActivityFromDialog, but starts from the context of the
     * PopupWindow's content view; a window with no content view yields null.
     */
    public static Activity getActivityFromPopupWindow(Object window) {

        if (!(window instanceof PopupWindow)) {
            return null;
        }
        PopupWindow popupWindow = (PopupWindow) window;
        Activity activity = null;
        //通过contentView 获取Context
        View contentView = popupWindow.getContentView();
        if (contentView == null || contentView.getContext() == null) {
            return null;
        }
        Context context = contentView.getContext();
        try {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) context;
                    context = wrapper.getBaseContext();
                }

                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * Tries the Dialog path first and then the PopupWindow path, so any other object type returns
     * null.
     */
    public static Activity getFromWindow(Object window) {
        Activity activity = TrackUtils.getActivityFromDialog(window);
        if (activity == null) {
            activity = TrackUtils.getActivityFromPopupWindow(window);
        }
        return activity;
    }

    public static String getITrackName(Object object) {
        return object instanceof ITrack ? ((ITrack) object).getTrackName() : null;
    }

    public static String getDialogTrackTitle(Object object) {
        return object instanceof ITrack ? ((ITrack) object).getTrackTitle() : null;
    }

    /**
     * Objects that do not implement ITrack default to needing a track head.
     */
    public static boolean isNeedTrackHead(Object object) {
        return object instanceof ITrack ? ((ITrack) object).isNeedTrackHead() : true;
    }

    /**
     * Unwraps a Context directly in the same way as the window variants; null input returns null.
     */
    @Nullable
    public static Activity getActivityFromContext(Context context) {

        if (context == null) {
            return null;
        }
        Activity activity = null;
        try {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) context;
                    context = wrapper.getBaseContext();
                }

                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * 获取 netConfigBeanList 中 type = @param type 的NetConfigsBean
     *
     * @param netConfigBeanList 网络 数据配置表
     * @param type              类型
     */
    @Nullable
    public static NetConfigsBean getNetConfigsBean(List<NetConfigsBean> netConfigBeanList, String type) {
        // A null or empty list, or a null or empty type, returns null before the scan. Otherwise
        // the first bean in list order whose type equals the argument wins, and beans with a null
        // type never match.
        if (isEmpty(netConfigBeanList) || TextUtils.isEmpty(type)) {
            return null;
        }
        for (NetConfigsBean configsBean : netConfigBeanList) {
            if (type.equals(configsBean.getType())) {
                return configsBean;
            }
        }
        return null;
    }

    /**
     * Track映射表中获取 上轨道事件名称
     */
    @Nullable
    public static String getTrackEventName(String className, Map<String, Map<String, String>> pageKeyNameMap) {
        if (pageKeyNameMap == null || pageKeyNameMap.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        // The class name is lowercased before lookup, so the outer map keys must be lowercase:
        // "MainActivity" is looked up as "mainactivity".
        Map<String, String> trackEventMap = pageKeyNameMap.get(className.toLowerCase());
        if (trackEventMap == null || trackEventMap.isEmpty()) {
            return null;
        }
        // The page-level name is stored in the inner map under the literal key "className"; an
        // empty value is reported as null.
        String trackEventNAme = trackEventMap.get("className");
        return TextUtils.isEmpty(trackEventNAme) ? null : trackEventNAme;
    }

    /**
     * Track映射表中获取 上轨道事件名称
     */
    public static String getTrackEventName(String className, String controlKey, Map<String, Map<String, String>> pageKeyNameMap) {
        // Unlike the two-argument overload, this one requires pageKeyNameMap to be non-null.
        if (pageKeyNameMap.isEmpty()) {
            return null;
        }
        // The "back_page" control key never maps to an event name.
        if (TextUtils.isEmpty(controlKey) || TextUtils.isEmpty(className) || "back_page".equals(controlKey)) {
            return null;
        }
        Map<String, String> trackEventMap = pageKeyNameMap.get(className.toLowerCase());
        if (trackEventMap == null || trackEventMap.isEmpty()) {
            return null;
        }
        // Only the class name is lowercased; controlKey is looked up with its exact case.
        String trackEventNAme = trackEventMap.get(controlKey);
        return TextUtils.isEmpty(trackEventNAme) ? null : trackEventNAme;
    }

    /**
     * 上轨道元素名称
     */
    @Nullable
    public static String getTrackHeadName(@NonNull Fragment fragment, Map<String, Map<String, String>> hashMap) {
        // A non-empty name from ITrack takes precedence over the mapping table.
        if (fragment instanceof ITrack) {
            if (!TextUtils.isEmpty(((ITrack) fragment).getTrackName())) {
                return ((ITrack) fragment).getTrackName();
            }
        }
        String className = fragment.getClass().getSimpleName().toLowerCase();
        return TrackUtils.getTrackEventName(className, hashMap);
    }

    /**
     * 上轨道元素名称
     */
    @Deprecated
    @NonNull
    public static StringBuilder getTrackHeadName(@NonNull Fragment fragment, Map<String, Map<String, String>> hashMap, Map<String, Map<String, String>> fragmentNameMap) {
        // Failures are not thrown. They come back as a builder whose text starts with "error ", so
        // callers must check that prefix before using the result.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return new StringBuilder(String.format("error %s的activity无法获取", fragment.getClass().getSimpleName()));
        }
        String activityClassName = activity.getClass().getSimpleName();
        String realTrackHead = TrackUtils.getTrackEventName(activityClassName, hashMap);
        if (TextUtils.isEmpty(realTrackHead)) {
            return new StringBuilder(String.format("error 对照表没有%s对应的键值，丢弃本次事件", activityClassName));
        }
        StringBuilder realTrackHeadSB = new StringBuilder(realTrackHead);
        List<Fragment> parentTrackHeadNameList = getParentFragments(fragment);
        // getParentFragments lists the fragment itself first and the outermost parent last, so
        // counting backwards appends names from outermost to innermost with no separator. An
        // Activity head "a" with parent "p" and child "c" gives "apc".
        for (int i = parentTrackHeadNameList.size() - 1; i >= 0; i--) {
            Fragment f = parentTrackHeadNameList.get(i);
            String trackName = "";
            // For each fragment a non-empty ITrack name wins, otherwise fragmentNameMap is used;
            // one missing name discards the whole head.
            if ((f instanceof ITrack) && !TextUtils.isEmpty(((ITrack) f).getTrackName())) {
                trackName = ((ITrack) f).getTrackName();
            } else {
                trackName = TrackUtils.getTrackEventName(f.getClass().getSimpleName(), fragmentNameMap);
            }
            if (TextUtils.isEmpty(trackName)) {
                return new StringBuilder(String.format("error 对照表没有%s对应的键值，丢弃本次事件", f.getClass().getSimpleName()));
            }
            realTrackHeadSB.append(trackName);
        }
        return realTrackHeadSB;
    }

    /**
     * 取自身往上第二层的Fragment，层级不足三层时返回null
     */
    @Nullable
    public static Fragment getLastTwoFragment(@NonNull Fragment fragment) {
        // The list is [self, parent, grandparent, ...], so index 2 is the grandparent. A fragment
        // nested two levels below a root fragment returns that root, while a fragment with only
        // one parent returns null.
        List<Fragment> parentTrackHeadNameList = getParentFragments(fragment);
        if (parentTrackHeadNameList.size() < 3) {
            return null;
        }
        return parentTrackHeadNameList.get(2);
    }

    @NonNull
    private static List<Fragment> getParentFragments(@NonNull Fragment fragment) {
        // Always holds at least the fragment itself, followed by each ancestor up to the top-level
        // fragment.
        List<Fragment> parentTrackHeadNameList = new ArrayList<>();
        parentTrackHeadNameList.add(fragment);
        Fragment parentFragment = fragment.getParentFragment();
        while (parentFragment != null) {
            parentTrackHeadNameList.add(parentFragment);
            parentFragment = parentFragment.getParentFragment();
        }
        return parentTrackHeadNameList;
    }

    /**
     * Each isEmpty overload treats null the same as an empty container.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean isEmpty(Set<T> list) {
        return list == null || list.isEmpty();
    }


    /**
     * 时间戳获取
     */
    public static long getCurrentTimeMillis(TrackTimeListener listener) {
        // The listener's time is used only when it is positive; a null listener or a value of 0 or
        // less falls back to the device clock.
        if (listener != null) {
            long currentTimeMillis = listener.getCurrentTimeMillis();
            if (currentTimeMillis > 0) {
                return currentTimeMillis;
            }
        }
        return System.currentTimeMillis();
    }

    /**
     * 是否服务器时间
     */
    public static boolean isServerTime(TrackTimeListener listener) {
        // Applies the same positive-time test as getCurrentTimeMillis, so a listener that claims
        // server time but reports 0 counts as not server time.
        return listener != null && listener.isServerTime() && listener.getCurrentTimeMillis() > 0;
    }

    public static String getTrackExtJsonStr(TrackExtBean... params) {
        // A null or empty argument list returns null rather than "{}".
        if (TrackUtils.isEmpty(params)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The loop stops at the first null bean or the first bean with an empty key or value, and
        // drops every later pair. (a,1), (b,""), (c,3) yields {"a":"1"}, and an invalid first pair
        // yields "{}".
        for (TrackExtBean param : params) {
            if (param == null) {
                break;
            }

            if (TextUtils.isEmpty(param.key) || TextUtils.isEmpty(param.value)) {
                break;
            }

            // The builder is empty only before the first pair, so a comma goes before every pair
            // except the first.
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(",");
            }
            // Both key and value are quoted, so every value comes out as a JSON string, for
            // example "n":"5".
            stringBuilder.append(String.format("\"%s\":\"%s\"", param.key, param.value));
        }
        return String.format("{%s}", stringBuilder.toString());
    }

    public static String getHcTrackerSign(String appKey, long time) {
        // Hashes the app key joined to the decimal time with SHA-256 and lowercases the hex
        // digest; key "k" with time 5 hashes "k5".
        return EncryptUtils.encryptSHA256ToString(appKey + time).toLowerCase();
    }

    /**
     * Decodes the asset as UTF-8; try-with-resources closes the stream, and a missing asset
     * surfaces as IOException.
     */
    public static String readAssetsText(String fileName, Context context) throws IOException {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        }
    }

    public static String md5(String content) {
        // Null or empty content returns an empty string, and so does a missing MD5 provider.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("md5");
            byte[] digest = instance.digest(content.getBytes());
            String result = "";
            for (byte b : digest) {
                // Masking with 0xFF maps a signed byte to 0 to 255, so byte -1 becomes "ff" and is
                // not sign-extended.
                String temp = Integer.toHexString(b & 0xFF);
                // Single-digit values are zero-padded, so 10 gives "a" and then "0a", keeping the
                // 16-byte digest at 32 hex characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return "";
    }
}

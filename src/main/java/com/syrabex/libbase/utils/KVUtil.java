/*
 * Static key-value helpers over MMKV with two stores: one shared by the whole app and one per
 * user, named by the current user ID. Each type has get, getUser, put and putUser overloads, plus
 * contains and delete with user variants. Reads return the supplied default when the key is
 * absent. MMKV must be initialized before any of these run.
 */
package com.syrabex.libbase.utils;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class KVUtil {

    /**
     * Opened on first use and reused afterwards.
     */
    private static MMKV mmkvDefault;
    /**
     * Names the user store, and stays at this value until initUserId receives a non-empty ID.
     */
    private static String mUserId = "defaultId";

    /**
     * 初始化用户数据ID
     */
    public static void initUserId (String userId) {
        // Null or empty input is ignored, so the previous ID stays in effect.
        if (userId != null && !userId.isEmpty()) {
            mUserId = userId;
        }
    }

    private static MMKV getDefaultMMKV() {
        if (mmkvDefault != null) {
            return mmkvDefault;
        }
        mmkvDefault = MMKV.defaultMMKV();
        return mmkvDefault;
    }

    private static MMKV getUserMMKV() {
        // Looked up by ID on each call rather than cached, so calls after initUserId reach the new
        // user's store. Data written under the old ID stays there.
        return MMKV.mmkvWithID(mUserId);
    }


    // ------------------------------------------Parcelable read/write--------------------
    /**
     * 从MMKV中读取一个Parcelable对象。
     */
    public static <T extends Parcelable> T get(@NonNull String key, Class<T> tClass, @Nullable T defaultValue) {
        // The overload is chosen by the static type of the default: get("k", 5) reaches the int
        // version and get("k", 5L) the long one. Read a key with the same type it was written
        // with.
        return getDefaultMMKV().decodeParcelable(key, tClass, defaultValue);
    }

    /**
     * 从MMKV中读取一个Parcelable对象。
     */
    public static <T extends Parcelable> T getUser(@NonNull String key, Class<T> tClass, @Nullable T defaultValue) {
        // Reads from the store of whatever user ID is current at call time.
        return getUserMMKV().decodeParcelable(key, tClass, defaultValue);
    }

    public static void put(@NonNull String key, @Nullable Parcelable value) {
        // All types share one key space per store, so writing a string under this key replaces the
        // stored object.
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, @Nullable Parcelable value) {
        getUserMMKV().encode(key, value);
    }



    // ------------------------------------------Set<String> read/write--------------------
    /**
     * 从MMKV中读取一个字符串集合。
     */
    public static Set<String> get(@NonNull String key, @Nullable Set<String> defaultValue) {
        // A literal null default is ambiguous among the String, Set<String> and byte[] overloads,
        // so it needs a cast such as (Set<String>) null.
        return getDefaultMMKV().decodeStringSet(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个字符串集合。
     */
    public static Set<String> getUser(@NonNull String key, @Nullable Set<String> defaultValue) {
        return getUserMMKV().decodeStringSet(key, defaultValue);
    }

    public static void put(@NonNull String key, @Nullable Set<String> value) {
        // Writes to the app-wide store, whatever user ID is set.
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, @Nullable Set<String> value) {
        getUserMMKV().encode(key, value);
    }



    // ------------------------------------------String read/write--------------------
    /**
     * 从MMKV中读取一个字符串。
     */
    public static String get(@NonNull String key, @Nullable String defaultValue) {
        // Returns defaultValue, which may be null, when the key is absent.
        return getDefaultMMKV().decodeString(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个字符串。
     */
    public static String getUser(@NonNull String key, @Nullable String defaultValue) {
        return getUserMMKV().decodeString(key, defaultValue);
    }

    public static void put(@NonNull String key, @Nullable String value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, @Nullable String value) {
        // Each user ID keeps its own copy, so switching users hides this value without deleting
        // it.
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------boolean read/write--------------------
    /**
     * 从MMKV中读取一个boolean值。
     */
    public static boolean get(@NonNull String key, boolean defaultValue) {
        // Primitive reads cannot signal absence; a stored value equal to the default looks the
        // same as a missing key unless contains is checked.
        return getDefaultMMKV().decodeBool(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个boolean值。
     */
    public static boolean getUser(@NonNull String key, boolean defaultValue) {
        return getUserMMKV().decodeBool(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, boolean value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, boolean value) {
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------int read/write--------------------
    /**
     * 从MMKV中读取一个整数值。
     */
    public static int get(@NonNull String key, int defaultValue) {
        // Example: after put("n", 3), get("n", 0) returns 3, while getUser("n", 0) returns 0
        // unless the user store also holds n.
        return getDefaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个整数值。
     */
    public static int getUser(@NonNull String key, int defaultValue) {
        return getUserMMKV().decodeInt(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, int value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, int value) {
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------long read/write--------------------
    /**
     * 从MMKV中读取一个整数值。
     */
    public static long get(@NonNull String key, long defaultValue) {
        // A call such as get("t", 0) binds to the int overload, so long values need a long default
        // such as 0L.
        return getDefaultMMKV().decodeLong(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个整数值。
     */
    public static long getUser(@NonNull String key, long defaultValue) {
        return getUserMMKV().decodeLong(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, long value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, long value) {
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------float read/write--------------------
    /**
     * 从MMKV中读取一个浮点数值。
     */
    public static float get(@NonNull String key, float defaultValue) {
        // get("f", 0.5) binds to the double overload; a float read needs a float literal such as
        // 0.5f.
        return getDefaultMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个浮点数值。
     */
    public static float getUser(@NonNull String key, float defaultValue) {
        return getUserMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, float value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, float value) {
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------double read/write--------------------
    /**
     * 从MMKV中读取一个浮点数值。
     */
    public static double get(@NonNull String key, double defaultValue) {
        return getDefaultMMKV().decodeDouble(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个浮点数值。
     */
    public static double getUser(@NonNull String key, double defaultValue) {
        return getUserMMKV().decodeDouble(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, double value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, double value) {
        getUserMMKV().encode(key, value);
    }


    // ------------------------------------------byte[] read/write--------------------
    /**
     * 从MMKV中读取一个字节数组。
     */
    public static byte[] get(@NonNull String key, byte[] defaultValue) {
        // Returns defaultValue, which may be null, when nothing is stored under key.
        return getDefaultMMKV().decodeBytes(key, defaultValue);
    }

    /**
     * 从MMKV中读取一个字节数组。
     */
    public static byte[] getUser(@NonNull String key, byte[] defaultValue) {
        return getUserMMKV().decodeBytes(key, defaultValue);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void put(@NonNull String key, byte[] value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * 将值保持到到MMKV。
     */
    public static void putUser(@NonNull String key, byte[] value) {
        getUserMMKV().encode(key, value);
    }

    /**
     * 判断MMKV是否存在该键。
     */
    public static boolean contains(@NonNull String key) {

        // Checks the app-wide store only, so a key held only in the user store gives false.
        return getDefaultMMKV().containsKey(key);
    }

    /**
     * 判断MMKV是否存在该键。
     */
    public static boolean containsUser(@NonNull String key) {

        // Checks the current user's store only.
        return getUserMMKV().containsKey(key);
    }

    /**
     * 删除MMKV中该键的键值对。
     */
    public static void delete(@NonNull String key) {
        // Removes the key from the app-wide store only; any user-store entry under the same key
        // remains.
        getDefaultMMKV().removeValueForKey(key);
    }

    /**
     * 删除MMKV中该键的键值对。
     */
    public static void deleteUser(@NonNull String key) {
        // Removes the key from the current user's store; stores for other user IDs keep theirs.
        getUserMMKV().removeValueForKey(key);
    }
}

/*
 * Stores and reads typed values with MMKV in two places: a shared default store and a store scoped
 * to the current user. Every value type has a put/get pair for the default store and a
 * putUser/getUser pair that goes through getUserMMKV, whose store is named by the string form of
 * UserUtil.getUserId2(). Both store handles are opened lazily and cached in static fields, and
 * MMKV itself must be initialized before the first call. Each get returns the given default when
 * the key is absent.
 */
package com.syrabex.libservice.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

@Deprecated
public class HawkUtil {
    /**
     * Opened once on first use by getDefaultMMKV and reused for the rest of the process.
     */
    private static MMKV mmkvDefault;
    /**
     * mmkvUser and mmkvUserId are only assigned together, so the cached store is known to belong
     * to mmkvUserId.
     */
    private static MMKV mmkvUser;
    private static String mmkvUserId;

    private static MMKV getDefaultMMKV() {
        if (mmkvDefault != null) {
            return mmkvDefault;
        }
        return mmkvDefault = MMKV.defaultMMKV();
    }

    /**
     * Called before a user id is available, this opens a store named after whatever
     * UserUtil.getUserId2() returns at that moment and keeps it until the id changes.
     */
    private static MMKV getUserMMKV() {
        // The id is read afresh on every user-scoped call; before any store is open mmkvUserId is
        // null, so the equals check fails and the first call opens one.
        String userId = getUserId();
        MMKV cached = mmkvUser;
        if (cached != null && userId.equals(mmkvUserId)) {
            return cached;
        }

        // The user instance is cached per user id and is reopened whenever the user id changes,
        // so every user-scoped call goes to the store of the current id.
        MMKV opened = MMKV.mmkvWithID(userId);
        mmkvUserId = userId;
        mmkvUser = opened;
        return opened;
    }

    /**
     * Whatever getUserId2 returns is turned into text with String.valueOf, and that text is the
     * MMKV store id.
     */
    public static String getUserId() {
        return String.valueOf(UserUtil.getUserId2());
    }

    public static void put(String key, Parcelable value) {
        getDefaultMMKV().encode(key, value);
    }

    /**
     * Writes go to whichever user store matches the id at call time, so a value put under one user
     * is not seen by getUser after the id changes.
     */
    public static void putUser(String key, Parcelable value) {
        getUserMMKV().encode(key, value);
    }

    /**
     * Reading a Parcelable back needs clazz so MMKV can rebuild the object; defaultValue comes
     * back when nothing is stored under the key.
     */
    public static <T extends Parcelable> T get(String key, Class<T> clazz, T defaultValue) {
        return getDefaultMMKV().decodeParcelable(key, clazz, defaultValue);
    }

    public static <T extends Parcelable> T getUser(String key, Class<T> clazz, T defaultValue) {
        return getUserMMKV().decodeParcelable(key, clazz, defaultValue);
    }

    public static void put(String key, Set<String> value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, Set<String> value) {
        getUserMMKV().encode(key, value);
    }

    public static Set<String> get(String key, Set<String> defaultValue) {
        return getDefaultMMKV().decodeStringSet(key, defaultValue);
    }

    public static Set<String> getUser(String key, Set<String> defaultValue) {
        return getUserMMKV().decodeStringSet(key, defaultValue);
    }

    public static void put(String key, String value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, String value) {
        getUserMMKV().encode(key, value);
    }

    public static String get(String key, String defaultValue) {
        return getDefaultMMKV().decodeString(key, defaultValue);
    }

    public static String getUser(String key, String defaultValue) {
        return getUserMMKV().decodeString(key, defaultValue);
    }

    public static void put(String key, boolean value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, boolean value) {
        getUserMMKV().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return getDefaultMMKV().decodeBool(key, defaultValue);
    }

    public static boolean getUser(String key, boolean defaultValue) {
        return getUserMMKV().decodeBool(key, defaultValue);
    }

    public static void put(String key, int value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, int value) {
        getUserMMKV().encode(key, value);
    }

    public static int get(String key, int defaultValue) {
        return getDefaultMMKV().decodeInt(key, defaultValue);
    }

    public static int getUser(String key, int defaultValue) {
        return getUserMMKV().decodeInt(key, defaultValue);
    }

    public static void put(String key, long value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, long value) {
        getUserMMKV().encode(key, value);
    }

    public static long get(String key, long defaultValue) {
        return getDefaultMMKV().decodeLong(key, defaultValue);
    }

    public static long getUser(String key, long defaultValue) {
        return getUserMMKV().decodeLong(key, defaultValue);
    }

    public static void put(String key, float value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, float value) {
        getUserMMKV().encode(key, value);
    }

    public static float get(String key, float defaultValue) {
        return getDefaultMMKV().decodeFloat(key, defaultValue);
    }

    public static float getUser(String key, float defaultValue) {
        return getUserMMKV().decodeFloat(key, defaultValue);
    }

    public static void put(String key, double value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, double value) {
        getUserMMKV().encode(key, value);
    }

    public static double get(String key, double defaultValue) {
        return getDefaultMMKV().decodeDouble(key, defaultValue);
    }

    public static double getUser(String key, double defaultValue) {
        return getUserMMKV().decodeDouble(key, defaultValue);
    }

    public static void put(String key, byte[] value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void putUser(String key, byte[] value) {
        getUserMMKV().encode(key, value);
    }

    public static byte[] get(String key, byte[] defaultValue) {
        return getDefaultMMKV().decodeBytes(key, defaultValue);
    }

    public static byte[] getUser(String key, byte[] defaultValue) {
        return getUserMMKV().decodeBytes(key, defaultValue);
    }


    /**
     * Lets callers tell a missing key from one stored with the same value as their default, which
     * get alone cannot show.
     */
    public static boolean contains(String key) {
        return getDefaultMMKV().containsKey(key);
    }

    public static boolean containsUser(String key) {
        return getUserMMKV().containsKey(key);
    }

    /**
     * Removes the key from the default store only; the user store is changed by deleteUser alone.
     */
    public static void delete(String key) {
        getDefaultMMKV().removeValueForKey(key);
    }

    public static void deleteUser(String key) {
        getUserMMKV().removeValueForKey(key);
    }

    /**
     * The private constructor keeps the class to static use.
     */
    private HawkUtil() {
    }
}

package com.syrabex.libservice.utils;

/**
 * The signed-in user's id (UserUtil holds the user).
 */
public class UserUtils {

    private UserUtils() {
    }

    public static long getUserId() {
        return UserUtil.getUserId2();
    }
}

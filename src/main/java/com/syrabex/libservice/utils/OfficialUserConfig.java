/*
 * Static holder for the official account's profile fields. loadOfficialUserId fills officialUserId
 * from KVUtil key "msg_official_user_id", using 0 when absent, not DEFAULT_ID.
 */
package com.syrabex.libservice.utils;

import com.syrabex.libbase.utils.KVUtil;

public class OfficialUserConfig {
    /**
     * 官方消息用户ID
     */
    @Deprecated
    public static long officialUserId;

    public static String officialUserName = "";

    public static String officialUserAvatar = "";

    public static String officialUserDesc = "";

    public static String vipPic = "";

    public static final long DEFAULT_ID = -100L;

    public static void loadOfficialUserId() {
        officialUserId = KVUtil.get("msg_official_user_id", 0L);
    }
}

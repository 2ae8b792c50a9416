package com.syrabex.libservice.constant;

import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.utils.OfficialUserConfig;

/**
 * The system accounts of the IM: the official account (from the server configuration), the
 * assistant ("secretary") whose session is shown as the official one, the customer service
 * account the server names (stored under "msg_official_user_id"), and the account that sends the
 * system notices.
 */
public class AppConfig {

    public static final long SYSTEM_NOTICE_ID = 99999L;

    /**
     * The assistant account, next to the official one.
     */
    private static final long SECRETARY_OFFSET = 1L;

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private AppConfig() {
    }

    public static long getOfficialId() {
        return ServerManager.get().getServerConfig().getOfficialId();
    }

    public static long getSecretaryId() {
        return getOfficialId() + SECRETARY_OFFSET;
    }

    public static long getCustomServerId() {
        return KVUtil.get("msg_official_user_id", 0L);
    }

    /**
     * The customer service account, whose session a customer service chat follows.
     */
    public static long getPrimaryId() {
        return getCustomServerId();
    }

    public static long getSecondaryId() {
        return getSecretaryId();
    }

    public static boolean isOfficialAccount(long uid) {
        return uid == getOfficialId() || uid == getSecretaryId();
    }

    public static boolean isSystemUid(long uid) {
        if (isOfficialAccount(uid)) {
            return true;
        }
        long customServerId = getCustomServerId();
        return customServerId != 0 && uid == customServerId;
    }

    public static String getOfficialHeadUrl() {
        return OfficialUserConfig.officialUserAvatar;
    }

    public static String getOfficialAvatar() {
        return OfficialUserConfig.officialUserAvatar;
    }
}

package com.syrabex.libservice.manager.message.im;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.constant.AppConfig;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;

/**
 * Checks on IM messages. A message's type is a set of flag bits (2 image, 8 video,
 * 536870912 / 1073741824 call, 33554432 paid ...); notices come as "noticeMessage", and the system
 * notices as chat messages from the system notice account.
 */
public class ImMessageUtils {

    private static final String ACTION_NOTICE = "noticeMessage";
    private static final long FLAG_IMAGE = 2L;
    private static final long FLAG_VIDEO = 8L;
    private static final long FLAG_CALL_VIDEO = 1073741824L;
    private static final long FLAG_CALL_VOICE = 536870912L;

    private ImMessageUtils() {
    }

    /**
     * Whether the two values share a flag bit.
     */
    public static boolean hasFlag(long value, long flag) {
        return (value & flag) != 0;
    }

    public static boolean isSystemSession(SessionMessage session) {
        return session != null && session.getRecipient() == AppConfig.SYSTEM_NOTICE_ID;
    }

    public static boolean isSystemChatMessage(ChatMessage message) {
        return message != null && ACTION_NOTICE.equals(message.getAction());
    }

    /**
     * Whether the session is with an official account (shown in its own place, not among the
     * others).
     */
    public static boolean isRecipientValid(SessionMessage session) {
        return session != null && session.isOfficialSession();
    }

    /**
     * Whether the other side of the message is an official account (no in-app banner for it).
     */
    public static boolean isOtherIdValid(ChatMessage message) {
        return message != null && AppConfig.isOfficialAccount(message.getOtherId());
    }

    public static boolean shouldSkipStorage(ImDbMessage message) {
        return message == null || message.isBanStorage();
    }

    public static boolean isStorable(ChatMessage message) {
        return !shouldSkipStorage(message);
    }

    /**
     * A value of the message's ext JSON as text; null when there is none.
     */
    public static String getExtString(ChatMessage message, String key) {
        if (message == null || TextUtils.isEmpty(message.getExt())) {
            return null;
        }
        try {
            JsonElement ext = GsonUtil.JSON_PARSER.parse(message.getExt());
            if (!ext.isJsonObject()) {
                return null;
            }
            JsonObject json = ext.getAsJsonObject();
            JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The line a session shows under its name: the draft if there is one, else its last message.
     */
    public static String describeSessionMessage(SessionMessage session, Context context) {
        if (!TextUtils.isEmpty(session.getDraft())) {
            return session.getDraft();
        }
        return describe(session.getType(), session.getContent());
    }

    /**
     * The text of a message banner.
     */
    public static String describeChatMessage(ChatMessage message, Context context) {
        return describe(message.getType(), message.getContent());
    }

    private static String describe(long type, String content) {
        if (hasFlag(type, FLAG_CALL_VIDEO)) {
            return "[Video call]";
        }
        if (hasFlag(type, FLAG_CALL_VOICE)) {
            return "[Voice call]";
        }
        if (hasFlag(type, FLAG_IMAGE)) {
            return "[Photo]";
        }
        if (hasFlag(type, FLAG_VIDEO)) {
            return "[Video]";
        }
        return content == null ? "" : content;
    }
}

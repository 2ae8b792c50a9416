package com.syrabex.libservice.server.entity;

import android.text.TextUtils;

/**
 * The data of a push notification: the IM message type (flag bits, as text) and the text shown.
 */
public class MessageBean {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A push without text cannot be shown.
     */
    public boolean isWrong() {
        return TextUtils.isEmpty(message);
    }
}

/*
 * Holds a session's id and a type code, one of the six constants, with a check for each type;
 * SessionCount extends it with a count.
 */
package com.syrabex.libservice.manager.message.im.session.entity;

import android.text.TextUtils;

public class SessionBean {

    /**
     * Type codes stored in type; nothing here rejects other values, and such a value then matches
     * none of the is-checks.
     */
    public static final int CHAT = 0;

    public static final int GROUP = 1;

    public static final int ROOM = 2;

    public static final int FRIEND = 3;

    public static final int FANS = 4;

    public static final int STRANGER = 5;

    private String id;

    private int type;

    public SessionBean() {

    }

    /**
     * Gives false whenever this bean's own id is null or empty, even if oId is the same; otherwise
     * it is a case-sensitive equals, so a null oId also gives false.
     */
    public boolean isSame(String oId) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return id.equals(oId);
    }

    public SessionBean(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isChat() {
        return type == CHAT;
    }

    public boolean isFans() {
        return type == FANS;
    }

    public boolean isFriend() {
        return type == FRIEND;
    }

    public boolean isGroup() {
        return type == GROUP;
    }

    public boolean isRoom() {
        return type == ROOM;
    }

    public boolean isStranger() {
        return type == STRANGER;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}

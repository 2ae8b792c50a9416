/*
 * Describes a chat room's state as a flat bean. It holds status, id, current and previous bonus
 * pool with the pool's start time, user total and a list of basic user entries. It also holds a
 * mute flag, role type, tag ids and names, name, picture, background and a blacklist flag. Every
 * getter returns the field as stored and every setter replaces it. Unset fields keep Java
 * defaults, so a room with no data reads 0, false or null.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import java.util.List;

public class ChatRoomBean {

    private int status;
    private long roomId;
    private long lastBonusPool;
    private long bonusPool;
    private long bonusStartTime;
    /**
     * userTotal is a separate count, not derived from users, so the two can differ.
     */
    private int userTotal;
    private boolean mute;
    private int roleType;
    /**
     * The list is stored and returned by reference, so changes made through getUsers show up in
     * this bean; it is null until set.
     */
    private List<MessageBasicUserBean> users;
    /**
     * Tag ids and tag names are each held as one string; this bean neither splits nor pairs them.
     */
    private String tagIds;
    private String tagNames;
    /** 房间名称 */
    private String roomName;
    /** 房间图片 */
    private String roomPic;
    /** 房间背景 */
    private String bgUrl;
    /** 房间是否在黑名单中 */
    private boolean inBlacklist;

    public String getBgUrl() {
        return bgUrl;
    }

    public long getBonusPool() {
        return bonusPool;
    }

    public long getBonusStartTime() {
        return bonusStartTime;
    }

    public long getLastBonusPool() {
        return lastBonusPool;
    }

    public int getRoleType() {
        return roleType;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public int getStatus() {
        return status;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagNames() {
        return tagNames;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public List<MessageBasicUserBean> getUsers() {
        return users;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public boolean isMute() {
        return mute;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBonusPool(long bonusPool) {
        this.bonusPool = bonusPool;
    }

    public void setBonusStartTime(long bonusStartTime) {
        this.bonusStartTime = bonusStartTime;
    }

    public void setInBlacklist(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    public void setLastBonusPool(long lastBonusPool) {
        this.lastBonusPool = lastBonusPool;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public void setUsers(List<MessageBasicUserBean> users) {
        this.users = users;
    }
}

/*
 * Describes a chat group with its name, pictures, member count, save and mute settings and a list
 * of member entries, and tells whether the current user owns it. Ownership is derived, not stored:
 * isOwner compares the group's userId with UserUtil.getUserId2(), the same id source
 * ChatUserMessage.isSend uses.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

public class GroupBean {
    private long id;
    private long groupId;
    private String groupName;
    private String groupPic;
    private String bgUrl;
    /**
     * Owner id that isOwner compares against; it is 0 when never set.
     */
    private long userId;
    private int userTotal;
    private boolean save;
    private boolean mute; // 是否开启免打扰
    /**
     * The list is stored and returned as the same reference, so changes made through getUsers
     * affect this group.
     */
    private List<MessageBasicUserBean> users;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    /**
     * Returns the same groupPic value as getGroupPic, with no extra handling.
     */
    public String getGroupPicValue(){
        return groupPic;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public List<MessageBasicUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<MessageBasicUserBean> users) {
        this.users = users;
    }


    /**
     * 是否是群主
     */
    public boolean isOwner() {
        // For example, userId 2001 with current user 2001 gives true. An unset userId of 0 gives
        // true only if the current id is also 0.
        return this.userId == UserUtil.getUserId2();
    }
}

/*
 * Describes wish progress: the current level and index, start and end indexes of the current and
 * previous ranges, and the level to reach next. It also holds the wished gift's id and image URL,
 * a user total, a remind flag, an update time and a top-user list. It is a plain holder, so no
 * method relates the indexes to each other or checks their ranges.
 */
package com.syrabex.libservice.server.result;

import java.util.List;

public class UserWishBean {

    /**
     * curIndex, startIndex and endIndex are independent ints; nothing checks that curIndex lies
     * within startIndex to endIndex.
     */
    private int curIndex;
    private int curLevel;
    private int endIndex;
    private int giftId;
    private String giftUrl;
    /**
     * The previous range is kept in its own pair of fields, so setting the current range leaves
     * these values unchanged.
     */
    private int lastEndIndex;
    private int lastStartIndex;
    private boolean remind;
    private int startIndex;
    private int totalUser;
    /**
     * upLevel is stored separately from curLevel, and no method compares or orders the two.
     */
    private int upLevel;
    private long updateTime;
    /**
     * The setter keeps the caller's list reference rather than copying it, so later changes to
     * that list show up here.
     */
    private List<WishTop3UserLBean> top3UserList;

    public int getCurIndex() {
        return curIndex;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getLastEndIndex() {
        return lastEndIndex;
    }

    public int getLastStartIndex() {
        return lastStartIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public int getUpLevel() {
        return upLevel;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setLastEndIndex(int lastEndIndex) {
        this.lastEndIndex = lastEndIndex;
    }

    public void setLastStartIndex(int lastStartIndex) {
        this.lastStartIndex = lastStartIndex;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }

    public void setUpLevel(int upLevel) {
        this.upLevel = upLevel;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set; no size limit is enforced.
     */
    public List<WishTop3UserLBean> getTop3UserList() {
        return top3UserList;
    }

    public void setTop3UserList(List<WishTop3UserLBean> top3UserList) {
        this.top3UserList = top3UserList;
    }
}

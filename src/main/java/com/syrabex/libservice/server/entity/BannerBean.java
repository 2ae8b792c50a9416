/*
 * Data holder for a banner entry: image URL, two link targets, display type, sort order, status, a
 * gift id and a pair of progress counters. It offers only getters and setters. @Keep stops the
 * class and its members from being removed or renamed when code is shrunk.
 */
package com.syrabex.libservice.server.entity;

import androidx.annotation.Keep;

@Keep
public class BannerBean {

    private int status;
    private int num;
    private long sortNum;
    /**
     * giftId is a string, while bannerId and sortNum are longs; each is stored exactly as set.
     */
    private String giftId;
    /**
     * createTime and updateTime are raw strings; nothing here parses or compares them as dates.
     */
    private String createTime;
    private String updateTime;
    private long bannerId;
    /**
     * needCompletedNum and completedNum are independent ints; nothing here caps completedNum at
     * needCompletedNum or derives one from the other.
     */
    private int needCompletedNum;
    private String imageUrl;
    /**
     * hrefLink and nativeLink are both kept, and this class does not choose which one applies.
     */
    private String hrefLink;
    private int completedNum;
    private int displayType;
    private String nativeLink;

    public long getBannerId() {
        return bannerId;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getHrefLink() {
        return hrefLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNativeLink() {
        return nativeLink;
    }

    public int getNeedCompletedNum() {
        return needCompletedNum;
    }

    public int getNum() {
        return num;
    }

    public long getSortNum() {
        return sortNum;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setHrefLink(String hrefLink) {
        this.hrefLink = hrefLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNativeLink(String nativeLink) {
        this.nativeLink = nativeLink;
    }

    public void setNeedCompletedNum(int needCompletedNum) {
        this.needCompletedNum = needCompletedNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

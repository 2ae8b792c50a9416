/*
 * Holds one photo-wall entry: id, type, URL, owner, visibility, and creation and update times. It
 * is a plain mutable holder with no logic.
 */
package com.syrabex.appuser.server.entity;

public class PhotoWallBean {

    private long createTime;
    private int photoId;
    private int photoType;
    private String photoUrl;
    private long updateTime;
    /**
     * An int here, while MyPhotoBean keeps userId as a long, so copying a value from there into
     * this field needs an explicit cast.
     */
    private int userId;
    /**
     * An int code rather than a boolean; its values are not defined here.
     */
    private int visible;

    public long getCreateTime() {
        return createTime;
    }

    public int getPhotoId() {
        return photoId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getVisible() {
        return visible;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}

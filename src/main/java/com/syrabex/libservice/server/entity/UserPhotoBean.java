/*
 * Describes one user photo: its id, url, type, status, pay flag, creation and update times, plus
 * selection state kept in isSelected and selectedIndex.
 */
package com.syrabex.libservice.server.entity;

public class UserPhotoBean {

    private long createTime;
    /**
     * The boolean fields start with is, so their accessors are isPay/setPay and
     * isSelected/setSelected rather than isIsPay or isIsSelected.
     */
    private boolean isPay;
    private long photoId;
    private int photoStatus;
    private int photoType;
    private String photoUrl;
    private long updateTime;
    private boolean isSelected;
    /**
     * selectedIndex defaults to 0 and is not tied to isSelected in this class, so an unselected
     * photo can still report index 0; callers must keep the two in step.
     */
    private int selectedIndex;

    public long getCreateTime() {
        return createTime;
    }

    public long getPhotoId() {
        return photoId;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public int getPhotoType() {
        return photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}

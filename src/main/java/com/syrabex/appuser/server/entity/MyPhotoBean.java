/*
 * Describes one of the user's photos, with URL, review status, type, price, two counters,
 * visibility, operation type, failure reason and timestamps, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same twelve
 * fields in the same order, and CREATOR calls that constructor to rebuild an instance. Keep both
 * lists aligned when adding a field: a Parcel stores no field names, so one shift makes every
 * later value misread.
 */
package com.syrabex.appuser.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyPhotoBean implements Parcelable {

    private long userId;
    private String photoUrl;
    private int photoStatus;
    private int photoType;
    private int price;
    private int npNum;
    private int downNum;
    private int visible;
    private int operateType;
    /**
     * Changed only through the setter or a Parcel; nothing here clears it when photoStatus
     * changes.
     */
    private String failReason;
    private long createTime;
    private long updateTime;

    /**
     * Protected, so only CREATOR, subclasses and this package build from a Parcel; reads follow
     * writeToParcel's order: long, String, seven ints, String, long, long.
     */
    protected MyPhotoBean(Parcel in) {
        userId = in.readLong();
        photoUrl = in.readString();
        photoStatus = in.readInt();
        photoType = in.readInt();
        price = in.readInt();
        npNum = in.readInt();
        downNum = in.readInt();
        visible = in.readInt();
        operateType = in.readInt();
        failReason = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
    }

    /**
     * The framework finds this static CREATOR by name when unparceling; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<MyPhotoBean> CREATOR = new Creator<MyPhotoBean>() {
        @Override
        public MyPhotoBean createFromParcel(Parcel in) {
            return new MyPhotoBean(in);
        }

        @Override
        public MyPhotoBean[] newArray(int size) {
            return new MyPhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        dest.writeLong(userId);
        dest.writeString(photoUrl);
        dest.writeInt(photoStatus);
        dest.writeInt(photoType);
        dest.writeInt(price);
        dest.writeInt(npNum);
        dest.writeInt(downNum);
        dest.writeInt(visible);
        dest.writeInt(operateType);
        dest.writeString(failReason);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
    }

    public long getUserId() {
        return userId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public int getPhotoType() {
        return photoType;
    }

    public int getPrice() {
        return price;
    }

    public int getNpNum() {
        return npNum;
    }

    public int getDownNum() {
        return downNum;
    }

    public int getVisible() {
        return visible;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getFailReason() {
        return failReason;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setNpNum(int npNum) {
        this.npNum = npNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * No-argument constructor for building an instance in code; all fields start at zero or null.
     */
    public MyPhotoBean() {
    }
}

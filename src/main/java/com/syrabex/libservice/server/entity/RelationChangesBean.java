/*
 * Carries two counters, fans and visitors, and lets Android pass them between components as a
 * Parcelable: writeToParcel writes both ints, and CREATOR rebuilds a bean through the protected
 * Parcel constructor.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationChangesBean implements Parcelable {
    private int fansNum;
    private int visitorNum;

    public RelationChangesBean(int fansNum, int visitorNum) {
        this.fansNum = fansNum;
        this.visitorNum = visitorNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor, fansNum first and then
        // visitorNum, or the two values swap on the receiving side.
        dest.writeInt(this.fansNum);
        dest.writeInt(this.visitorNum);
    }

    protected RelationChangesBean(Parcel in) {
        this.fansNum = in.readInt();
        this.visitorNum = in.readInt();
    }

    public static final Creator<RelationChangesBean> CREATOR = new Creator<RelationChangesBean>() {
        @Override
        public RelationChangesBean createFromParcel(Parcel source) {
            return new RelationChangesBean(source);
        }

        @Override
        public RelationChangesBean[] newArray(int size) {
            return new RelationChangesBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since the bean holds only two ints and no file descriptors.
        return 0;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getVisitorNum() {
        return visitorNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setVisitorNum(int visitorNum) {
        this.visitorNum = visitorNum;
    }
}

/*
 * Carries richsLevel, price and remark as a Parcelable, with the same shape and parcel order as
 * LevelCharmBean. form sets the price and returns the object for chaining.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class LevelRichBean implements Parcelable {
    private int richsLevel;
    private long price;
    private String remark;

    public LevelRichBean() {

    }

    /**
     * Reads int, long and string in exactly the order writeToParcel writes them. Changing one side
     * alone would misread the fields that follow.
     */
    protected LevelRichBean(Parcel in) {
        richsLevel = in.readInt();
        price = in.readLong();
        remark = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild objects. newArray only allocates,
     * so every slot is null.
     */
    public static final Creator<LevelRichBean> CREATOR = new Creator<LevelRichBean>() {
        @Override
        public LevelRichBean createFromParcel(Parcel in) {
            return new LevelRichBean(in);
        }

        @Override
        public LevelRichBean[] newArray(int size) {
            return new LevelRichBean[size];
        }
    };


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(richsLevel);
        dest.writeLong(price);
        dest.writeString(remark);
    }

    public long getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getRichsLevel() {
        return richsLevel;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRichsLevel(int richsLevel) {
        this.richsLevel = richsLevel;
    }

    /**
     * Goes through setPrice and returns this. richsLevel and remark stay as they were.
     */
    public LevelRichBean form(long price) {
        setPrice(price);
        return this;
    }
}

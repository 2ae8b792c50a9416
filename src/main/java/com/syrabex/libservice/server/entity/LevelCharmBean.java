/*
 * Carries charmsLevel, price and remark, and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * int then long then string, because a Parcel is read back by position.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class LevelCharmBean implements Parcelable {
    private int charmsLevel;
    private long price;
    private String remark;

    public LevelCharmBean() {

    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.charmsLevel);
        dest.writeLong(this.price);
        dest.writeString(this.remark);
    }

    protected LevelCharmBean(Parcel in) {
        this.charmsLevel = in.readInt();
        this.price = in.readLong();
        this.remark = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild objects from a Parcel. newArray
     * only allocates, so every slot starts out null.
     */
    public static final Creator<LevelCharmBean> CREATOR = new Creator<LevelCharmBean>() {
        @Override
        public LevelCharmBean createFromParcel(Parcel source) {
            return new LevelCharmBean(source);
        }

        @Override
        public LevelCharmBean[] newArray(int size) {
            return new LevelCharmBean[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public int getCharmsLevel() {
        return charmsLevel;
    }

    public long getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public void setCharmsLevel(int charmsLevel) {
        this.charmsLevel = charmsLevel;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Sets the price through setPrice and returns this for chaining. charmsLevel and remark are
     * left unchanged.
     */
    public LevelCharmBean form(long price) {
        setPrice(price);
        return this;
    }
}

package com.syrabex.libservice.server.impl.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call discount card: type is the percentage of the price still paid (70 means 30% off),
 * count how many cards the user holds, expire when they run out.
 */
public class CallDiscountCardBean implements Parcelable {
    private int type;
    private int count;
    private long expire;

    public CallDiscountCardBean() {
    }

    protected CallDiscountCardBean(Parcel in) {
        this.type = in.readInt();
        this.count = in.readInt();
        this.expire = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
        dest.writeLong(this.expire);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallDiscountCardBean> CREATOR = new Creator<CallDiscountCardBean>() {
        @Override
        public CallDiscountCardBean createFromParcel(Parcel source) {
            return new CallDiscountCardBean(source);
        }

        @Override
        public CallDiscountCardBean[] newArray(int size) {
            return new CallDiscountCardBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public long getExpire() {
        return expire;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}

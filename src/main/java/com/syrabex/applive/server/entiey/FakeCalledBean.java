/*
 * Holds a long timestamp and an int count and passes them between Android components as a
 * Parcelable. writeToParcel writes timestamp and then times, and the Parcel constructor, called
 * through CREATOR, reads them back in that order.
 */
package com.syrabex.applive.server.entiey;

import android.os.Parcel;
import android.os.Parcelable;

public class FakeCalledBean implements Parcelable {
    private long timestamp;
    private int times;

    public FakeCalledBean(long timestamp, int times) {
        this.timestamp = timestamp;
        this.times = times;
    }

    public int getTimes() {
        return times;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeInt(times);
    }

    /**
     * Must read the long before the int to mirror writeToParcel; reversing the order on either
     * side would misread both values.
     */
    protected FakeCalledBean(Parcel in) {
        timestamp = in.readLong();
        times = in.readInt();
    }

    /**
     * Returns 0 since neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FakeCalledBean> CREATOR = new Creator<FakeCalledBean>() {
        @Override
        public FakeCalledBean createFromParcel(Parcel in) {
            return new FakeCalledBean(in);
        }

        @Override
        public FakeCalledBean[] newArray(int size) {
            return new FakeCalledBean[size];
        }
    };
}

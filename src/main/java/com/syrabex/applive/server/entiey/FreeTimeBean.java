/*
 * Tracks an int time, 120 by default, together with the date it belongs to, and passes both
 * between Android components as a Parcelable, with the Date going through Java serialization.
 */
package com.syrabex.applive.server.entiey;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libbase.utils.text.DateUtils;

import java.util.Date;

public class FreeTimeBean implements Parcelable {
    private int time;
    private Date date;

    /**
     * Starts at 120 and the current moment; resetTime restores the same 120 but leaves date as it
     * is.
     */
    public FreeTimeBean() {
        this.time = 120;
        this.date = new Date();
    }

    /**
     * Restores time and date in the order writeToParcel writes them.
     */
    protected FreeTimeBean(Parcel in) {
        time = in.readInt();
        // The cast holds because writeToParcel writes date with writeSerializable.
        date = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(time);
        dest.writeSerializable(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getDate() {
        return date;
    }

    public int getTime() {
        return time;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Compares the stored date with now through DateUtils.isSameDay; it does not update date.
     */
    public boolean isToday() {
        return DateUtils.isSameDay(this.date, new Date());
    }

    public void resetTime() {
        this.time = 120;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public static final Creator<FreeTimeBean> CREATOR = new Creator<FreeTimeBean>() {
        @Override
        public FreeTimeBean createFromParcel(Parcel in) {
            return new FreeTimeBean(in);
        }

        @Override
        public FreeTimeBean[] newArray(int size) {
            return new FreeTimeBean[size];
        }
    };
}

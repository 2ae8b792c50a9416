/*
 * A parcelable record pairing a string key with a counter. create() starts one keyed by the
 * current time, formatted by DateFormatter, with a count of zero. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order, key then times, or the values get
 * mixed up after unparcelling.
 */
package com.syrabex.apphome.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.time.DateFormatter;

public class DialogRecommend implements Parcelable {
    private String key;
    private int times;

    public static final Creator<DialogRecommend> CREATOR = new Creator<DialogRecommend>() {
        @Override
        public DialogRecommend createFromParcel(Parcel in) {
            return new DialogRecommend(in);
        }

        @Override
        public DialogRecommend[] newArray(int size) {
            return new DialogRecommend[size];
        }
    };

    public DialogRecommend(String key, int times){
        this.key = key;
        this.times = times;
    }

    public static DialogRecommend create(){
        // The key comes from the current clock at the moment of the call, so records made at times
        // that format the same share a key.
        return new DialogRecommend(DateFormatter.formatDate(System.currentTimeMillis()), 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i){
        // Order here must match the reads below: string first, then int.
        parcel.writeString(key);
        parcel.writeInt(times);
    }

    protected DialogRecommend(Parcel in) {
        key = in.readString();
        times = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only a string and an int and no file descriptors.
        return 0;
    }

    public String getKey() {
        return key;
    }

    public int getTimes() {
        return times;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}

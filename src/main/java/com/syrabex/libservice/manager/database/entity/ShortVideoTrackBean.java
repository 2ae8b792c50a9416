/*
 * Stores one viewing record per ObjectBox row and also passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the five data fields in one fixed
 * order, and CREATOR rebuilds objects through that constructor. The row id is never parcelled, so
 * an object read back from a Parcel has id 0.
 */
package com.syrabex.libservice.manager.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import com.google.gson.annotations.Expose;

@Entity
public class ShortVideoTrackBean implements Parcelable {

    @Expose(serialize = false)
    @Id
    long id;
    //视频ID
    long videoId;
    long saveTime;
    //视频时长
    long videoSecond;
    //观看时长
    long watchSecond;
    //播放周期
    int cycle;

    public ShortVideoTrackBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly. Swapping two of
        // the longs would not fail; it would silently swap their values.
        dest.writeLong(this.videoId);
        dest.writeLong(this.saveTime);
        dest.writeLong(this.videoSecond);
        dest.writeLong(this.watchSecond);
        dest.writeInt(this.cycle);
    }

    public ShortVideoTrackBean(Parcel in) {
        this.videoId = in.readLong();
        this.saveTime = in.readLong();
        this.videoSecond = in.readLong();
        this.watchSecond = in.readLong();
        this.cycle = in.readInt();
    }

    /**
     * Both Parcelable paths rebuild objects through the Parcel constructor, which leaves id at its
     * default of 0.
     */
    public static final Parcelable.Creator<ShortVideoTrackBean> CREATOR = new Parcelable.Creator<ShortVideoTrackBean>() {
        @Override
        public ShortVideoTrackBean createFromParcel(Parcel source) {
            return new ShortVideoTrackBean(source);
        }

        @Override
        public ShortVideoTrackBean[] newArray(int size) {
            return new ShortVideoTrackBean[size];
        }
    };

    public int getCycle() {
        return cycle;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public long getVideoId() {
        return videoId;
    }

    public long getVideoSecond() {
        return videoSecond;
    }

    public long getWatchSecond() {
        return watchSecond;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setVideoSecond(long videoSecond) {
        this.videoSecond = videoSecond;
    }

    public void setWatchSecond(long watchSecond) {
        this.watchSecond = watchSecond;
    }
}

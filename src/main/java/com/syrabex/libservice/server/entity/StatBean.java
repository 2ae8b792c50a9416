/*
 * Keeps four user counters, charms, fans, followers and richs, as ints that Android can pass
 * between components as a Parcelable. writeToParcel writes them in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor; toString
 * lists all four for logging.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class StatBean implements Parcelable {

    /**
     * 魅力值
     */
    private int charms;
    /**
     * 粉丝数
     */
    private int fans;
    /**
     * 关注数
     */
    private int followers;
    /**
     * 富豪值
     */
    private int richs;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is charms, fans, followers, richs; the Parcel constructor must follow it
        // exactly, because a parcel stores values by position, not by name.
        dest.writeInt(this.charms);
        dest.writeInt(this.fans);
        dest.writeInt(this.followers);
        dest.writeInt(this.richs);
    }

    /**
     * Public no-arg constructor leaves all four counters at zero until the setters fill them.
     */
    public StatBean() {
    }

    protected StatBean(Parcel in) {
        this.charms = in.readInt();
        this.fans = in.readInt();
        this.followers = in.readInt();
        this.richs = in.readInt();
    }

    public static final Creator<StatBean> CREATOR = new Creator<StatBean>() {
        @Override
        public StatBean createFromParcel(Parcel source) {
            return new StatBean(source);
        }

        @Override
        public StatBean[] newArray(int size) {
            return new StatBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCharms() {
        return charms;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowers() {
        return followers;
    }

    public int getRichs() {
        return richs;
    }

    public void setCharms(int charms) {
        this.charms = charms;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setRichs(int richs) {
        this.richs = richs;
    }

    @Override
    public String toString() {
        return "StatBean{" +
                "charms=" + charms +
                ", fans=" + fans +
                ", followers=" + followers +
                ", richs=" + richs +
                '}';
    }
}

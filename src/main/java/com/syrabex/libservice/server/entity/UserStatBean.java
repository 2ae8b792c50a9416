/*
 * Carries a score level and two long counters, charms and richs, between Android components. An
 * instance is built from values, copied from another instance or restored from a Parcel through
 * CREATOR; writeToParcel and the Parcel constructor use one fixed order, the int first and then
 * the two longs. isEmpty treats the all-zero state as having no data.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户等级信息实体
 */
public class UserStatBean implements Parcelable {

    /**
     * scoreLevel : 0
     * charms : 0
     * richs : 0
     */
    private int scoreLevel;
    private long charms;
    private long richs;

    public UserStatBean(int scoreLevel, long charms, long richs) {
        this.scoreLevel = scoreLevel;
        this.charms = charms;
        this.richs = richs;
    }

    /**
     * Reads in the exact order writeToParcel writes: int, long, long.
     */
    protected UserStatBean(Parcel in) {
        scoreLevel = in.readInt();
        charms = in.readLong();
        richs = in.readLong();
    }

    public UserStatBean() {
    }

    /**
     * With a null source nothing is copied, so all three values stay 0 and isEmpty returns true.
     */
    public UserStatBean(UserStatBean player) {
        if (player == null) {
            return;
        }
        scoreLevel = player.getScoreLevel();
        charms = player.getCharms();
        richs = player.getRichs();
    }

    /**
     * Sets only the level; charms and richs stay 0, so new UserStatBean(3) has level 3 and isEmpty
     * false.
     */
    public UserStatBean(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public static final Creator<UserStatBean> CREATOR = new Creator<UserStatBean>() {
        @Override
        public UserStatBean createFromParcel(Parcel in) {
            return new UserStatBean(in);
        }

        @Override
        public UserStatBean[] newArray(int size) {
            return new UserStatBean[size];
        }
    };

    public long getCharms() {
        return charms;
    }

    public long getRichs() {
        return richs;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    /**
     * True only when all three are zero, e.g. level 0, charms 0 and richs 5 gives false.
     */
    public boolean isEmpty() {
        return scoreLevel == 0 && charms == 0 && richs == 0;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    @Override
    public String toString() {
        return "UserStatBean{" +
                "scoreLevel=" + scoreLevel +
                ", charms=" + charms +
                ", richs=" + richs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, or the longs would be read from the
        // int's position.
        dest.writeInt(scoreLevel);
        dest.writeLong(charms);
        dest.writeLong(richs);
    }
}

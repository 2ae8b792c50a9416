/*
 * Carries level and score figures together with male and female titles, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the eight
 * fields in one fixed order: maxLevel, useableScore, minScore, maxScore, scoreLevel, femaleTitle,
 * totalScore, maleTitle. That order differs from the declaration order. Because a Parcel is read
 * by position, adding or moving a field means changing both methods in the same way.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class LevelNameBean implements Parcelable {
    private int maxLevel;
    //可用积分
    private long useableScore;
    //最小等级层级积分
    private long minScore;
    //最大等级层级积分
    private long maxScore;
    //等级表层级积分
    private long scoreLevel;
    /**
     * Either title may be null; writeString and readString carry null through unchanged.
     */
    private String femaleTitle;
    //总积分
    private long totalScore;
    //男性标题名词
    private String maleTitle;

    public LevelNameBean() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly. For example, swapping
        // only the minScore and maxScore writes would silently swap their values on the receiving
        // side, since both are longs and nothing fails.
        dest.writeInt(this.maxLevel);
        dest.writeLong(this.useableScore);
        dest.writeLong(this.minScore);
        dest.writeLong(this.maxScore);
        dest.writeLong(this.scoreLevel);
        dest.writeString(this.femaleTitle);
        dest.writeLong(this.totalScore);
        dest.writeString(this.maleTitle);
    }

    /**
     * Reads the eight fields in the same sequence writeToParcel wrote them, so totalScore is read
     * after femaleTitle, not next to the other scores.
     */
    protected LevelNameBean(Parcel in) {
        this.maxLevel = in.readInt();
        this.useableScore = in.readLong();
        this.minScore = in.readLong();
        this.maxScore = in.readLong();
        this.scoreLevel = in.readLong();
        this.femaleTitle = in.readString();
        this.totalScore = in.readLong();
        this.maleTitle = in.readString();
    }

    /**
     * Android finds this public static field by name when it unparcels the object. newArray only
     * allocates, so every slot starts out null.
     */
    public static final Creator<LevelNameBean> CREATOR = new Creator<LevelNameBean>() {
        @Override
        public LevelNameBean createFromParcel(Parcel source) {
            return new LevelNameBean(source);
        }

        @Override
        public LevelNameBean[] newArray(int size) {
            return new LevelNameBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getFemaleTitle() {
        return femaleTitle;
    }

    public String getMaleTitle() {
        return maleTitle;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public long getMaxScore() {
        return maxScore;
    }

    public long getMinScore() {
        return minScore;
    }

    public long getScoreLevel() {
        return scoreLevel;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public long getUseableScore() {
        return useableScore;
    }

    public void setFemaleTitle(String femaleTitle) {
        this.femaleTitle = femaleTitle;
    }

    public void setMaleTitle(String maleTitle) {
        this.maleTitle = maleTitle;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setMaxScore(long maxScore) {
        this.maxScore = maxScore;
    }

    public void setMinScore(long minScore) {
        this.minScore = minScore;
    }

    public void setScoreLevel(long scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    public void setUseableScore(long useableScore) {
        this.useableScore = useableScore;
    }
}

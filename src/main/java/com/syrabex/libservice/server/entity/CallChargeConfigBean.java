/*
 * Holds one charge rule (level, price, rule id, type) as plain ints and can be passed in a Parcel.
 * CharmsPriceRuleBean keeps lists of these and matches level to look up price.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CallChargeConfigBean implements Parcelable {

    private int level;
    private int price;
    private int ruleId;
    private int type;

    /**
     * The public constructor leaves all four ints at 0.
     */
    public CallChargeConfigBean() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order level, price, ruleId, type must match the Parcel constructor.
        dest.writeInt(this.level);
        dest.writeInt(this.price);
        dest.writeInt(this.ruleId);
        dest.writeInt(this.type);
    }

    protected CallChargeConfigBean(Parcel in) {
        // Reads the four ints back in the same order they were written.
        this.level = in.readInt();
        this.price = in.readInt();
        this.ruleId = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<CallChargeConfigBean> CREATOR = new Parcelable.Creator<CallChargeConfigBean>() {
        @Override
        public CallChargeConfigBean createFromParcel(Parcel source) {
            return new CallChargeConfigBean(source);
        }

        @Override
        public CallChargeConfigBean[] newArray(int size) {
            return new CallChargeConfigBean[size];
        }
    };
}

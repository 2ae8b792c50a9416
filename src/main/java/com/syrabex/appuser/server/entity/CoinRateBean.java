package com.syrabex.appuser.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so it can be passed in Intents or Bundles.
 */
public class CoinRateBean implements Parcelable {

    /**
     * Field order here has no effect; the parcel order is fixed by writeToParcel and the Parcel
     * constructor.
     */
    private int id;
    private double amount;
    private int obtainAmount;
    private int giveAmount;
    private String amountType;
    private int supportUsdt;
    private String epochPiCode;
    private int giftVoucher;

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<CoinRateBean> CREATOR = new Parcelable.Creator<CoinRateBean>() {
        @Override
        public CoinRateBean createFromParcel(Parcel in) {
            return new CoinRateBean(in);
        }

        @Override
        public CoinRateBean[] newArray(int size) {
            return new CoinRateBean[size];
        }
    };

    public CoinRateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names. Reads must follow this exact write order and types, for
        // example int, double, int, int, String. Adding a field means adding it at the same
        // position in both places.
        dest.writeInt(this.id);
        dest.writeDouble(this.amount);
        dest.writeInt(this.obtainAmount);
        dest.writeInt(this.giveAmount);
        dest.writeString(this.amountType);
        dest.writeInt(this.supportUsdt);
        dest.writeString(this.epochPiCode);
        dest.writeInt(this.giftVoucher);
    }

    /**
     * Reads mirror writeToParcel one for one; any mismatch in order or type shifts every later
     * field.
     */
    protected CoinRateBean(Parcel in) {
        this.id = in.readInt();
        this.amount = in.readDouble();
        this.obtainAmount = in.readInt();
        this.giveAmount = in.readInt();
        this.amountType = in.readString();
        this.supportUsdt = in.readInt();
        this.epochPiCode = in.readString();
        this.giftVoucher = in.readInt();
    }

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public int getObtainAmount() {
        return obtainAmount;
    }

    public int getGiveAmount() {
        return giveAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public int getSupportUsdt() {
        return supportUsdt;
    }

    public String getEpochPiCode() {
        return epochPiCode;
    }

    public int getGiftVoucher() {
        return giftVoucher;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setObtainAmount(int obtainAmount) {
        this.obtainAmount = obtainAmount;
    }

    public void setGiveAmount(int giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setSupportUsdt(int supportUsdt) {
        this.supportUsdt = supportUsdt;
    }

    public void setEpochPiCode(String epochPiCode) {
        this.epochPiCode = epochPiCode;
    }

    public void setGiftVoucher(int giftVoucher) {
        this.giftVoucher = giftVoucher;
    }
}

/*
 * Pairs a bank code with a bank name and parcels them as two strings, code first. The only
 * constructor takes a Parcel, and CREATOR is what WithdrawBankInfoAndRate passes to rebuild its
 * list of banks.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现银行信息
 */
public class WithdrawBankInfo implements Parcelable {
    private String bankCode;
    private String bankName;

    /**
     * Reads code before name, matching writeToParcel; both are strings, so swapping them would
     * only exchange the values silently.
     */
    protected WithdrawBankInfo(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
    }

    public static final Creator<WithdrawBankInfo> CREATOR = new Creator<WithdrawBankInfo>() {
        @Override
        public WithdrawBankInfo createFromParcel(Parcel in) {
            return new WithdrawBankInfo(in);
        }

        @Override
        public WithdrawBankInfo[] newArray(int size) {
            return new WithdrawBankInfo[size];
        }
    };

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay code then name to match the Parcel constructor.
        dest.writeString(bankCode);
        dest.writeString(bankName);
    }
}

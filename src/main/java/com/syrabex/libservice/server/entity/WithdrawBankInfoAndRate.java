/*
 * Bundles a list of banks with a fee and an exchange rate, plus a list of account-type beans.
 * Parceling writes the bank list as a typed list, followed by free and rate as doubles, and the
 * Parcel constructor reads them back in that order. bankAccountTypeVos is neither written nor
 * read, so it is null after a Parcel round trip and is only available on the original instance.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 提现银行信息和汇率
 */
public class WithdrawBankInfoAndRate implements Parcelable {
    private List<WithdrawBankInfo> bankCodeVos;
    private double free;
    private double rate;
    /**
     * Not part of the Parcel data; it is set and read only through its setter and getter.
     */
    private List<WithdrawBankAccountTypeBean> bankAccountTypeVos;

    protected WithdrawBankInfoAndRate(Parcel in) {
        // createTypedArrayList rebuilds each entry through WithdrawBankInfo.CREATOR; a null list
        // written by writeTypedList comes back as null instead of an empty list.
        bankCodeVos = in.createTypedArrayList(WithdrawBankInfo.CREATOR);
        free = in.readDouble();
        rate = in.readDouble();
    }

    public static final Creator<WithdrawBankInfoAndRate> CREATOR = new Creator<WithdrawBankInfoAndRate>() {
        @Override
        public WithdrawBankInfoAndRate createFromParcel(Parcel in) {
            return new WithdrawBankInfoAndRate(in);
        }

        @Override
        public WithdrawBankInfoAndRate[] newArray(int size) {
            return new WithdrawBankInfoAndRate[size];
        }
    };

    public List<WithdrawBankAccountTypeBean> getBankAccountTypeVos() {
        return bankAccountTypeVos;
    }

    public List<WithdrawBankInfo> getBankCodeVos() {
        return bankCodeVos;
    }

    public double getFree() {
        return free;
    }

    public double getRate() {
        return rate;
    }

    public void setBankAccountTypeVos(List<WithdrawBankAccountTypeBean> bankAccountTypeVos) {
        this.bankAccountTypeVos = bankAccountTypeVos;
    }

    public void setBankCodeVos(List<WithdrawBankInfo> bankCodeVos) {
        this.bankCodeVos = bankCodeVos;
    }

    public void setFree(double free) {
        this.free = free;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, since the constructor reads the list before the two doubles.
        dest.writeTypedList(bankCodeVos);
        dest.writeDouble(free);
        dest.writeDouble(rate);
    }
}

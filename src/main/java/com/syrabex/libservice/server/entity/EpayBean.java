/*
 * Carries one payment order between Android components as a Parcelable, with plain getters and
 * setters and no validation. Callers fill it through the no-argument constructor and setters.
 * writeToParcel then flattens every field in a fixed order, and CREATOR rebuilds an instance
 * through the protected Parcel constructor, which reads that same order back. The layout is
 * positional, so the write list and the read list must stay in lockstep. Unset strings travel as
 * null and unset numbers as 0.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EpayBean implements Parcelable {
    private String member_id;
    private String referrer_pi_code;
    private String username;
    private String reseller;
    private String pi_code;
    private String x_coin_recharge_id;
    private String PAYMENT_URL;
    private String NOPAYMENT_URL;
    private String PAYEE_NAME;
    private String SUGGESTED_MEMO;
    private String INTERFACE_LANGUAGE;
    private String STATUS_URL;
    private String PAYEE_ACCOUNT;
    private String url;
    /**
     * The amount is held as text rather than a number, so nothing here parses or rounds it;
     * whatever string a caller sets is parcelled unchanged.
     */
    private String PAYMENT_AMOUNT;
    private String CHARACTER_ENCODING;
    /**
     * Stored and parcelled as an opaque string; nothing in this class computes or checks it.
     */
    private String V2_HASH;
    private String PAYMENT_ID;
    private String PAYMENT_UNITS;
    /**
     * 订单id
     */
    private long orderId;
    /**
     * txnId and resultCode start at 0 and keep that 0 through a parcel round trip, so a value of 0
     * cannot be told apart from one that was never set.
     */
    private long txnId;
    private int resultCode;
    private String resultDesc;

    public String getCHARACTER_ENCODING() {
        return CHARACTER_ENCODING;
    }

    public String getINTERFACE_LANGUAGE() {
        return INTERFACE_LANGUAGE;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNOPAYMENT_URL() {
        return NOPAYMENT_URL;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPAYEE_ACCOUNT() {
        return PAYEE_ACCOUNT;
    }

    public String getPAYEE_NAME() {
        return PAYEE_NAME;
    }

    public String getPAYMENT_AMOUNT() {
        return PAYMENT_AMOUNT;
    }

    public String getPAYMENT_ID() {
        return PAYMENT_ID;
    }

    public String getPAYMENT_UNITS() {
        return PAYMENT_UNITS;
    }

    public String getPAYMENT_URL() {
        return PAYMENT_URL;
    }

    public String getPi_code() {
        return pi_code;
    }

    public String getReferrer_pi_code() {
        return referrer_pi_code;
    }

    public String getReseller() {
        return reseller;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getSTATUS_URL() {
        return STATUS_URL;
    }

    public String getSUGGESTED_MEMO() {
        return SUGGESTED_MEMO;
    }

    public long getTxnId() {
        return txnId;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getV2_HASH() {
        return V2_HASH;
    }

    public String getX_coin_recharge_id() {
        return x_coin_recharge_id;
    }

    public void setCHARACTER_ENCODING(String CHARACTER_ENCODING) {
        this.CHARACTER_ENCODING = CHARACTER_ENCODING;
    }

    public void setINTERFACE_LANGUAGE(String INTERFACE_LANGUAGE) {
        this.INTERFACE_LANGUAGE = INTERFACE_LANGUAGE;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNOPAYMENT_URL(String NOPAYMENT_URL) {
        this.NOPAYMENT_URL = NOPAYMENT_URL;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPAYEE_ACCOUNT(String PAYEE_ACCOUNT) {
        this.PAYEE_ACCOUNT = PAYEE_ACCOUNT;
    }

    public void setPAYEE_NAME(String PAYEE_NAME) {
        this.PAYEE_NAME = PAYEE_NAME;
    }

    public void setPAYMENT_AMOUNT(String PAYMENT_AMOUNT) {
        this.PAYMENT_AMOUNT = PAYMENT_AMOUNT;
    }

    public void setPAYMENT_ID(String PAYMENT_ID) {
        this.PAYMENT_ID = PAYMENT_ID;
    }

    public void setPAYMENT_UNITS(String PAYMENT_UNITS) {
        this.PAYMENT_UNITS = PAYMENT_UNITS;
    }

    public void setPAYMENT_URL(String PAYMENT_URL) {
        this.PAYMENT_URL = PAYMENT_URL;
    }

    public void setPi_code(String pi_code) {
        this.pi_code = pi_code;
    }

    public void setReferrer_pi_code(String referrer_pi_code) {
        this.referrer_pi_code = referrer_pi_code;
    }

    public void setReseller(String reseller) {
        this.reseller = reseller;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setSTATUS_URL(String STATUS_URL) {
        this.STATUS_URL = STATUS_URL;
    }

    public void setSUGGESTED_MEMO(String SUGGESTED_MEMO) {
        this.SUGGESTED_MEMO = SUGGESTED_MEMO;
    }

    public void setTxnId(long txnId) {
        this.txnId = txnId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this. prefix
     * and still writes the field V2_HASH.
     */
    public void setV2_HASH(String v2_HASH) {
        V2_HASH = v2_HASH;
    }

    public void setX_coin_recharge_id(String x_coin_recharge_id) {
        this.x_coin_recharge_id = x_coin_recharge_id;
    }

    /**
     * Leaves every String field null and orderId, txnId and resultCode at 0 until the setters are
     * called.
     */
    public EpayBean() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and primitives, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 19 strings, then orderId and txnId as longs, resultCode as an int, and resultDesc
        // last. Parcel stores no field names, so swapping any two writes shifts every later value
        // into the wrong field when the constructor reads it back. writeString accepts null, so
        // unset strings come back as null.
        dest.writeString(member_id);
        dest.writeString(referrer_pi_code);
        dest.writeString(username);
        dest.writeString(reseller);
        dest.writeString(pi_code);
        dest.writeString(x_coin_recharge_id);
        dest.writeString(PAYMENT_URL);
        dest.writeString(NOPAYMENT_URL);
        dest.writeString(PAYEE_NAME);
        dest.writeString(SUGGESTED_MEMO);
        dest.writeString(INTERFACE_LANGUAGE);
        dest.writeString(STATUS_URL);
        dest.writeString(PAYEE_ACCOUNT);
        dest.writeString(url);
        dest.writeString(PAYMENT_AMOUNT);
        dest.writeString(CHARACTER_ENCODING);
        dest.writeString(V2_HASH);
        dest.writeString(PAYMENT_ID);
        dest.writeString(PAYMENT_UNITS);
        dest.writeLong(orderId);
        dest.writeLong(txnId);
        dest.writeInt(resultCode);
        dest.writeString(resultDesc);
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. For example, the 20th value is
     * read with readLong into orderId because the 20th write was writeLong(orderId).
     */
    protected EpayBean(Parcel in) {
        member_id = in.readString();
        referrer_pi_code = in.readString();
        username = in.readString();
        reseller = in.readString();
        pi_code = in.readString();
        x_coin_recharge_id = in.readString();
        PAYMENT_URL = in.readString();
        NOPAYMENT_URL = in.readString();
        PAYEE_NAME = in.readString();
        SUGGESTED_MEMO = in.readString();
        INTERFACE_LANGUAGE = in.readString();
        STATUS_URL = in.readString();
        PAYEE_ACCOUNT = in.readString();
        url = in.readString();
        PAYMENT_AMOUNT = in.readString();
        CHARACTER_ENCODING = in.readString();
        V2_HASH = in.readString();
        PAYMENT_ID = in.readString();
        PAYMENT_UNITS = in.readString();
        orderId = in.readLong();
        txnId = in.readLong();
        resultCode = in.readInt();
        resultDesc = in.readString();
    }

    /**
     * The Android runtime uses this static CREATOR to unparcel the bean; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<EpayBean> CREATOR = new Creator<EpayBean>() {
        @Override
        public EpayBean createFromParcel(Parcel source) {
            return new EpayBean(source);
        }

        @Override
        public EpayBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new EpayBean[size];
        }
    };
}

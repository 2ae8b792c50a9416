/*
 * Describes one withdrawal account, with bank, identity and contact strings plus a type, fee, rate
 * and id, and carries it between Android components as a Parcel. The three CASH_OUT_TYPE constants
 * are values for uiType, which marks how a list entry is laid out on screen. writeToParcel and the
 * Parcel constructor share one fixed order: sixteen strings, then type, free, rate and id. uiType
 * is transient and is not written to the Parcel, so an instance rebuilt from a Parcel always has
 * uiType 0.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 绑定账号
 */
public class WithdrawAccountBean implements Parcelable {

    /**
     * The default type is 0, the same as an unset int, so a plain instance or one rebuilt from a
     * Parcel reads as the default type without any assignment.
     */
    public static final int CASH_OUT_TYPE_DEFAULT = 0; //提现账号默认类型
    public static final int CASH_OUT_TYPE_ADD = -1; //提现账号添加类型
    public static final int CASH_OUT_TYPE_BOTTOM = -2; //添加账号时底部按钮布局
    public static final String WITHDRAW_TYPE_NAME_USDT1 = "USDT1";

    //提现的币种
    private String withdrawTypeName;
    //账号类型
    private String bankAccountType;

    private String account;
    //银行地址
    private String address;

    //银行卡用户真名
    private String firstName;
    //银行卡用户真名
    private String lastName;
    //银行卡用户真名
    private String middleName;

    //银行卡用户真名
    private String fullName;


    //邮箱
    private String email;

    private String country;
    private String bankBranch;
    private String ifscCode;
    private String bankCode;
    private String cpfCode;

    //本地使用,标识是否添加额外布局
    public transient int uiType;


    private String cardNum; // 银行卡号
    private int type; // 类型
    private String phoneNumber;   //手机号
    /**
     * A float here, whereas WithdrawBankInfoAndRate keeps free and rate as doubles.
     */
    private float free; // 提现各项费用
    private float rate;// 汇率
    private long id;


    public WithdrawAccountBean() {
    }

    /**
     * Stores only uiType, e.g. CASH_OUT_TYPE_ADD for the add row; every account field stays null
     * and the numbers stay zero.
     */
    public WithdrawAccountBean(boolean isAdd, int uiType) {
        this.uiType = uiType;
    }

    /**
     * The reads must follow writeToParcel exactly: the sixteen strings in this sequence, then int
     * type, float free, float rate and long id; one missing or swapped read shifts every later
     * value.
     */
    protected WithdrawAccountBean(Parcel in) {
        withdrawTypeName = in.readString();
        account = in.readString();
        address = in.readString();
        bankAccountType = in.readString();
        bankBranch = in.readString();
        bankCode = in.readString();
        cardNum = in.readString();
        country = in.readString();
        cpfCode = in.readString();
        email = in.readString();
        firstName = in.readString();
        fullName = in.readString();
        ifscCode = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        phoneNumber = in.readString();
        type = in.readInt();
        free = in.readFloat();
        rate = in.readFloat();
        id = in.readLong();
    }

    public static final Creator<WithdrawAccountBean> CREATOR = new Creator<WithdrawAccountBean>() {
        @Override
        public WithdrawAccountBean createFromParcel(Parcel in) {
            return new WithdrawAccountBean(in);
        }

        @Override
        public WithdrawAccountBean[] newArray(int size) {
            return new WithdrawAccountBean[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Prefers account over cardNum: account is returned unless it is null or empty, e.g. account
     * empty and cardNum "123" gives "123". While account holds text, setCardNum does not change
     * what this returns.
     */
    public String getCardNum() {
        if (TextUtils.isEmpty(account)) {
            return cardNum;
        }
        return account;
    }

    public String getCountry() {
        return country;
    }

    public String getCpfCode() {
        return cpfCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public float getFree() {
        return free;
    }

    public String getFullName() {
        return fullName;
    }

    public long getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getRate() {
        return rate;
    }

    public int getType() {
        return type;
    }

    public String getWithdrawTypeName() {
        return withdrawTypeName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCpfCode(String cpfCode) {
        this.cpfCode = cpfCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFree(float free) {
        this.free = free;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWithdrawTypeName(String withdrawTypeName) {
        this.withdrawTypeName = withdrawTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field has to be written here and read at the same position in the Parcel
     * constructor; uiType is deliberately left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(withdrawTypeName);
        dest.writeString(account);
        dest.writeString(address);
        dest.writeString(bankAccountType);
        dest.writeString(bankBranch);
        dest.writeString(bankCode);
        dest.writeString(cardNum);
        dest.writeString(country);
        dest.writeString(cpfCode);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(fullName);
        dest.writeString(ifscCode);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(phoneNumber);
        // The primitives follow all the strings, so their place in the sequence depends on the
        // string count above.
        dest.writeInt(type);
        dest.writeFloat(free);
        dest.writeFloat(rate);
        dest.writeLong(id);
    }
}

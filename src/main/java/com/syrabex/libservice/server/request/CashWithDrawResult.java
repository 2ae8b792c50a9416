/*
 * Holds one pass/fail flag per withdrawal field and reports whether all of them passed. Each flag
 * is a nullable Boolean, and its getter turns null into true, so a field absent from the data
 * counts as correct. isAllCorrect ANDs the seventeen getters. toString prints the raw fields, so a
 * null shows there as "null" rather than the true the getters return.
 */
package com.syrabex.libservice.server.request;

public class CashWithDrawResult {

    /**
     * Null means the field was not reported; only an explicit false marks that field as failed.
     */
    private Boolean account;
    private Boolean address;
    private Boolean amount;
    private Boolean bankAccountType;
    private Boolean bankBranch;
    private Boolean bankCode;
    private Boolean cardNum;
    private Boolean country;
    private Boolean cpfCode;
    private Boolean email;
    private Boolean firstName;
    private Boolean fullName;
    private Boolean ifscCode;
    private Boolean lastName;
    private Boolean middleName;
    private Boolean phoneNumber;
    private Boolean type;

    /**
     * Short-circuits at the first false getter. Example: amount = false with every other field
     * null gives getAccount() true, then getAmount() false, so the result is false. With all
     * seventeen fields null the result is true.
     */
    public boolean isAllCorrect() {
        return getAccount()
                && getAmount()
                && getType()
                && getFullName()
                && getCountry()
                && getCardNum()
                && getEmail()
                && getBankCode()
                && getPhoneNumber()
                && getIfscCode()
                && getAddress()
                && getCpfCode()
                && getBankBranch()
                && getFirstName()
                && getLastName()
                && getMiddleName()
                && getBankAccountType();
    }

    /**
     * Every getter below follows this pattern: it unboxes the stored flag when present and
     * otherwise returns true, so none of them throws on a null field.
     */
    public boolean getAccount() {
        return account != null ? account : true;
    }

    public boolean getAddress() {
        return address != null ? address : true;
    }

    public boolean getAmount() {
        return amount != null ? amount : true;
    }

    public boolean getBankAccountType() {
        return bankAccountType != null ? bankAccountType : true;
    }

    public boolean getBankBranch() {
        return bankBranch != null ? bankBranch : true;
    }

    public boolean getBankCode() {
        return bankCode != null ? bankCode : true;
    }

    public boolean getCardNum() {
        return cardNum != null ? cardNum : true;
    }

    public boolean getCountry() {
        return country != null ? country : true;
    }

    public boolean getCpfCode() {
        return cpfCode != null ? cpfCode : true;
    }

    public boolean getEmail() {
        return email != null ? email : true;
    }

    public boolean getFirstName() {
        return firstName != null ? firstName : true;
    }

    public boolean getFullName() {
        return fullName != null ? fullName : true;
    }

    public boolean getIfscCode() {
        return ifscCode != null ? ifscCode : true;
    }

    public boolean getLastName() {
        return lastName != null ? lastName : true;
    }

    public boolean getMiddleName() {
        return middleName != null ? middleName : true;
    }

    public boolean getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : true;
    }

    public boolean getType() {
        return type != null ? type : true;
    }

    @Override
    public String toString() {
        // Prints the raw Boolean fields, one per line, in the same order that isAllCorrect checks
        // them.
        return "CashWithDrawResult{" +
                "\naccount=" + account +
                "\n, amount=" + amount +
                "\n, type=" + type +
                "\n, fullName=" + fullName +
                "\n, country=" + country +
                "\n, cardNum=" + cardNum +
                "\n, email=" + email +
                "\n, bankCode=" + bankCode +
                "\n, phoneNumber=" + phoneNumber +
                "\n, ifscCode=" + ifscCode +
                "\n, address=" + address +
                "\n, cpfCode=" + cpfCode +
                "\n, bankBranch=" + bankBranch +
                "\n, firstName=" + firstName +
                "\n, lastName=" + lastName +
                "\n, middleName=" + middleName +
                "\n, bankAccountType=" + bankAccountType +
                "\n}";
    }
}

/*
 * Collects phone-binding parameters: area code, phone number, verification code and password, plus
 * the appType and platformType numbers.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class BindPhoneRequest implements IReq {
    private String areaCode;
    /**
     * Both appType and platformType start at 0 under either constructor and change only through
     * their setters.
     */
    private int appType = 0;
    private String password;
    private String phoneNumber;
    private int platformType = 0;
    private String verifyCode;

    /**
     * Leaves all four strings null, so callers fill them through the setters.
     */
    public BindPhoneRequest() {
    }

    /**
     * Sets the four strings as given, with no format or emptiness checks. A null argument is
     * stored as null.
     */
    public BindPhoneRequest(String areaCode, String phoneNumber, String verifyCode, String password) {
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    public int getAppType() {
        return this.appType;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getPlatformType() {
        return this.platformType;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Stores the password as a plain String field, and nothing here hashes or masks it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

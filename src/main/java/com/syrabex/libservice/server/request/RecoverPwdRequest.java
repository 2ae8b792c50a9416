/*
 * Password-recovery payload holding the area code, phone number, verification code and new
 * password. appType and platformType both start at 0.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class RecoverPwdRequest implements IReq{
    /**
     * Neither constructor touches appType or platformType, so both stay 0 unless a setter changes
     * them.
     */
    private int appType = 0;
    private String areaCode;
    private String password;
    private String phoneNumber;
    private int platformType = 0;
    private String verifyCode;

    /**
     * Leaves every String field null; callers fill them through the setters.
     */
    public RecoverPwdRequest() {
    }

    /**
     * Arguments are stored as given with no checks, so null or empty strings pass through
     * unchanged, and the two int fields keep their 0 defaults.
     */
    public RecoverPwdRequest(String areaCode, String password, String phoneNumber, String verifyCode) {
        this.areaCode = areaCode;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
    }

    public int getAppType() {
        return appType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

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

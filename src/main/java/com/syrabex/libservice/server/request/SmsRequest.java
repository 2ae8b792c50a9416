/*
 * Holds the four values of an SMS send request as plain strings, including sendSmsType, which is
 * free text rather than a fixed set of constants. The empty constructor leaves every field null
 * for setter-based filling.
 */
package com.syrabex.libservice.server.request;

public class SmsRequest {

    private String areaCode;
    private String language;
    private String phoneNumber;
    private String sendSmsType;

    public SmsRequest() {
    }

    /**
     * Arguments go in the order areaCode, language, phoneNumber, sendSmsType; because all four are
     * String, swapping two of them still compiles.
     */
    public SmsRequest(String areaCode, String language, String phoneNumber, String sendSmsType) {
        this.areaCode = areaCode;
        this.language = language;
        this.phoneNumber = phoneNumber;
        this.sendSmsType = sendSmsType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSendSmsType() {
        return sendSmsType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSendSmsType(String sendSmsType) {
        this.sendSmsType = sendSmsType;
    }
}

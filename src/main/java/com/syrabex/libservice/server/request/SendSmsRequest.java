/*
 * SMS-send payload for phone-number flows: area code, language, number, SMS type and a validate
 * string, plus optional verification fields and Adjust identifiers. The five-argument constructor
 * also reads the Google Play ad id from KVUtil and the device id from the Adjust SDK, capturing
 * both at that moment. The no-argument constructor leaves every field null except platformType.
 * sessionId, sig, token and scene are filled only through setters.
 */
package com.syrabex.libservice.server.request;

import com.adjust.sdk.Adjust;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.intefaces.IReq;

public class SendSmsRequest implements IReq{
    private String areaCode;
    private String language;
    private String phoneNumber;
    /**
     * Starts at 0 under both constructors, since neither one assigns it.
     */
    private Integer platformType = 0;
    private String sendSmsType;
    private String validate;
    private String sessionId;
    private String sig;
    private String token;
    private String scene;
    // adjust 相关
    private String gpsAdid;
    /**
     * gpsAdid and adid are filled only by the five-argument constructor or by their setters; the
     * no-argument constructor leaves both null.
     */
    private String adid;

    /**
     * These are the values meant for sendSmsType. The field is a plain String, so any other text
     * is accepted as well.
     */
    public static final String REGISTER = "REGISTER";
    public static final String LOGIN = "LOGIN";
    public static final String FIND_PASSWORD = "FIND_PASSWORD";
    public static final String MODIFY_PASSWORD = "MODIFY_PASSWORD";
    public static final String BINDING = "BINDING";

    public SendSmsRequest(){

    }

    public SendSmsRequest(String areaCode, String language, String phoneNumber, String sendSmsType, String validate) {
        this.areaCode = areaCode;
        this.language = language;
        this.phoneNumber = phoneNumber;
        this.sendSmsType = sendSmsType;
        this.validate = validate;
        // Looks up the stored Google Play ad id under the key tagGooglePlayAdId, passing an empty
        // string as the default value.
        String tempGpsAdid =  KVUtil.get("tagGooglePlayAdId","");
        this.gpsAdid = tempGpsAdid;
        // Asks the Adjust SDK for its id at construction time; a later change is not reflected
        // unless setAdid is called.
        this.adid = Adjust.getAdid();
    }

    public String getAdid() {
        return adid;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getGpsAdid() {
        return gpsAdid;
    }

    public String getLanguage() {
        return language;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public String getScene() {
        return scene;
    }

    public String getSendSmsType() {
        return sendSmsType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSig() {
        return sig;
    }

    public String getToken() {
        return token;
    }

    public String getValidate() {
        return validate;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setGpsAdid(String gpsAdid) {
        this.gpsAdid = gpsAdid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSendSmsType(String sendSmsType) {
        this.sendSmsType = sendSmsType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}

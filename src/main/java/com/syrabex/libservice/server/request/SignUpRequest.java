package com.syrabex.libservice.server.request;

import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.utils.UserUtil;

/**
 * Request body for every login path. loginForm takes a LOGIN_* value and loginType a LOGIN_TYPE_*
 * value. Each constructor sets its own fields and ends by passing itself to
 * UserUtil.fillConfigRequest.
 */
public class SignUpRequest extends ConfigRequest {
    //登入状态
    //0-访客模式  1-注册登录 2-普通登录 3-第三方登录 4-授权登录  5-快速登目录
    public static final int LOGIN_VISITOR = 0;
    /**
     * LOGIN_* values go in loginForm and must match the numbering in the comment above, which the
     * server reads.
     */
    public static final int LOGIN_REGISTER = 1;
    public static final int LOGIN_NORMAL = 2;
    public static final int LOGIN_API = 3;
    public static final int LOGIN_AUTH = 4;
    public static final int LOGIN_QUICK = 5;
    /**
     * Stays null when built with the token constructor, which never sets it.
     */
    private Integer loginForm;
    private String phoneNumber;
    private String areaCode;
    private String password;
    //登录类型 0-手机号 1-推特 2-facebook 3-google
    private Integer loginType;
    private String inviterCode;
    private String verifyCode;
    private String authCode;
    private String token;
    //第三方登录使用的字段
    private String apiId;
    private String apiToken;
    private String apiSecret;
    /**
     * Filled from LanguageUtil.getCurrentLanguage() at construction time, so a later language
     * change is not reflected.
     */
    private String languageHabits;
    private String inviteId;
    private String inviteCode;
    /**
     * Holds JSON as a string. No constructor sets it; only setDeviceIdReqJson does.
     */
    private String deviceIdReqJson;



    /**
     * LOGIN_TYPE_* values follow the numbering in the loginType comment: 0 phone, 1 Twitter, 2
     * Facebook, 3 Google.
     */
    public static final int LOGIN_TYPE_PHONE = 0;
    public static final int LOGIN_TYPE_TWITTER = 1;
    public static final int LOGIN_TYPE_FACEBOOK = 2;
    public static final int LOGIN_TYPE_GOOGLE = 3;


    /**
     * 普通登录
     *
     * @param loginForm
     * @param phoneNumber
     * @param password
     */
    public SignUpRequest(Integer loginForm, String phoneNumber, String password) {
        // languageHabits and the invite fields are set first, so fillConfigRequest at the end sees
        // a fully populated object.
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        // inviteId and inviteCode both take the current static LoginActivity.inviteCode. They
        // share the value only until a setter changes one of them.
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.loginForm = loginForm;
        this.phoneNumber = phoneNumber;
        this.password = password;
        // Every phone and third-party constructor sends this same fixed verifyCode.
        this.verifyCode = "aaaa";
        this.loginType = LOGIN_TYPE_PHONE;
        // Must stay the last statement so the config fields are added after all login fields are
        // set.
        UserUtil.fillConfigRequest(this);
    }

    /**
     * 普通登录
     *
     * @param loginForm
     * @param phoneNumber
     * @param areaCode
     * @param password
     */
    public SignUpRequest(Integer loginForm, String phoneNumber, String areaCode, String password) {
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.loginForm = loginForm;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.verifyCode = "aaaa";
        this.loginType = LOGIN_TYPE_PHONE;
        // Differs from the three-argument constructor only by also setting areaCode.
        this.areaCode = areaCode;
        UserUtil.fillConfigRequest(this);
    }

    /**
     * 第三方登录或注册
     *
     * @param apiId
     * @param apiToken
     */
    public SignUpRequest(Integer loginForm, String apiId, String apiToken, Integer loginType) {
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.loginForm = loginForm;
        // Phone number and password are sent as empty strings, not null, on third-party logins.
        this.phoneNumber = "";
        this.password = "";
        this.verifyCode = "aaaa";
        this.loginType = loginType;
        this.apiId = apiId;
        this.apiToken = apiToken;
        UserUtil.fillConfigRequest(this);
    }

    /**
     * Same as the four-argument third-party constructor, but also carries apiSecret.
     */
    public SignUpRequest(Integer loginForm, String apiId, String apiToken, String apiSecret, Integer loginType) {
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.loginForm = loginForm;
        this.phoneNumber = "";
        this.password = "";
        this.verifyCode = "aaaa";
        this.loginType = loginType;
        this.apiId = apiId;
        this.apiToken = apiToken;
        this.apiSecret = apiSecret;
        UserUtil.fillConfigRequest(this);
    }

    /**
     * Sets only loginForm. Phone, password, verifyCode and loginType stay null.
     */
    public SignUpRequest(int visitor) {
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.loginForm = visitor;
        UserUtil.fillConfigRequest(this);
    }

    /**
     * Leaves loginForm and loginType null, and sends only the token with the shared fields.
     */
    public SignUpRequest(String token) {
        this.languageHabits = LanguageUtil.getCurrentLanguage();
        this.inviteId = this.inviteCode = LoginActivity.inviteIdOrCode;
        this.token = token;
        UserUtil.fillConfigRequest(this);
    }

    public String getApiId() {
        return apiId;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceIdReqJson() {
        return deviceIdReqJson;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public String getLanguageHabits() {
        return languageHabits;
    }

    public Integer getLoginForm() {
        return loginForm;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Lower-case "p" in the name is kept as is. The getter and setter for phoneNumber use this
     * spelling.
     */
    public String getphoneNumber() {
        return phoneNumber;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceIdReqJson(String deviceIdReqJson) {
        this.deviceIdReqJson = deviceIdReqJson;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public void setLanguageHabits(String languageHabits) {
        this.languageHabits = languageHabits;
    }

    public void setLoginForm(Integer loginForm) {
        this.loginForm = loginForm;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setphoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        // Includes every field as it stands, so password, token and apiSecret appear in the
        // output.
        return "SignUpRequest{" +
                "loginForm=" + loginForm +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", password='" + password + '\'' +
                ", loginType=" + loginType +
                ", inviterCode='" + inviterCode + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", authCode='" + authCode + '\'' +
                ", token='" + token + '\'' +
                ", apiId='" + apiId + '\'' +
                ", apiToken='" + apiToken + '\'' +
                ", apiSecret='" + apiSecret + '\'' +
                ", languageHabits='" + languageHabits + '\'' +
                ", inviteId='" + inviteId + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", deviceIdReqJson='" + deviceIdReqJson + '\'' +
                '}';
    }
}

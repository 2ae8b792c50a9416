/*
 * Login request body that adds device, invite, login-source and model fields to ConfigRequest; the
 * constructor lets AccountUtils fill them in.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.utils.AccountUtils;

public class LoginRequest extends  ConfigRequest{

    // 开屏登录
    public final static int TYPE_VISITOR = 0;
    // 注册页面登陆
    public final static int TYPE_SIGN_UP = 1;
    // token失效，自动登登陆
    public final static int TYPE_NORMAL = 2;

    /**
     * 设备号
     */
    private String deviceId;

    private Long inviteUserId;
    //规则 0：游客登陆 1：注册登陆   2：token失效，自动登陆
    private Integer loginForm;

    private String openinstallKey;

    private String platformModel;


    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public Long getInviteUserId() {
        return inviteUserId;
    }

    public Integer getLoginForm() {
        return loginForm;
    }

    @Override
    public String getOpeninstallKey() {
        return openinstallKey;
    }

    public String getPlatformModel() {
        return platformModel;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setInviteUserId(Long inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setLoginForm(Integer loginForm) {
        this.loginForm = loginForm;
    }

    @Override
    public void setOpeninstallKey(String openinstallKey) {
        this.openinstallKey = openinstallKey;
    }

    public void setPlatformModel(String platformModel) {
        this.platformModel = platformModel;
    }


    public LoginRequest(){
        // Runs in the constructor body, after ConfigRequest's constructor and this class's field
        // setup, so values written by the helper are not overwritten; no field here has an
        // initializer.
        AccountUtils.initLoginRequest(this);
    }

}

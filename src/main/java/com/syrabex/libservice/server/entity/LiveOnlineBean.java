/*
 * Deprecated plain data holder for an online host's profile, position and call status, exposed
 * through getters and setters with no validation. Its only derived value is isOffline. Coordinates
 * are kept as strings, and nothing here parses them or relates them to distance, which is stored
 * just as it is set.
 */
package com.syrabex.libservice.server.entity;

/**
 * 在线主播信息
 */
@Deprecated
public class LiveOnlineBean {

    /**
     * 坐标-经度
     */
    private String longitude;
    /**
     * 坐标-纬度
     */
    private String latitude;
    /**
     * 最后操作时间
     */
    private long lastOperateTime;
    /**
     * 距离
     */
    private double distance;
    /**
     * 是否在线，0为不在线
     */
    private int online;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 性别
     */
    private int sex;
    /**
     * 生日
     */
    private long birthday;
    /**
     * 通话状态
     */
    private int inCall;
    /**
     * 国家
     */
    private String country;
    /**
     * 视频聊天价格
     */
    private int callVideoPrice;

    /**
     * uid
     */
    private long userId;

    /**
     * Stored and returned as set; nothing in this class interprets nickname, audit, sign or state.
     */
    private String nickname;

    private boolean audit;

    private String sign;
    private int state;

    public long getBirthday() {
        return birthday;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    public String getCountry() {
        return country;
    }

    public double getDistance() {
        return distance;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getInCall() {
        return inCall;
    }

    public long getLastOperateTime() {
        return lastOperateTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public int getState() {
        return state;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isAudit() {
        return audit;
    }

    /**
     * Derived from online rather than stored: only 0 counts as offline, so any other value,
     * including a negative one such as -1, makes this false. A fresh instance has online 0, so it
     * reports offline until setOnline receives a non-zero value.
     */
    public boolean isOffline() {
        return online == 0;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Distance is not computed from latitude and longitude here; callers must supply it, and it
     * defaults to 0.0.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInCall(int inCall) {
        this.inCall = inCall;
    }

    public void setLastOperateTime(long lastOperateTime) {
        this.lastOperateTime = lastOperateTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Changing online is what flips isOffline; there is no separate offline setter.
     */
    public void setOnline(int online) {
        this.online = online;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

/*
 * Stores a user's common profile data: id, head URL, nickname, birthday, charm and rich values,
 * call price and discount, country, several status codes, sex, call show URL and times. As a
 * Serializable, Java serialization writes every non-transient field, including the private and
 * deprecated ones. Subclasses can read the protected fields directly, while status, inCall,
 * callShowUrl and lastOperateTime are private and reachable only through their accessors.
 */
package com.syrabex.libservice.server.entity;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 用户基础信息
 * </pre>
 */
public class UserCommonBean implements Serializable {


    /**
     * 主键id
     */
    protected long userId;


    /**
     * 头像/网址
     */
    protected String headUrl;

    /**
     * 昵称
     */
    protected String nickname;

    /**
     * 生日
     */
    protected long birthday;

    /**
     * 魅力值
     */
    protected long charms;


    /**
     * 富豪值
     */
    protected long richs;

    /**
     * 上行回呼价格
     */
    protected int callVideoPrice;

    /**
     * 上行回呼折扣
     */
    protected int callVideoDiscountPercent;
    /**
     * 国籍代码
     */
    protected String country;

    /**
     * 账户状态
     */
    protected int state;

    /**
     * 审核状态
     */
    protected int audit;
    /**
     * status is separate from state and audit; each of the three is stored and returned unchanged.
     */
    private int status;

    /**
     * 性别
     */
    protected int sex;
    /**
     * online and inCall are deprecated but still serialized and still have getters and setters.
     */
    @Deprecated
    protected int online;

    @Deprecated
    private int inCall;

    private String callShowUrl;

    /**
     * lastOperateTime here is a primitive long, so it reads 0 when unset, unlike the nullable Long
     * of the same name in UserBasicBean.
     */
    private long lastOperateTime;

    /**
     * 注册时间
     */
    protected long registerTime;

    public int getAudit() {
        return audit;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCallShowUrl() {
        return callShowUrl;
    }

    /**
     * callVideoDiscountPercent is stored as an int and is not applied to callVideoPrice anywhere
     * in this class; any discounted price must be computed by the caller.
     */
    public int getCallVideoDiscountPercent() {
        return callVideoDiscountPercent;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    /**
     * charms and richs are long here, wider than the int counters in StatBean.
     */
    public long getCharms() {
        return charms;
    }

    public String getCountry() {
        return country;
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

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public long getRichs() {
        return richs;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCallShowUrl(String callShowUrl) {
        this.callShowUrl = callShowUrl;
    }

    public void setCallVideoDiscountPercent(int callVideoDiscountPercent) {
        this.callVideoDiscountPercent = callVideoDiscountPercent;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

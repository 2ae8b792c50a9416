/*
 * Profile of another user together with the kind of relation to them, with last access time,
 * creation time, online and in-call markers, signature and prop info. Every field has a plain
 * getter and setter with no checks; charms and richs are protected so subclasses can use them
 * directly.
 */
package com.syrabex.libservice.server.entity;

public class RelationBean {
    /**
     * 最后在线时间
     */
    private long accessTime;
    /**
     * 审核状态
     */
    private int audit;
    /**
     * 生日
     */
    private long birthday;
    /**
     * 魅力值
     */
    protected long charms;
    /**
     * 国家
     */
    private String country;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 是否已经在通话
     */
    private int inCall;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 是否已经在在线
     */
    private int online;
    /**
     * 关系类型
     */
    private int relationType;
    /**
     * 财富值
     */
    protected long richs;
    /**
     * 性别
     */
    private int sex;
    /**
     * 签名
     */
    private String sign;
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户道具信息
     */
    private UserPropInfoBean userPropInfo;

    /**
     * Returns the last access time as a raw long; nothing here converts or formats it.
     */
    public long getAccessTime() {
        return accessTime;
    }

    public int getAudit() {
        return audit;
    }

    public long getBirthday() {
        return birthday;
    }

    /**
     * Reads the protected charms field, which a subclass may also change without going through
     * setCharms.
     */
    public long getCharms() {
        return charms;
    }

    public String getCountry() {
        return country;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * In-call and online are int codes rather than booleans.
     */
    public int getInCall() {
        return inCall;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    /**
     * Relation type is an int code returned as stored.
     */
    public int getRelationType() {
        return relationType;
    }

    public long getRichs() {
        return richs;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Returns the stored prop info reference, which is null when none was set.
     */
    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInCall(int inCall) {
        this.inCall = inCall;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }
}

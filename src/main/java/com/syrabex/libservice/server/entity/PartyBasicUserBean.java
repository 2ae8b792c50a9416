/*
 * Serializable, cloneable snapshot of a user's display data: ids, birthday, rich and charm values,
 * sex, audit and several image and link strings. from copies another instance's fields, reset
 * clears them, and clone duplicates them. A new instance starts with numbers at 0 and strings at
 * null, while reset leaves strings as "" instead.
 */
package com.syrabex.libservice.server.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PartyBasicUserBean implements Cloneable, Serializable {

    protected int sex;
    protected long userId;
    protected long userNumber;
    protected long birthday;
    protected long richs;
    protected long charms;
    protected int audit;
    protected String nickname;
    protected String country;
    protected String headUrl;
    protected String avatarFrame;
    protected String medal;
    protected String car;
    /**
     * 带游戏框架的状态图
     */
    protected String linkUrl;
    /**
     * 飘屏的动画svga
     */
    protected String carFloat;

    @NonNull
    @Override
    public Object clone() {
        // Object.clone makes a shallow copy of the runtime class, so cloning a subclass such as a
        // chat bean returns that subclass and shares its object references. The String fields are
        // immutable, so sharing them is harmless.
        PartyBasicUserBean clone = null;
        try {
            clone = (PartyBasicUserBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone == null ? new PartyBasicUserBean() : clone;
    }

    /**
     * A null argument is ignored and leaves every field unchanged. Values are read through the
     * getters, so a subclass that overrides a getter changes what is copied.
     */
    public void from(PartyBasicUserBean partyBasicUserBean) {
        if (partyBasicUserBean != null) {
            this.userId = partyBasicUserBean.getUserId();
            this.userNumber = partyBasicUserBean.getUserNumber();
            this.birthday = partyBasicUserBean.getBirthday();
            this.richs = partyBasicUserBean.getRichs();
            this.charms = partyBasicUserBean.getCharms();
            this.sex = partyBasicUserBean.getSex();
            this.audit = partyBasicUserBean.getAudit();
            this.nickname = partyBasicUserBean.getNickname();
            this.country = partyBasicUserBean.getCountry();
            this.headUrl = partyBasicUserBean.getHeadUrl();
            this.avatarFrame = partyBasicUserBean.getAvatarFrame();
            this.medal = partyBasicUserBean.getMedal();
            this.car = partyBasicUserBean.getCar();
            this.linkUrl = partyBasicUserBean.getLinkUrl();
            this.carFloat = partyBasicUserBean.getCarFloat();
        }
    }

    public PartyBasicUserBean() {

    }

    /**
     * Numbers return to 0, but strings become "" rather than null. After reset, callers get empty
     * strings instead of the null values of a new instance.
     */
    public void reset() {
        this.userId = 0;
        this.userNumber = 0;
        this.birthday = 0;
        this.richs = 0;
        this.charms = 0;
        this.sex = 0;

        this.audit = 0;
        this.nickname = "";
        this.country = "";
        this.headUrl = "";
        this.avatarFrame = "";
        this.medal = "";
        this.car = "";
        this.linkUrl = "";
        this.carFloat = "";
    }

    public int getAudit() {
        return audit;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCar() {
        return car;
    }

    public String getCarFloat() {
        return carFloat;
    }

    public long getCharms() {
        return charms;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMedal() {
        return medal;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRichs() {
        return richs;
    }

    public int getSex() {
        return sex;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCarFloat(String carFloat) {
        this.carFloat = carFloat;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }
}

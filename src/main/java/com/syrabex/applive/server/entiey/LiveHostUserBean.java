/*
 * Extends LiveUserBean with location, charms, signature, score level and a vip flag, and starts
 * each instance as in a call, followed and fan-joined. The overriding birthday and sex setters
 * write both the parent's fields and this class's same-named fields, while the getters read only
 * the parent's.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.manager.app.LevelRuleManager;

public class LiveHostUserBean extends LiveUserBean {
    private String location;
    private int charms;
    private long birthday;
    private String sign;
    private int sex;
    private int scoreLevel;
    private boolean vipType;

    /**
     * The parent's reset() sets all three back to false.
     */
    public LiveHostUserBean() {
        isEnterCall = true;
        setFollow(true);
        setFansJoin(true);
    }

    @Override
    public long getBirthday() {
        return super.getBirthday();
    }

    /**
     * Computed on each call from charms through the shared LevelRuleManager instance, so it
     * follows any later setCharms.
     */
    public int getCharmLevel() {
        return LevelRuleManager.getInstance().getCharmLevel(charms);
    }

    public int getCharms() {
        return charms;
    }

    public String getLocation() {
        return location;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    @Override
    public int getSex() {
        return super.getSex();
    }

    public String getSign() {
        return sign;
    }

    public boolean isVipType() {
        return vipType;
    }

    @Override
    public void setBirthday(long birthday) {
        // Parent methods such as reset() or from(...) change only the parent copy, which
        // getBirthday reads, so this class's own birthday field can fall out of step.
        super.setBirthday(birthday);
        this.birthday = birthday;
    }

    public void setCharms(int charms) {
        this.charms = charms;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    @Override
    public void setSex(int sex) {
        super.setSex(sex);
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVipType(boolean vipType) {
        this.vipType = vipType;
    }
}

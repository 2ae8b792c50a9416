/*
 * Describes one user in a live session: profile, role, join time, gag and link-apply state, fan
 * and follow flags, plus two transient in-memory flags. Identity is userId alone, since equals and
 * hashCode use nothing else. Instances are filled by the UserBean or LiveUserBean copy paths,
 * changed through setters, and cleared with reset so one object can be reused.
 */
package com.syrabex.applive.server.entiey;

import androidx.annotation.NonNull;

import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.UserBean;

public class LiveUserBean {
    /**
     * Being transient, it is skipped by Java serialization; reset clears it, but
     * from(LiveUserBean) leaves it untouched.
     */
    public transient boolean isInitialize = false;

    /**
     * The only input to equals and hashCode. Changing it while the object sits in a hash-based
     * collection leaves the object in the wrong bucket.
     */
    private long userId;
    private int roleType;
    private String nickname;
    private String headUrl;
    private long birthday;
    private int sex;
    private long richs;
    private long totalCoin;
    private long joinTime;
    private boolean isGag;
    private long gagEndTime;
    private boolean isLinkApply;
    private long linkApplyTime;
    private boolean isFansJoin;
    private String fansName;
    private boolean isFollow;
    private boolean isReconnect;
    /** 是否进入通话了 */
    public transient boolean isEnterCall = false;

    public LiveUserBean() {
    }

    /**
     * Any two LiveUserBean instances, subclasses included, are equal when their userIds match,
     * whatever their other fields. For any other type or for null, the fallback Object.equals
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LiveUserBean) {
            LiveUserBean other = (LiveUserBean) obj;
            return other.getUserId() == this.userId;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same mixing as Long.hashCode, folding the high 32 bits into the low ones. For
        // example, userId 5 gives 5, and userId 4294967296 gives 1 because its high word of 1 is
        // XORed into a low word of 0.
        return (int) (userId ^ (userId >>> 32));
    }

    /**
     * Copies only the five fields that from(UserBean) takes; all other fields keep their defaults.
     */
    public LiveUserBean(UserBean bean){
        from(bean);
    }

    /**
     * Copies through from(LiveUserBean), so both transient flags stay at their false defaults in
     * the new object.
     */
    public LiveUserBean(LiveUserBean bean){
        from(bean);
    }

    /**
     * Overwrites userId, nickname, headUrl, sex and richs and leaves every other field as it was,
     * so on a used instance the old join, gag and fan state remains; call reset first for a clean
     * copy. A null bean throws NullPointerException.
     */
    public void from(UserBean bean){
        this.userId = bean.getUserId();
        this.nickname = bean.getNickname();
        this.headUrl = bean.getHeadUrl();
        this.sex = bean.getSex();
        this.richs = bean.getRichs();
    }

    /**
     * Copies the persistent fields but not the transient isInitialize and isEnterCall.
     */
    public void from(LiveUserBean bean) {
        this.roleType = bean.roleType;
        this.userId = bean.userId;
        this.nickname = bean.nickname;
        this.headUrl = bean.headUrl;
        this.birthday = bean.birthday;
        this.sex = bean.sex;
        this.richs = bean.richs;
        this.totalCoin = bean.totalCoin;
        this.joinTime = bean.joinTime;
        this.isGag = bean.isGag;
        this.gagEndTime = bean.gagEndTime;
        this.isLinkApply = bean.isLinkApply;
        this.linkApplyTime = bean.linkApplyTime;
        this.isFansJoin = bean.isFansJoin;
        this.fansName = bean.fansName;
        this.isFollow = bean.isFollow;
        this.isReconnect = bean.isReconnect;
    }

    /**
     * Unlike from(LiveUserBean), this also clears both transient flags, returning the object to
     * the same state the no-argument constructor gives.
     */
    public void reset() {
        this.userId = 0;
        this.roleType = 0;
        this.nickname = null;
        this.headUrl = null;
        this.birthday = 0;
        this.sex = 0;
        this.richs = 0;
        this.totalCoin = 0;
        this.joinTime = 0;
        this.isGag = false;
        this.gagEndTime = 0;
        this.isLinkApply = false;
        this.linkApplyTime = 0;
        this.isFansJoin = false;
        this.fansName = null;
        this.isFollow = false;
        this.isReconnect = false;
        this.isInitialize = false;
        this.isEnterCall = false;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getFansName() {
        return fansName;
    }

    public long getGagEndTime() {
        return gagEndTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public long getLinkApplyTime() {
        return linkApplyTime;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the same nickname field as getNickname.
     */
    public String getRealNickname() {
        return nickname;
    }

    /**
     * Computed on every call from richs through the shared LevelRuleManager instance rather than
     * stored.
     */
    public int getRichLevel() {
        return LevelRuleManager.getInstance().getRichLevel(richs);
    }

    public long getRichs() {
        return richs;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getSex() {
        return sex;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFansJoin() {
        return isFansJoin;
    }

    public boolean isGag() {
        return isGag;
    }

    public boolean isLinkApply() {
        return isLinkApply;
    }

    public boolean isReconnect() {
        return isReconnect;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setFansJoin(boolean fansJoin) {
        isFansJoin = fansJoin;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setGag(boolean gag) {
        isGag = gag;
    }

    public void setGagEndTime(long gagEndTime) {
        this.gagEndTime = gagEndTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLinkApply(boolean linkApply) {
        isLinkApply = linkApply;
    }

    public void setLinkApplyTime(long linkApplyTime) {
        this.linkApplyTime = linkApplyTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins every non-transient field as name：value pairs separated by full-width semicolons,
        // for example userId：7；nickname：null；roleType：0, and leaves out isInitialize and
        // isEnterCall.
        return "userId：" + userId + "；" +
                "nickname：" + nickname + "；" +
                "roleType：" + roleType + "；" +
                "headUrl：" + headUrl + "；" +
                "birthday：" + birthday + "；" +
                "sex：" + sex + "；" +
                "richs：" + richs + "；" +
                "totalCoin：" + totalCoin + "；" +
                "joinTime：" + joinTime + "；" +
                "isGag：" + isGag + "；" +
                "gagEndTime：" + gagEndTime + "；" +
                "isLinkApply：" + isLinkApply + "；" +
                "linkApplyTime：" + linkApplyTime + "；" +
                "isFansJoin：" + isFansJoin + "；" +
                "fansName：" + fansName + "；" +
                "isFollow：" + isFollow + "；" +
                "isReconnect：" + isReconnect;
    }
}

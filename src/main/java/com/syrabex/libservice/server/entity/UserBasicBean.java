/*
 * Holds a user's basic profile and exposes it through OnUserListener, so it can be filled from any
 * other OnUserListener via from and passed between Android components as a Parcelable. Display
 * getters add fallbacks: getNickname prefers a remark, and getMySign substitutes fixed text for an
 * empty signature, while getRealNickname and getRealMySign return the stored values. isVip
 * combines the VIP type with the expiry time and the server clock from RequestParams.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.server.intefaces.OnUserListener;

/**
 * <pre>
 *     desc   : 用户基础信息
 * </pre>
 */
@Deprecated
public class UserBasicBean implements OnUserListener, Parcelable {

    /**
     * 主键id
     */
    private long userId;
    /**
     * remark is not written to or read from the parcel, so a bean rebuilt by CREATOR has a null
     * remark and getNickname returns nickname.
     */
    private transient String remark;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 个性签名
     */
    private String mySign;
    /**
     * 性别
     */
    private int sex;
    /**
     * 生日
     */
    private long birthday;
    /**
     * vip类型 0-普通用户
     */
    private int vipType;
    /**
     * vip到期时间
     */
    private long vipExpiringTime;
    /**
     * 官方
     */
    private int official;
    /**
     * 用户权限
     */
    private int userPower;
    /**
     * 实名认证
     */
    private int realCertified;
    /**
     * 综合认证
     */
    private int certified;
    /**
     * 最后一次操作该会话的时间
     */
    private Long lastOperateTime;

    /**
     * 用户统计数据
     */
    private UserStatBean stat;

    /**
     * 用户所在地理位置
     */
    private UserLocationBean location;
    /**
     * 用户直播状态
     */
    private UserLiveBean live;

    /**
     * Copies every profile field from another OnUserListener through its getters; user must not be
     * null, since from dereferences it at once. remark is not copied.
     */
    public UserBasicBean(OnUserListener user) {
        from(user);
    }

    /**
     * stat, location and live are shared, not copied.
     */
    public void from(OnUserListener user) {
        // Values come from user's getters, so if user is another UserBasicBean, nickname and
        // mySign may already hold that bean's remark or fallback text rather than its stored
        // values.
        this.userId = user.getUserId();
        this.nickname = user.getNickname();
        this.headUrl = user.getHeadUrl();
        this.mySign = user.getMySign();
        this.sex = user.getSex();
        this.birthday = user.getBirthday();
        this.vipType = user.getVipType();
        this.vipExpiringTime = user.getVipExpiringTime();
        this.official = user.getOfficial();
        this.userPower = user.getUserPower();
        this.realCertified = user.getRealCertified();
        this.certified = user.getCertified();
        this.lastOperateTime = user.getLastOperateTime();
        this.stat = user.getStat();
        this.location = user.getLocation();
        this.live = user.getLive();
    }

    @Override
    public String getMySign() {
        // TextUtils.isEmpty treats both null and the empty string as empty, so either case returns
        // the fixed placeholder text; getRealMySign skips this substitution.
        if (TextUtils.isEmpty(mySign)) {
            return "\u8fd9\u5bb6\u4f19\u5f88\u61d2\uff0c\u4ec0\u4e48\u90fd\u6ca1\u6709\u7559\u4e0b";
        }
        return mySign;
    }

    @Override
    public String getNickname() {
        // Returns remark when set, else nickname; use getRealNickname for the stored nickname.
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        // With no remark set, this returns the stored nickname.
        return nickname;
    }

    /**
     * No-arg constructor leaves all fields at their defaults: zeros, null strings and null nested
     * beans.
     */
    public UserBasicBean() {
    }

    /**
     * Sets only id, nickname and head URL; the rest keep defaults, so isVip returns false because
     * vipType is 0.
     */
    public UserBasicBean(long userId, String nickname, String headUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.headUrl = headUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen fields in a fixed order; the Parcel constructor reads them back in the
        // same order, so a field added or moved here must be added or moved there too.
        dest.writeLong(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.headUrl);
        dest.writeString(this.mySign);
        dest.writeInt(this.sex);
        dest.writeLong(this.birthday);
        dest.writeInt(this.vipType);
        dest.writeLong(this.vipExpiringTime);
        dest.writeInt(this.official);
        dest.writeInt(this.userPower);
        dest.writeInt(this.realCertified);
        dest.writeInt(this.certified);
        // writeValue tags the Long with its type, so a null lastOperateTime survives the round
        // trip and readValue returns null.
        dest.writeValue(this.lastOperateTime);
        // Nested beans go through writeParcelable, which records the class name, or null for a
        // null bean, for readParcelable to use.
        dest.writeParcelable(this.stat, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.live, flags);
    }

    protected UserBasicBean(Parcel in) {
        this.userId = in.readLong();
        this.nickname = in.readString();
        this.headUrl = in.readString();
        this.mySign = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readLong();
        this.vipType = in.readInt();
        this.vipExpiringTime = in.readLong();
        this.official = in.readInt();
        this.userPower = in.readInt();
        this.realCertified = in.readInt();
        this.certified = in.readInt();
        this.lastOperateTime = (Long) in.readValue(Long.class.getClassLoader());
        // Each nested bean is read with its own class loader so readParcelable can find that
        // class's CREATOR.
        this.stat = in.readParcelable(UserStatBean.class.getClassLoader());
        this.location = in.readParcelable(UserLocationBean.class.getClassLoader());
        this.live = in.readParcelable(UserLiveBean.class.getClassLoader());
    }

    public static final Creator<UserBasicBean> CREATOR = new Creator<UserBasicBean>() {
        @Override
        public UserBasicBean createFromParcel(Parcel source) {
            return new UserBasicBean(source);
        }

        @Override
        public UserBasicBean[] newArray(int size) {
            return new UserBasicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getBirthday() {
        return birthday;
    }

    @Override
    public int getCertified() {
        return certified;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public Long getLastOperateTime() {
        return lastOperateTime;
    }

    @Override
    public UserLiveBean getLive() {
        return live;
    }

    @Override
    public UserLocationBean getLocation() {
        return location;
    }

    @Override
    public int getOfficial() {
        return official;
    }

    @Override
    public int getRealCertified() {
        return realCertified;
    }

    /**
     * Returns the stored signature as is, possibly null or empty, without the fallback text of
     * getMySign.
     */
    public String getRealMySign() {
        return mySign;
    }

    public String getRealNickname() {
        return nickname;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public UserStatBean getStat() {
        return stat;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getUserPower() {
        return userPower;
    }

    @Override
    public long getVipExpiringTime() {
        return vipExpiringTime;
    }

    @Override
    public int getVipType() {
        return vipType;
    }

    @Override
    public boolean isVip() {
        // VIP needs both a non-zero vipType and an expiry at or after the current server time;
        // with vipType 1, expiry 1000 and server time 1000 the result is true, while server time
        // 1001 or vipType 0 gives false. The two times must use the unit that getServerTime
        // returns.
        return vipType != 0 && vipExpiringTime >= RequestParams.getInstance().getServerTime();
    }

    @Override
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    @Override
    public void setCertified(int certified) {
        this.certified = certified;
    }

    @Override
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void setLastOperateTime(Long lastOperateTime) {
        this.lastOperateTime = lastOperateTime;
    }

    @Override
    public void setLive(UserLiveBean live) {
        this.live = live;
    }

    @Override
    public void setLocation(UserLocationBean location) {
        this.location = location;
    }

    @Override
    public void setMySign(String mySign) {
        this.mySign = mySign;
    }

    @Override
    public void setNickname(String nickname) {
        // Sets the stored nickname; while a non-empty remark exists, getNickname keeps returning
        // the remark.
        this.nickname = nickname;
    }

    @Override
    public void setOfficial(int official) {
        this.official = official;
    }

    @Override
    public void setRealCertified(int realCertified) {
        this.realCertified = realCertified;
    }

    @Override
    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public void setStat(UserStatBean stat) {
        this.stat = stat;
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void setUserPower(int userPower) {
        this.userPower = userPower;
    }

    @Override
    public void setVipExpiringTime(long vipExpiringTime) {
        this.vipExpiringTime = vipExpiringTime;
    }

    @Override
    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}

/*
 * Declares getter and setter pairs for a user's profile, certification, power and VIP fields, so
 * any implementing class can be read and updated through one type.
 */
package com.syrabex.libservice.server.intefaces;

public interface OnBaseUserListener {
    long getBirthday();

    int getCertified();

    String getHeadUrl();

    /**
     * Boxed Long, so unlike the other scalar fields here it can return null.
     */
    Long getLastOperateTime();

    String getMySign();

    String getNickname();

    int getOfficial();

    int getRealCertified();

    long getUserId();

    int getUserPower();

    long getVipExpiringTime();

    int getVipType();

    /**
     * Has no matching setter, so its value is left to the implementation rather than stored
     * through this interface.
     */
    boolean isVip();

    void setBirthday(long birthday);

    void setCertified(int certified);

    void setHeadUrl(String headUrl);

    void setLastOperateTime(Long lastOperateTime);

    void setMySign(String mySign);

    void setNickname(String nickname);

    void setOfficial(int official);

    void setRealCertified(int realCertified);

    void setUserId(long userId);

    void setUserPower(int userPower);

    void setVipExpiringTime(long vipExpiringTime);

    void setVipType(int vipType);
}

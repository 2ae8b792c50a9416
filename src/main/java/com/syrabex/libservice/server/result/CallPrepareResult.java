/*
 * Holds a user's profile fields plus the call terms price, isFree and payUser, and turns the
 * profile part into a UserBean. getUserBean builds a fresh UserBean on each call, copying the
 * stored fields and adapting their types. The other accessors only read or replace single fields.
 */
package com.syrabex.libservice.server.result;

import com.syrabex.libservice.server.entity.LocationBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPropInfoBean;

public class CallPrepareResult {
    private long birth;
    private long charms;
    private String country;
    private String headUrl;
    private boolean isFree;
    private String nickname;
    private boolean payUser;
    private int price;
    private long richs;
    private int sex;
    private long userId;
    private UserPropInfoBean userPropInfo;

    /**
     * Returns a new object every time, so changes to it do not flow back here. price, isFree and
     * payUser are not carried over, and userPropInfo is shared by reference rather than copied.
     */
    public UserBean getUserBean() {
        UserBean userBean = new UserBean();
        userBean.setUserId(userId);
        userBean.setNickname(nickname);
        userBean.setHeadUrl(headUrl);
        userBean.setSex(sex);
        // country goes into the location, as its third constructor argument after two empty
        // strings, and also into the user's own country field.
        userBean.setLocation(new LocationBean("", "", country));
        // birth is turned into its decimal text, so 123 becomes "123".
        userBean.setBirth(String.valueOf(birth));
        userBean.setCountry(country);
        // These narrowing casts keep only the low 32 bits. For example, richs of 3000000000
        // becomes -1294967296, so values above 2147483647 wrap around.
        userBean.setRichs((int) richs);
        userBean.setCharms((int) charms);
        userBean.setUserPropInfo(userPropInfo);
        return userBean;
    }

    public long getBirth() {
        return birth;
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

    public String getNickname() {
        return nickname;
    }

    public int getPrice() {
        return price;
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

    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayUser(boolean payUser) {
        this.payUser = payUser;
    }

    public void setPrice(int price) {
        this.price = price;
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

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }
}

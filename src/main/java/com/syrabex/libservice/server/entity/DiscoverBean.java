/*
 * Holds one user entry: ids, profile text, media URLs, status codes, and a video price with its
 * discount percent. Two local flags mark whether the entry has been called or clicked. Every field
 * has a plain getter and setter, and nothing is computed or checked here. Unset ints and longs
 * read as 0, strings as null, and the two flags as false.
 */
package com.syrabex.libservice.server.entity;

public class DiscoverBean {

    /**
     * userNumber, userId and detailId are longs, so ids above the int range fit.
     */
    private long userNumber ;
    private int charms ;
    private int richs ;
    private String country ;
    private int online ;
    private String showUrl ;
    private String playUrl ;
    private long bonus ;
    private int state ;
    private long birthday ;
    private long userId ;
    private int sex ;
    private int inCall ;
    private String headUrl ;
    /**
     * rate is an int while rating is a String. They are separate fields, and neither is derived
     * from the other.
     */
    private int rate ;
    private String rating ;
    private String nickname ;
    private long detailId ;
    private int callVideoPrice; //通话视频价格
    /**
     * Stored as given. No discounted price is worked out from callVideoPrice here.
     */
    private int callVideoDiscountPercent; //视频通话折扣
    private int audit;

    /**
     * These accessors use the two flags declared below. In Java, declaration order within a class
     * does not affect their use.
     */
    public boolean isCallUser() {
        return isCallUser;
    }

    public void setCallUser(boolean callUser) {
        isCallUser = callUser;
    }

    public boolean isClickUser() {
        return isClickUser;
    }

    public void setClickUser(boolean clickUser) {
        isClickUser = clickUser;
    }

    /**
     * Both flags start false. Nothing in this class sets them other than the setters.
     */
    private boolean isCallUser; // 标记是否已经拨打过
    private boolean isClickUser; // 标记是否点击过该对象


    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public int getCallVideoDiscountPercent() {
        return callVideoDiscountPercent;
    }

    public void setCallVideoDiscountPercent(int callVideoDiscountPercent) {
        this.callVideoDiscountPercent = callVideoDiscountPercent;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public int getCharms() {
        return charms;
    }

    public void setCharms(int charms) {
        this.charms = charms;
    }

    public int getRichs() {
        return richs;
    }

    public void setRichs(int richs) {
        this.richs = richs;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getInCall() {
        return inCall;
    }

    public void setInCall(int inCall) {
        this.inCall = inCall;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }
}

/*
 * Describes one entry of the main user list: profile, presence, call pricing, state codes, banners
 * and client-side display flags. Most members read or write one field directly. getExtension
 * creates an empty ExtensionBean on first read when none is set, and isOffline is derived from the
 * int online field. isClickUser, isCallUser, showCall and bagType start with explicit defaults, so
 * an object that never had them set reports false, false, true and 0.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class MainListBean {

    /**
     * type
     * userId : 123456
     * userNumber : 12345609L
     * sex : 1
     * nickname
     * headUrl
     * online : 0
     * state : 0
     * rating : 3.5
     * playUrl
     * liveFlag : 1
     * currentGainCoins :	"1"
     * callShowUrl
     * country : cn
     * onlineUsers : 400000
     * bannerBeans:{}
     * callVideoPrice
     * bonus
     * extension
     * bagType
     */

    private String rating;
    private int type;
    private long userId;
    private long userNumber;
    private int sex;
    private String nickname;
    private String headUrl;
    /**
     * online is an int code, not a boolean; isOffline treats only 0 as offline, so any non-zero
     * value, including a negative one, counts as online.
     */
    private int online;
    private int state;
    private String playUrl;
    private int liveFlag;
    /**
     * currentGainCoins arrives as text and is not converted or checked here.
     */
    private String currentGainCoins;
    private String callShowUrl;
    private String country;
    private int onlineUsers;//在线人数
    private long lastOperateTime;//最后操作时间
    /**
     * rate is a separate int code from the text rating field, and nothing here ties the two
     * together.
     */
    private int rate;//1匹配中 2呼叫中 3通话中
    private long charms;//主播魅力值
    private long richs;//用户财富值
    private int callVideoPrice;//通话价格
    private long bonus;
    private long birthday;//生日

    private int callVideoDiscountPercent;

    /**
     * The list reference is stored and returned as given, so changes made through it are seen by
     * every holder; it is null until set.
     */
    private List<BannerBean> bannerBeans;

    private boolean audit;

    private boolean isClickUser = false;//是否是顶部点击用户
    private boolean isCallUser = false;//是否接通过

    private ExtensionBean extension;//扩展字段

    private boolean newUser; // 新用户
    /**
     * Defaults to true, so entries that never set it explicitly show the call marker.
     */
    private boolean showCall = true; // 是否显示通话标识
    private int bagType = 0; //福袋类型
    private boolean existLuckyBag;// 礼物触发福袋
    private boolean todayFirstRecharge; //是否今日首次充值


    /**
     * Never returns null: the first call with no extension stores a fresh ExtensionBean, so later
     * calls return that same instance. setExtension(null) clears it, and the next read creates
     * another one.
     */
    public ExtensionBean getExtension() {
        if(extension == null){
            extension = new ExtensionBean();
        }
        return extension;
    }

    public int getBagType() {
        return bagType;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getBonus() {
        return bonus;
    }

    public String getCallShowUrl() {
        return callShowUrl;
    }

    public int getCallVideoDiscountPercent() {
        return callVideoDiscountPercent;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    public long getCharms() {
        return charms;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrentGainCoins() {
        return currentGainCoins;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getLastOperateTime() {
        return lastOperateTime;
    }

    public int getLiveFlag() {
        return liveFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnlineUsers() {
        return onlineUsers;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getRate() {
        return rate;
    }

    public String getRating() {
        return rating;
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

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserNumber() {
        return userNumber;
    }

    /**
     * Returns the userPropInfo field declared at the end of the class; it stays null until
     * setUserPropInfo is called.
     */
    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public boolean isAudit() {
        return audit;
    }

    public boolean isCallUser() {
        return isCallUser;
    }

    public boolean isClickUser() {
        return isClickUser;
    }

    public boolean isExistLuckyBag() {
        return existLuckyBag;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /**
     * Example: online 0 gives true; online 1 gives false.
     */
    public boolean isOffline() {
        return this.online == 0;
    }

    public boolean isShowCall() {
        return showCall;
    }

    public boolean isTodayFirstRecharge() {
        return todayFirstRecharge;
    }

    public void setBagType(int bagType) {
        this.bagType = bagType;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setCallShowUrl(String callShowUrl) {
        this.callShowUrl = callShowUrl;
    }

    /**
     * The field is named isCallUser while the setter and getter drop the prefix; setCallUser(true)
     * sets isCallUser.
     */
    public void setCallUser(boolean callUser) {
        isCallUser = callUser;
    }

    public void setCallVideoDiscountPercent(int callVideoDiscountPercent) {
        this.callVideoDiscountPercent = callVideoDiscountPercent;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setClickUser(boolean clickUser) {
        isClickUser = clickUser;
    }

    public void setCurrentGainCoins(String currentGainCoins) {
        this.currentGainCoins = currentGainCoins;
    }

    public void setExistLuckyBag(boolean existLuckyBag) {
        this.existLuckyBag = existLuckyBag;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public void setLiveFlag(int liveFlag) {
        this.liveFlag = liveFlag;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setOnlineUsers(int onlineUsers) {
        this.onlineUsers = onlineUsers;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setShowCall(boolean showCall) {
        this.showCall = showCall;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTodayFirstRecharge(boolean todayFirstRecharge) {
        this.todayFirstRecharge = todayFirstRecharge;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }

    private UserPropInfoBean userPropInfo;//用户特殊身份信息

}

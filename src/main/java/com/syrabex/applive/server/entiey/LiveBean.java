/*
 * Holds the client-side state of one live session: identifiers, stream URLs, room, counters,
 * toggles for camera, flash and mute, coin balances, link-mic data and a cache of the room's users
 * keyed by user id. The public constructor copies a LiveCache snapshot after the private one
 * builds the user containers. Callers then keep the bean current through its setters. Users enter
 * the cache through putUser, which screens some out, and are read back with getUser, getUsers and
 * getMyUserBean.
 */
package com.syrabex.applive.server.entiey;

import androidx.annotation.NonNull;

import com.syrabex.applive.data.cache.LiveUserCache;
import com.syrabex.applive.helper.LiveChatPermissions;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libservice.server.entity.LiveCache;
import com.syrabex.libservice.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import sfs2x.client.entities.Room;

public class LiveBean {
    /**
     * Values of type; the constructor branches on AUDIO to decide how the local user is set up.
     */
    public static final int AUDIO = 0;
    public static final int VIDEO = 1;
    //用户类型为0
    public static final int USER_NORMAL = 0;
    //用户类型为1
    public static final int USER_CREATE = 1;
    //用户类型为3
    public static final int USER_MANAGER = 3;

    //0:创建者，1:参加者，4：单纯的发放表情
    public static final int HOST = 0;
    public static final int GUEST = 1;
    public static final int EMOTION = 4;

    public static final String TAG_HAWK_LIVE_FIRST_OPEN = "tagHawkLiveFirstMenu";
    public static final String TAG_HAWK_LIVE_SHOW_TIP = "tagHawkLiveShowTip";

    /**
     * Created with every bean; in AUDIO mode it also becomes userBean.
     */
    private final LiveHostUserBean hostUserBean;
    /**
     * Returned as-is by getLinkUsers, so callers that change that list change this bean's state.
     */
    private final List<LiveUserBean> linkUsers;
    /**
     * Per-session user store keyed by user id, filled by putUser, emptied by clearUser and read by
     * getUser, getUsers and getMyUserBean.
     */
    private final LiveUserCache userCache;

    private int state;
    // 类型 0：语音（听）   1：视频（看）
    private final int type;
    private long liveId;
    private long liveDetailId;
    private long liveShowId;
    // 推流地址
    private String pushUrl;
    // 直播播放地址
    private String playUrl;
    // 标题
    private String title;
    private String cover;
    // 门票价格 0：免费
    private int priceGold;

    private int userNumber;
    private int supportNumber;
    private int fansNumber;
    private long createTime;

    private int pushWidth;
    private int pushHeight;
    private boolean isSuccess;
    // 是否已经开启闪光灯
    private boolean isLightOn;
    // 是否已经开启麦克风静音
    private boolean isMute;
    private boolean isFirstOpen;
    // 是否开启禁言房间
    private boolean isGagRoom;
    //是否使用前置摄像头
    private boolean isCameraFront = true;

    //余额--初始值
    private long initCoin = -1;
    //余额
    private long coin;
    //粉丝名称
    private String fansName;
    // 直播表情当前的选中索引
    private int emotionCurrentIndex;

    private boolean isLinkAgree;
    private long linkUserId;
    private String linkApplyUserIds;

    /**
     * Can be null or replaced through setRoom; toString checks for null before reading its fields.
     */
    private Room room;

    /**
     * Builds the containers before any user is stored. For VIDEO a fresh LiveUserBean is put into
     * the cache under the signed-in user's id, so getMyUserBean can find it at once; for AUDIO the
     * host bean is used and nothing is cached here.
     */
    private LiveBean(int type, Room room) {
        this.type = type;
        this.room = room;
        userCache = new LiveUserCache();
        linkUsers = new ArrayList<>();
        hostUserBean = new LiveHostUserBean();
        if (type == AUDIO) {
            userBean = hostUserBean;
        } else {
            userBean = new LiveUserBean();
            userCache.put(UserUtils.getUserId(), this.userBean);
        }
        // First-open is forced on for AUDIO; for other types it follows
        // LiveChatPermissions.isFirstOpenEnabled().
        isFirstOpen = type == AUDIO || LiveChatPermissions.isFirstOpenEnabled();
    }

    /**
     * Runs the private constructor first so the cache and local user exist, then copies state,
     * ids, cover and price; title, show id, counters and the rest keep their defaults until set.
     */
    public LiveBean(LiveCache cache) {
        this(cache.getType(), cache.getRoom());
        this.state = cache.getState();
        this.liveId = cache.getLiveId();
        this.liveDetailId = cache.getLiveDetailId();
        this.cover = cache.getCover();
        this.priceGold = cache.getPriceGold();
        // The cache holds a single URL: with type 0 it is kept as the push URL, with any other
        // type as the play URL, so a type-1 cache fills only playUrl.
        if (type == HOST) {
            this.pushUrl = cache.getLiveUrl();
        } else {
            this.playUrl = cache.getLiveUrl();
        }
    }

    /**
     * Empties the shared user cache; in VIDEO mode that includes the local user's entry added by
     * the constructor, so getMyUserBean no longer finds it until the user is put back.
     */
    public void clearUser() {
        userCache.clear();
    }

    public long getCoin() {
        return coin;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEmotionCurrentIndex() {
        return emotionCurrentIndex;
    }

    public String getFansName() {
        return fansName;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public LiveHostUserBean getHostUserBean() {
        return hostUserBean;
    }

    public long getInitCoin() {
        return initCoin;
    }

    public String getLinkApplyUserIds() {
        return linkApplyUserIds;
    }

    public long getLinkUserId() {
        return linkUserId;
    }

    public List<LiveUserBean> getLinkUsers() {
        return linkUsers;
    }

    public long getLiveDetailId() {
        return liveDetailId;
    }

    public long getLiveId() {
        return liveId;
    }

    public long getLiveShowId() {
        return liveShowId;
    }

    /**
     * Set once in the constructor: the host bean for AUDIO, the cached local bean for VIDEO.
     */
    @Deprecated
    private final LiveUserBean userBean;

    /**
     * Looks up the signed-in user's id in the cache, so the result reflects whatever putUser or
     * the VIDEO constructor path last stored for that id.
     */
    public LiveUserBean getMyUserBean() {
        return getUser(UserUtils.getUserId());
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getPriceGold() {
        return priceGold;
    }

    public int getPushHeight() {
        return pushHeight;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getPushWidth() {
        return pushWidth;
    }

    public Room getRoom() {
        return room;
    }

    public int getState() {
        return state;
    }

    public int getSupportNumber() {
        return supportNumber;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public LiveUserBean getUser(long userId) {
        return userCache.get(userId);
    }

    /**
     * Same cache lookup as getMyUserBean; it does not return the userBean field.
     */
    @Deprecated
    public LiveUserBean getUserBean() {
        return getUser(UserUtils.getUserId());
    }

    public int getUserNumber() {
        return userNumber;
    }

    public List<LiveUserBean> getUsers() {
        return userCache.getAll();
    }

    public boolean isCameraFront() {
        return isCameraFront;
    }

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public boolean isGagRoom() {
        return isGagRoom;
    }

    public boolean isLightOn() {
        return isLightOn;
    }

    public boolean isLinkAgree() {
        return isLinkAgree;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Keys the entry by the user's own id and applies the same filter as the two-argument
     * overload.
     */
    public void putUser(LiveUserBean user) {
        putUser(user.getUserId(), user);
    }

    public LiveUserBean removeUser(long userId) {
        return userCache.remove(userId);
    }

    public void setCameraFront(boolean cameraFront) {
        isCameraFront = cameraFront;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmotionCurrentIndex(int emotionCurrentIndex) {
        this.emotionCurrentIndex = emotionCurrentIndex;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    public void setGagRoom(boolean gagRoom) {
        isGagRoom = gagRoom;
    }

    public void setInitCoin(long initCoin) {
        this.initCoin = initCoin;
    }

    public void setLightOn(boolean lightOn) {
        isLightOn = lightOn;
    }

    public void setLinkAgree(boolean linkAgree) {
        isLinkAgree = linkAgree;
    }

    public void setLinkApplyUserIds(String linkApplyUserIds) {
        this.linkApplyUserIds = linkApplyUserIds;
    }

    public void setLinkUserId(long linkUserId) {
        this.linkUserId = linkUserId;
    }

    public void setLiveDetailId(long liveDetailId) {
        this.liveDetailId = liveDetailId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setLiveShowId(long liveShowId) {
        this.liveShowId = liveShowId;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPriceGold(int priceGold) {
        this.priceGold = priceGold;
    }

    public void setPushHeight(int pushHeight) {
        this.pushHeight = pushHeight;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setPushWidth(int pushWidth) {
        this.pushWidth = pushWidth;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSupportNumber(int supportNumber) {
        this.supportNumber = supportNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    @NonNull
    @Override
    public String toString() {
        // Room details are appended only when room is non-null; both branches end the text with
        // the closing brace.
        return "LiveBean{" +
                ", state=" + state +
                ", type=" + type +
                ", liveId=" + liveId +
                ", liveShowId=" + liveShowId +
                ", pushUrl=" + pushUrl +
                ", playUrl=" + playUrl +
                ", title=" + title +
                ", cover=" + cover +
                ", priceGold=" + priceGold +
                ", userNumber=" + userNumber +
                ", supportNumber=" + supportNumber +
                ", fansNumber=" + fansNumber +
                ", createTime=" + createTime +
                (room == null ? "room为null}" : ", Room.id=" + room.getId()
                        + ", Room.name=" + room.getName()
                        + ", Room.groupId=" + room.getGroupId()
                        + ", Room.capacity=" + room.getCapacity() + "}");
    }

    /**
     * Example: role 7 with nickname "Ann" is not stored; role 7 with an empty nickname, or any
     * other role, is stored under userId. The key comes from the caller, so it need not match
     * user.getUserId().
     */
    public void putUser(long userId, LiveUserBean user) {
        // 角色类型为 7 且有昵称的用户不放入缓存
        if (user.getRoleType() != 7 || StringUtils.isEmpty(user.getNickname())) {
            userCache.put(userId, user);
        }
    }
}

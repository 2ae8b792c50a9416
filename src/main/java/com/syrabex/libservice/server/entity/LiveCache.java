/*
 * Bundles the values for a live session: state and type codes, two ids, cover and stream URLs, a
 * token, a gold price, an SFS2X Room, and a LiveListBean list with a current position. The
 * constructors each fill a different subset of fields. isCorrect checks that the fields its type
 * needs are set, and the object can cross Android components as a Parcelable. room and listData
 * are not written to the Parcel, so a copy rebuilt from a Parcel has both null.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

import sfs2x.client.entities.Room;

public class LiveCache implements Parcelable {

    /**
     * Stays false when either public constructor is used. Only the private constructor or
     * setInitLive makes it true.
     */
    private boolean isInitLive;
    private boolean isFromFloatWindow;//是否是从悬浮窗口返回的数据

    private int state;
    private int type;
    private long liveId;
    private long liveDetailId;
    private String cover, liveUrl;
    private String agoraToken;

    private int priceGold;

    /**
     * Not parceled, so it is null after a round trip through a Parcel even if it was set before.
     */
    private Room room;

    /**
     * Also not parceled. toString prints its size, or null when it is unset.
     */
    private List<LiveListBean> listData;
    private int currentPosition;

    private List<String> emotionPics;

    /**
     * Reads in exactly the order writeToParcel writes, including isFromFloatWindow and agoraToken
     * after emotionPics. room and listData stay null here.
     */
    protected LiveCache(Parcel in) {
        isInitLive = in.readByte() != 0;
        state = in.readInt();
        type = in.readInt();
        liveId = in.readLong();
        liveDetailId = in.readLong();
        cover = in.readString();
        liveUrl = in.readString();
        priceGold = in.readInt();
        currentPosition = in.readInt();
        // Returns a new list built from what writeStringList wrote, or null if a null list was
        // written.
        emotionPics = in.createStringArrayList();
        isFromFloatWindow = in.readByte() != 0;//是否是从悬浮窗口返回的数据
        agoraToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes as one byte, 1 for true and 0 for false, and is read back with != 0.
        dest.writeByte((byte) (isInitLive ? 1 : 0));
        dest.writeInt(state);
        dest.writeInt(type);
        dest.writeLong(liveId);
        dest.writeLong(liveDetailId);
        dest.writeString(cover);
        dest.writeString(liveUrl);
        dest.writeInt(priceGold);
        dest.writeInt(currentPosition);
        dest.writeStringList(emotionPics);
        dest.writeByte((byte) (isFromFloatWindow ? 1 : 0));
        dest.writeString(agoraToken);
    }

    /**
     * Type 0 is valid only with a room, and type 1 only with a non-zero liveId. Any other type,
     * for example 2, returns false. An object rebuilt from a Parcel with type 0 fails this check
     * until setRoom is called, because room is not parceled.
     */
    public boolean isCorrect() {
        if (type == 0) {
            return room != null;
        }
        if (type == 1) {
            return liveId != 0;
        }
        return false;
    }

    /**
     * liveId is taken from UserUtil.getUserId2() rather than from a parameter, and price is stored
     * as priceGold. cover, listData, currentPosition and emotionPics stay unset.
     */
    public LiveCache(int state, int type, String liveUrl, int price, long liveDetailId, Room room, String agoraToken) {
        super();
        this.state = state;
        this.type = type;
        this.liveId = UserUtil.getUserId2();
        this.liveUrl = liveUrl;
        this.room = room;
        this.liveDetailId = liveDetailId;
        this.priceGold = price;
        this.agoraToken = agoraToken;
    }

    private LiveCache(int state, int type, long liveId, String liveUrl, String cover, Room room) {
        super();
        this.isInitLive = true;
        this.state = state;
        this.type = type;
        this.liveId = liveId;
        this.liveUrl = liveUrl;
        this.cover = cover;
        this.room = room;
    }


    /**
     * Leaves state at 0 and room null. An object built here with type 0 therefore fails isCorrect,
     * and with type 1 it passes only if liveId is non-zero.
     */
    public LiveCache(int type, long liveId, String cover, int price, int currentPosition, List<LiveListBean> listData) {
        super();
        this.type = type;
        this.liveId = liveId;
        this.cover = cover;
        this.currentPosition = currentPosition;
        this.listData = listData;
        this.priceGold = price;
    }


    public static final Creator<LiveCache> CREATOR = new Creator<LiveCache>() {
        @Override
        public LiveCache createFromParcel(Parcel in) {
            return new LiveCache(in);
        }

        @Override
        public LiveCache[] newArray(int size) {
            return new LiveCache[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public String getCover() {
        return cover;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<String> getEmotionPics() {
        return emotionPics;
    }

    public List<LiveListBean> getListData() {
        return listData;
    }

    public long getLiveDetailId() {
        return liveDetailId;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getPriceGold() {
        return priceGold;
    }

    public Room getRoom() {
        return room;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean isFromFloatWindow() {
        return isFromFloatWindow;
    }

    public boolean isInitLive() {
        return isInitLive;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setEmotionPics(List<String> emotionPics) {
        this.emotionPics = emotionPics;
    }

    /**
     * Only ever sets the flag to true. Nothing in this class clears it again, although the Parcel
     * copy keeps whatever value it had.
     */
    public void setFromFloatWindow() {
        isFromFloatWindow = true;
    }

    public void setInitLive(boolean initLive) {
        isInitLive = initLive;
    }

    public void setListData(List<LiveListBean> listData) {
        this.listData = listData;
    }

    public void setLiveDetailId(long liveDetailId) {
        this.liveDetailId = liveDetailId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setPriceGold(int priceGold) {
        this.priceGold = priceGold;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Guards both listData and room against null. When room is present, it calls the room's
        // getters for id, name, group id and capacity.
        return "LiveCache{" +
                "isInitLive=" + isInitLive +
                ", state=" + state +
                ", type=" + type +
                ", liveId=" + liveId +
                ", liveDetailId=" + liveDetailId +
                ", cover=" + cover +
                ", liveUrl=" + liveUrl +
                ", priceGold=" + priceGold +
                ", currentPosition=" + currentPosition +
                ", listData.size()=" + (listData == null ? "null" : listData.size()) +
                (room == null ? "，room == null" + " }" :
                        ", Room.id=" + room.getId() +
                                ", Room.name=" + room.getName() +
                                ", Room.groupId=" + room.getGroupId() +
                                ", Room.capacity=" + room.getCapacity() +
                                "}");
    }
}

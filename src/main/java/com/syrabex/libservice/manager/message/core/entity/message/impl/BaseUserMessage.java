/*
 * Holds the sender profile attached to a user message: avatar, nickname, sex, wealth and charm
 * values, id, birth date, country and avatar frame. It can be filled from another message, from
 * the signed-in user through UserUtil, from a UserBean or from a SessionMessage, and each source
 * sets a different subset of fields. As a Parcelable it writes and reads all nine fields in one
 * fixed order, so instances can pass between Android components.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

public class BaseUserMessage implements Parcelable {


    /**
     * 发送用户头像
     */
    private String senderHeadUrl;
    /**
     * 发送用户昵称
     */
    private String senderNickname;
    /**
     * 发送用户性别
     */
    private int senderSex;
    /**
     * 发送用户财富值
     */
    private long senderRichs;
    /**
     * 发送用户魅力值
     */
    private long senderCharms;
    /**
     * 发送用户ID
     */
    private long senderId;
    /**
     * 发送用户生日
     */
    private String senderBirth;
    /**
     * 发送用户国家
     */
    private String senderCountry;

    /**
     * 发送用户头像框
     */
    private String avatarFrame;

    public BaseUserMessage() {
    }

    /**
     * Copies id, avatar, nickname, sex, richs and charms from message; birth, country and
     * avatarFrame keep their current values.
     */
    public void baseFrom(BaseUserMessage message) {
        senderId = message.getSenderId();
        senderHeadUrl = message.senderHeadUrl;
        senderNickname = message.senderNickname;
        senderSex = message.senderSex;
        senderRichs = message.senderRichs;
        senderCharms = message.senderCharms;
    }

    /**
     * Fills the profile from the current user for an outgoing message but leaves senderId
     * unchanged. The chained calls need getCurrentUser(), its location and getUserPropInfo2() to
     * be non-null, or a NullPointerException is thrown.
     */
    public void createSendMessage() {
        senderHeadUrl = UserUtil.getHeadUrl2();
        senderNickname = UserUtil.getNickname2();
        senderSex = UserUtil.getSex2();
        senderRichs = UserUtil.getRichs2();
        senderCharms = UserUtil.getCharms2();
        senderBirth = UserUtil.getCurrentUser().getBirth();
        senderCountry = UserUtil.getCurrentUser().getLocation().getCountry();
        avatarFrame = UserUtil.getUserPropInfo2().getAvatarFrame();
    }


    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: the Parcel constructor reads the same nine values in the same sequence.
     * Adding or moving a field here needs the same change there, or every later value is read from
     * the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.senderHeadUrl);
        dest.writeString(this.senderNickname);
        dest.writeInt(this.senderSex);
        dest.writeLong(this.senderRichs);
        dest.writeLong(this.senderCharms);
        dest.writeLong(this.senderId);
        dest.writeString(this.senderBirth);
        dest.writeString(this.senderCountry);
        dest.writeString(this.avatarFrame);
    }

    protected BaseUserMessage(Parcel in) {
        this.senderHeadUrl = in.readString();
        this.senderNickname = in.readString();
        this.senderSex = in.readInt();
        this.senderRichs = in.readLong();
        this.senderCharms = in.readLong();
        this.senderId = in.readLong();
        this.senderBirth = in.readString();
        this.senderCountry = in.readString();
        this.avatarFrame = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<BaseUserMessage> CREATOR = new Creator<BaseUserMessage>() {
        @Override
        public BaseUserMessage createFromParcel(Parcel source) {
            return new BaseUserMessage(source);
        }

        @Override
        public BaseUserMessage[] newArray(int size) {
            return new BaseUserMessage[size];
        }
    };

    /**
     * Sets six profile fields; senderId, senderRichs and senderCharms stay 0.
     */
    public BaseUserMessage(String senderHeadUrl, String senderNickname, int senderSex, String senderBirth, String senderCountry, String avatarFrame) {
        this.senderHeadUrl = senderHeadUrl;
        this.senderNickname = senderNickname;
        this.senderSex = senderSex;
        this.senderBirth = senderBirth;
        this.senderCountry = senderCountry;
        this.avatarFrame = avatarFrame;
    }

    /**
     * Needs userBean, its location and its prop info to be non-null. Id, richs and charms are not
     * taken from the bean and stay 0.
     */
    public BaseUserMessage(UserBean userBean) {
        this(userBean.getHeadUrl(), userBean.getNickname(), userBean.getSex(), userBean.getBirth(), userBean.getLocation().getCountry(), userBean.getUserPropInfo().getAvatarFrame());
    }

    /**
     * The session's recipient becomes senderId. Birth, country and avatarFrame stay null, and
     * richs and charms stay 0.
     */
    public BaseUserMessage(SessionMessage sessionMessage) {
        this.senderNickname = sessionMessage.getNickname();
        this.senderHeadUrl = sessionMessage.getHeadUrl();
        this.senderSex = sessionMessage.getSex();
        this.senderId = sessionMessage.getRecipient();
    }


    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getSenderBirth() {
        return senderBirth;
    }

    public void setSenderBirth(String senderBirth) {
        this.senderBirth = senderBirth;
    }

    public long getSenderCharms() {
        return senderCharms;
    }

    public void setSenderCharms(long senderCharms) {
        this.senderCharms = senderCharms;
    }

    public String getSenderCountry() {
        return senderCountry;
    }

    public void setSenderCountry(String senderCountry) {
        this.senderCountry = senderCountry;
    }

    public String getSenderHeadUrl() {
        return senderHeadUrl;
    }

    public void setSenderHeadUrl(String senderHeadUrl) {
        this.senderHeadUrl = senderHeadUrl;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public void setSenderNickname(String senderNickname) {
        this.senderNickname = senderNickname;
    }

    public long getSenderRichs() {
        return senderRichs;
    }

    public void setSenderRichs(long senderRichs) {
        this.senderRichs = senderRichs;
    }

    public int getSenderSex() {
        return senderSex;
    }

    public void setSenderSex(int senderSex) {
        this.senderSex = senderSex;
    }
}

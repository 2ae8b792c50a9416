/*
 * Holds one chat message between users, with its coin-charging figures, so it can be read from
 * JSON and passed between Android components as a Parcel. The Parcel path runs through
 * writeToParcel and the protected Parcel constructor. Both must handle the same fields in the same
 * order after the BaseUserMessage part, and CREATOR links the two. isSend decides whether a
 * message is outgoing by comparing sender with the current user id from UserUtil. Three transient
 * flags hold screen state, and neither Gson nor the Parcel carries them.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

import com.google.gson.annotations.Expose;

public class ChatUserMessage extends BaseUserMessage {
    /**
     * Android uses this creator to rebuild messages from a Parcel. createFromParcel hands the
     * Parcel to the protected constructor. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ChatUserMessage> CREATOR = new Parcelable.Creator<ChatUserMessage>() {
        @Override
        public ChatUserMessage createFromParcel(Parcel source) {
            return new ChatUserMessage(source);
        }

        @Override
        public ChatUserMessage[] newArray(int size) {
            return new ChatUserMessage[size];
        }
    };

    @Expose(serialize = false)
    private long id;
    @Expose(serialize = false)
    private String action;
    @Expose(serialize = false)
    private long sender;
    @Expose(serialize = false)
    private long recipient;
    @Expose(serialize = false)
    private int type;
    @Expose(serialize = false)
    private long timestamp;
    @Expose(serialize = false)
    private long seqId;
    @Expose(serialize = false)
    private String msgId;
    @Expose(serialize = false)
    private int status;
    @Expose(serialize = false)
    private boolean chargeSelf;
    @Expose(serialize = false)
    private int chargeCoin;
    @Expose(serialize = false)
    private long payCoin;
    @Expose(serialize = false)
    private boolean showCoin;
    @Expose(serialize = false)
    private int msgType;
    @Expose(serialize = false)
    private int hotLevel;
    @Expose(serialize = false)
    private int orgChargeCoin; //原始的收费金币
    @Expose(serialize = false)
    private int payGainCoin;
    @Expose(serialize = false)
    private int orgPayGainCoin;
    @Expose(serialize = false)
    private int payChargeCoin;
    @Expose(serialize = false)
    private int remainFreeCount;
    @Expose(serialize = false)
    private boolean isGreet;//是否是招呼
    /**
     * Gson skips these three transient fields by default, and writeToParcel does not write them.
     * After a Parcel round trip they come back as false, false and 0.
     */
    private transient boolean isNoMoney; //是否是没钱的
    private transient boolean isAnimator; //是否开始增加动画
    private transient long blockState;
    /**
     * Skipped by the serializer but written to the Parcel, so only the Parcel copy keeps it.
     */
    @Expose(serialize = false)
    private int msgChannelType;

    public int getMsgChannelType() {
        return msgChannelType;
    }

    public void setMsgChannelType(int msgChannelType) {
        this.msgChannelType = msgChannelType;
    }

    public boolean isAnimator() {
        return isAnimator;
    }

    public void setAnimator(boolean animator) {
        isAnimator = animator;
    }

    public boolean isNoMoney() {
        return isNoMoney;
    }

    public void setNoMoney(boolean noAmount) {
        isNoMoney = noAmount;
    }

    public void setGreet(boolean greet) {
        isGreet = greet;
    }

    public boolean isGreet() {
        return isGreet;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Declared among the accessors but parcelled second to last, just before msgChannelType. A
     * null list survives the round trip as null, because writeTypedList and createTypedArrayList
     * both mark that case.
     */
    @Expose(serialize = false)
    private List<GiftBean> giftGuideList;

    public List<GiftBean> getGiftGuideList() {
        return giftGuideList;
    }

    public void setGiftGuideList(List<GiftBean> giftGuideList) {
        this.giftGuideList = giftGuideList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getSender() {
        return sender;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public long getRecipient() {
        return recipient;
    }

    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when sender equals UserUtil.getUserId2(). For example, sender 1001 with current
     * user 1001 is outgoing. Any other value counts as incoming, including the default 0 when
     * sender was never set, unless the current id is also 0.
     */
    public boolean isSend() {
        return UserUtil.getUserId2() == sender;
    }

    public int getChargeCoin() {
        return chargeCoin;
    }

    public void setChargeCoin(int chargeCoin) {
        this.chargeCoin = chargeCoin;
    }

    public boolean isChargeSelf() {
        return chargeSelf;
    }

    public void setChargeSelf(boolean chargeSelf) {
        this.chargeSelf = chargeSelf;
    }

    public boolean isShowCoin() {
        return showCoin;
    }

    public void setShowCoin(boolean showCoin) {
        this.showCoin = showCoin;
    }

    public long getPayCoin() {
        return payCoin;
    }

    public void setPayCoin(long payCoin) {
        this.payCoin = payCoin;
    }

    public int getHotLevel() {
        return hotLevel;
    }

    public void setHotLevel(int hotLevel) {
        this.hotLevel = hotLevel;
    }

    public int getOrgChargeCoin() {
        return orgChargeCoin;
    }

    public void setOrgChargeCoin(int orgChargeCoin) {
        this.orgChargeCoin = orgChargeCoin;
    }

    public int getPayGainCoin() {
        return payGainCoin;
    }

    public void setPayGainCoin(int payGainCoin) {
        this.payGainCoin = payGainCoin;
    }

    public int getOrgPayGainCoin() {
        return orgPayGainCoin;
    }

    public void setOrgPayGainCoin(int orgPayGainCoin) {
        this.orgPayGainCoin = orgPayGainCoin;
    }

    public int getPayChargeCoin() {
        return payChargeCoin;
    }

    public void setPayChargeCoin(int payChargeCoin) {
        this.payChargeCoin = payChargeCoin;
    }

    public int getRemainFreeCount() {
        return remainFreeCount;
    }

    public void setRemainFreeCount(int remainFreeCount) {
        this.remainFreeCount = remainFreeCount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class goes first because the Parcel constructor calls super(in) first. Moving
        // either call shifts every later read onto the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.action);
        dest.writeLong(this.sender);
        dest.writeLong(this.recipient);
        dest.writeInt(this.type);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.seqId);
        dest.writeString(this.msgId);
        dest.writeInt(this.status);
        // Booleans travel as one byte, 1 or 0, and the reader turns any non-zero byte back into
        // true.
        dest.writeByte(this.chargeSelf ? (byte) 1 : (byte) 0);
        dest.writeInt(this.chargeCoin);
        // payCoin is a long and must be read with readLong. Every other coin figure here is an
        // int.
        dest.writeLong(this.payCoin);
        dest.writeByte(this.showCoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.msgType);
        dest.writeInt(this.hotLevel);
        dest.writeInt(this.orgChargeCoin);
        dest.writeInt(this.payGainCoin);
        dest.writeInt(this.orgPayGainCoin);
        dest.writeInt(this.payChargeCoin);
        dest.writeInt(this.remainFreeCount);
        dest.writeByte(this.isGreet ? (byte) 1 : (byte) 0);
        // Each GiftBean element is written by its own Parcelable code and read back through
        // GiftBean.CREATOR.
        dest.writeTypedList(this.giftGuideList);
        dest.writeInt(this.msgChannelType);
    }

    /**
     * No-argument constructor for code that builds messages directly or through reflection, such
     * as Gson. All fields start at their defaults.
     */
    public ChatUserMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field needs its write
     * and its read at the same position in both methods.
     */
    protected ChatUserMessage(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.action = in.readString();
        this.sender = in.readLong();
        this.recipient = in.readLong();
        this.type = in.readInt();
        this.timestamp = in.readLong();
        this.seqId = in.readLong();
        this.msgId = in.readString();
        this.status = in.readInt();
        this.chargeSelf = in.readByte() != 0;
        this.chargeCoin = in.readInt();
        this.payCoin = in.readLong();
        this.showCoin = in.readByte() != 0;
        this.msgType = in.readInt();
        this.hotLevel = in.readInt();
        this.orgChargeCoin = in.readInt();
        this.payGainCoin = in.readInt();
        this.orgPayGainCoin = in.readInt();
        this.payChargeCoin = in.readInt();
        this.remainFreeCount = in.readInt();
        this.isGreet = in.readByte() != 0;
        this.giftGuideList = in.createTypedArrayList(GiftBean.CREATOR);
        this.msgChannelType = in.readInt();
    }

    /**
     * blockState is transient and not parcelled, so a message rebuilt from a Parcel reports 0 here
     * until it is set again.
     */
    public long getBlockState() {
        return blockState;
    }

    public void setBlockState(long blockState) {
        this.blockState = blockState;
    }
}

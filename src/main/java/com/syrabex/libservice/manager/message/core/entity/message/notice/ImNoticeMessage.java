/*
 * Holds one notice received over the IM channel as a mutable bean that fulfils the ImMessage1
 * contract and can be passed between Android components as a Parcelable. The overridden accessors
 * back ImMessage1 with plain fields, while getToUserId, setToUserId and getCategory return or
 * ignore fixed values instead of storing anything. CREATOR and the protected Parcel constructor
 * rebuild an instance by reading fields in exactly the sequence writeToParcel writes them, so
 * those two methods must be edited together.
 */
package com.syrabex.libservice.manager.message.core.entity.message.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.message.core.entity.message.ImMessage1;

import com.google.gson.annotations.Expose;

public class ImNoticeMessage extends ImMessage1 implements Parcelable {

    /**
     * 编码时不参与序列化
     */
    @Expose(serialize = false, deserialize = false)
    private String action;

    private String msgId;

    private long seqId;

    private String ackMsgId;

    private int type;

    private long sender;

    private long recipient;

    private String text;

    private String ext;

    private long timestamp;

    private int noticeType;

    private String content;

    private String link;

    private int msgType;

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public long getSender() {
        return sender;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    @Override
    public long getRecipient() {
        return recipient;
    }

    @Override
    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getSeqId() {
        return seqId;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    /**
     * No recipient user id is kept for a notice: this getter always returns null and the setter
     * below discards its argument.
     */
    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public void setToUserId(String toUserId) {
    }

    /**
     * Category is fixed at 0 for every notice, whatever type or noticeType holds.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ImNoticeMessage() {
    }

    /**
     * Reads thirteen values by position only, since a Parcel carries no field names; each read
     * must match the type and place of the matching write, e.g. the third read is a long because
     * seqId is written third as a long. Swapping two reads silently shifts every later field.
     */
    protected ImNoticeMessage(Parcel parcel) {
        action = parcel.readString();
        msgId = parcel.readString();
        seqId = parcel.readLong();
        ackMsgId = parcel.readString();
        type = parcel.readInt();
        sender = parcel.readLong();
        recipient = parcel.readLong();
        content = parcel.readString();
        ext = parcel.readString();
        timestamp = parcel.readLong();
        text = parcel.readString();
        link = parcel.readString();
        noticeType = parcel.readInt();
    }

    /**
     * Android's parceling looks this field up by name to recreate instances, so it must stay
     * public static final and be named CREATOR.
     */
    public static final Creator<ImNoticeMessage> CREATOR = new Creator<ImNoticeMessage>() {
        @Override
        public ImNoticeMessage createFromParcel(Parcel in) {
            return new ImNoticeMessage(in);
        }

        @Override
        public ImNoticeMessage[] newArray(int size) {
            return new ImNoticeMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back; the flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(action);
        parcel.writeString(msgId);
        parcel.writeLong(seqId);
        parcel.writeString(ackMsgId);
        parcel.writeInt(type);
        parcel.writeLong(sender);
        parcel.writeLong(recipient);
        parcel.writeString(content);
        parcel.writeString(ext);
        parcel.writeLong(timestamp);
        parcel.writeString(text);
        parcel.writeString(link);
        parcel.writeInt(noticeType);
    }

}

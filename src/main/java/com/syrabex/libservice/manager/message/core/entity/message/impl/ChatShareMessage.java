/*
 * Extends the chat user message with shared-content data: picture, link and id, a LinkageEvent
 * number, a nullable user id and a price. It supports Parcel round trips. writeToParcel lets the
 * parent write first and then appends these six values. The Parcel constructor reads the parent's
 * part through super(in) and then reads the same six in the same order.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import android.os.Parcel;

public class ChatShareMessage extends ChatUserMessage {
    /**
     * 拓展图片
     */
    private String extPic;
    /**
     * 拓展连接
     */
    private String extLink;
    /**
     * 拓展ID
     */
    private String extId;
    private int LinkageEvent;

    /**
     * A boxed Long that may be null; writeToParcel writes it as 0 in that case.
     */
    private Long userId;
    /**
     * 价格
     */
    private int price;

    public ChatShareMessage() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The extra fields must stay after super.writeToParcel and in the order the Parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.extPic);
        dest.writeString(this.extLink);
        dest.writeString(this.extId);
        dest.writeInt(this.LinkageEvent);
        // A null userId is written as 0.
        dest.writeLong(this.userId != null ? this.userId : 0L);
        dest.writeInt(this.price);
    }

    protected ChatShareMessage(Parcel in) {
        super(in);
        this.extPic = in.readString();
        this.extLink = in.readString();
        this.extId = in.readString();
        this.LinkageEvent = in.readInt();
        // Reads back the long written for userId, so a null userId returns as 0, not null; a null
        // check after a parcel round trip will not see it.
        this.userId = in.readLong();
        this.price = in.readInt();
    }

    /**
     * A Creator for this subclass, so unparceling yields a ChatShareMessage rather than its parent
     * type.
     */
    public static final Creator<ChatShareMessage> CREATOR = new Creator<ChatShareMessage>() {
        @Override
        public ChatShareMessage createFromParcel(Parcel source) {
            return new ChatShareMessage(source);
        }

        @Override
        public ChatShareMessage[] newArray(int size) {
            return new ChatShareMessage[size];
        }
    };

    public String getExtId() {
        return extId;
    }

    public String getExtLink() {
        return extLink;
    }

    public String getExtPic() {
        return extPic;
    }

    public int getLinkageEvent() {
        return LinkageEvent;
    }

    public int getPrice() {
        return price;
    }

    public Long getUserId() {
        return userId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setExtLink(String extLink) {
        this.extLink = extLink;
    }

    public void setExtPic(String extPic) {
        this.extPic = extPic;
    }

    public void setLinkageEvent(int linkageEvent) {
        LinkageEvent = linkageEvent;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

/*
 * Carries a video message. It has two sets of media fields: videoPath and videoCoverPath on one
 * side, content and cover on the other, plus picSize and an int mediaDuration. Each argument
 * constructor calls createSendMessage and then fills one of the two sets. writeToParcel and the
 * Parcel constructor move all six fields after the superclass part in one fixed order, and CREATOR
 * uses that constructor.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

public class ChatVideoMessage extends ChatUserMessage {

    private String content;

    private String cover;

    private int mediaDuration;

    private String picSize;

    private String videoCoverPath;

    private String videoPath;

    public ChatVideoMessage() {
    }

    /**
     * Order after the superclass part: content, cover, picSize, mediaDuration, videoPath,
     * videoCoverPath. The Parcel constructor must read in exactly this order, with the int read at
     * the fourth position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeString(this.picSize);
        dest.writeInt(this.mediaDuration);
        dest.writeString(this.videoPath);
        dest.writeString(this.videoCoverPath);
    }

    /**
     * Fills the path fields and leaves content and cover null.
     */
    public ChatVideoMessage(String videoPath, String videoCoverPath, String picSize, int mediaDuration) {
        createSendMessage();
        this.videoPath = videoPath;
        this.videoCoverPath = videoCoverPath;
        this.picSize = picSize;
        this.mediaDuration = mediaDuration;
    }

    /**
     * Fills content and cover and leaves the path fields null. The parameter order (String, int,
     * String, String) is what tells this overload apart from the one above.
     */
    public ChatVideoMessage(String picSize, int mediaDuration, String content, String cover) {
        createSendMessage();
        this.content = content;
        this.cover = cover;
        this.picSize = picSize;
        this.mediaDuration = mediaDuration;
    }

    /**
     * Reads back in writeToParcel's order, so a change to one side needs the same change to the
     * other.
     */
    protected ChatVideoMessage(Parcel in) {
        super(in);
        this.content = in.readString();
        this.cover = in.readString();
        this.picSize = in.readString();
        this.mediaDuration = in.readInt();
        this.videoPath = in.readString();
        this.videoCoverPath = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    public String getPicSize() {
        return picSize;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMediaDuration(int mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Lets the Android Parcel machinery rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ChatVideoMessage> CREATOR = new Parcelable.Creator<ChatVideoMessage>() {
        @Override
        public ChatVideoMessage createFromParcel(Parcel source) {
            return new ChatVideoMessage(source);
        }

        @Override
        public ChatVideoMessage[] newArray(int size) {
            return new ChatVideoMessage[size];
        }
    };
}

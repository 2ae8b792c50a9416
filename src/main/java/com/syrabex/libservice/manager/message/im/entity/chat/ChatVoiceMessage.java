/*
 * Carries a voice message with a path, content, a double duration and a played flag, and can be
 * passed through an Android Parcel. The sending constructor calls createSendMessage and then sets
 * the path and duration. writeToParcel and the Parcel constructor move content, duration, played
 * and path after the superclass part in matching order; CREATOR uses that constructor.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

public class ChatVoiceMessage extends ChatUserMessage {

    private String content;

    /**
     * A double here, while ChatVideoMessage keeps its duration as an int.
     */
    private double mediaDuration;

    private String path;

    private boolean played;

    public ChatVoiceMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeDouble(this.mediaDuration);
        // The boolean goes out as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.played ? (byte) 1 : (byte) 0);
        dest.writeString(this.path);
    }

    /**
     * Only path and duration are set; content stays null and played stays false.
     */
    public ChatVoiceMessage(String path, double mediaDuration) {
        createSendMessage();
        this.path = path;
        this.mediaDuration = mediaDuration;
    }

    /**
     * Reads content, duration, played byte and path in the order writeToParcel wrote them.
     */
    protected ChatVoiceMessage(Parcel in) {
        super(in);
        this.content = in.readString();
        this.mediaDuration = in.readDouble();
        this.played = in.readByte() != 0;
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public double getMediaDuration() {
        return mediaDuration;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaDuration(double mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    /**
     * Lets the Android Parcel machinery rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ChatVoiceMessage> CREATOR = new Parcelable.Creator<ChatVoiceMessage>() {
        @Override
        public ChatVoiceMessage createFromParcel(Parcel source) {
            return new ChatVoiceMessage(source);
        }

        @Override
        public ChatVoiceMessage[] newArray(int size) {
            return new ChatVoiceMessage[size];
        }
    };
}

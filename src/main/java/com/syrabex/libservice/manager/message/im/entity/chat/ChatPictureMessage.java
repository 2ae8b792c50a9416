/*
 * Carries an image message in three strings: picSize, content and path. It can be passed through
 * an Android Parcel. writeToParcel writes the superclass part and then the three strings, and the
 * Parcel constructor reads them back in the same order; CREATOR uses that constructor. The
 * constructors meant for sending call createSendMessage before they set their fields.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

import java.util.Locale;

public class ChatPictureMessage extends ChatUserMessage {

    private String content;

    private String path;

    private String picSize;

    public ChatPictureMessage() {

    }

    /**
     * The write order picSize, content, path must match the read order in the Parcel constructor;
     * swapping either side mixes up the fields on the receiving end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.picSize);
        dest.writeString(this.content);
        dest.writeString(this.path);
    }

    /**
     * A null size leaves picSize null. Otherwise it becomes "width,height", e.g. a Point(640, 480)
     * gives "640,480". The digits follow the default locale, so some locales produce non-ASCII
     * digits.
     */
    public ChatPictureMessage(Point size, String path) {
        createSendMessage();
        if (size != null) {
            this.picSize = String.format(Locale.getDefault(), "%d,%d", size.x, size.y);
        }
        this.path = path;
    }

    public ChatPictureMessage(String picSize, String content) {
        createSendMessage();
        this.picSize = picSize;
        this.content = content;
    }

    /**
     * size is dereferenced without a null check, so null throws NullPointerException; path and
     * content stay null.
     */
    public ChatPictureMessage(Point size, boolean isPremium) {
        createSendMessage();
        this.picSize = String.format(Locale.getDefault(), "%d,%d", size.x, size.y);
    }

    /**
     * Reads the superclass part first through super(in), then the three strings in the order
     * writeToParcel wrote them.
     */
    protected ChatPictureMessage(Parcel in) {
        super(in);
        this.picSize = in.readString();
        this.content = in.readString();
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getPicSize() {
        return picSize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    /**
     * Lets the Android Parcel machinery rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ChatPictureMessage> CREATOR = new Parcelable.Creator<ChatPictureMessage>() {
        @Override
        public ChatPictureMessage createFromParcel(Parcel source) {
            return new ChatPictureMessage(source);
        }

        @Override
        public ChatPictureMessage[] newArray(int size) {
            return new ChatPictureMessage[size];
        }
    };
}

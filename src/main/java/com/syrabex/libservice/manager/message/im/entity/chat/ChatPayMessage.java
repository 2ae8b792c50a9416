/*
 * Marked deprecated, this is a chat message whose fields cover both image data (picSize, path) and
 * video data (videoPath, videoCoverPath, cover, mediaDuration), plus content, a value string and a
 * read flag. The constructors that take arguments call createSendMessage first and then set their
 * fields. Every other member gets or sets one field.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

@Deprecated
public class ChatPayMessage extends ChatUserMessage {

    private String content;

    private String cover;

    private int mediaDuration;

    /**
     * Set through setRead and read back through isRead, because the accessor names drop the "is"
     * prefix.
     */
    private boolean isRead;

    private String path;

    private String picSize;

    private String value;

    private String videoCoverPath;

    private String videoPath;

    /**
     * Leaves every field at its default and does not call createSendMessage.
     */
    public ChatPayMessage() {
    }

    /**
     * createSendMessage runs before the fields are assigned, so anything it sets on the inherited
     * state comes first.
     */
    public ChatPayMessage(String picSize, String path) {
        createSendMessage();
        this.picSize = picSize;
        this.path = path;
    }

    /**
     * The header argument is stored in picSize and onlineId in content; no field here takes the
     * amount.
     */
    public ChatPayMessage(int amount, String header, String onlineId) {
        createSendMessage();
        this.picSize = header;
        this.content = onlineId;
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

    public String getPath() {
        return path;
    }

    public String getPicSize() {
        return picSize;
    }

    public String getValue() {
        return value;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isRead() {
        return isRead;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}

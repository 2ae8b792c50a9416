/*
 * Parcelable description of one photo or video for the album browser: where it lives (url, local
 * path, thumbnail), what it is (mediaType), its place in the list and its chat or payment details.
 * Each constructor with arguments fixes mediaType to TYPE_PHOTO or TYPE_VIDEO, and the
 * no-argument, photo and chat-video constructors start position at -1. writeToParcel and the
 * Parcel constructor move the same fields in the same order, so an instance can be passed in an
 * Intent extra and rebuilt on the other side.
 */
package com.syrabex.libservice.component.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewAlbumBean implements Parcelable {

    /**
     * Values of mediaType; PhotoSaveHelper saves anything other than TYPE_PHOTO from localPath
     * rather than from url.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;

    private int index;
    private int photoStatus;
    private int sortIndex;
    private int mediaType;
    /**
     * Starts at -1 unless a constructor or the parcel supplies a value.
     */
    private int position;
    private String url;
    private String localPath;
    private String fileName;
    private long fileSize;
    private int flag;
    private long timestamp;
    private String thumbUrl;
    private String msgId;

    private long photoId;

    private boolean pay;
    private boolean saveEnabled;

    /**
     * Leaves mediaType at 0, which matches neither TYPE constant until setMediaType is called.
     */
    public ViewAlbumBean() {
        this.position = -1;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    /**
     * @param index     代表第几张照片，是以0开始的
     */
    public ViewAlbumBean(int index, String url, long photoId, int position, boolean pay, boolean saveEnabled) {
        // This constructor always marks the bean as a video, takes position from its caller and
        // leaves thumbUrl and msgId null.
        this.index = index;
        this.mediaType = ViewAlbumBean.TYPE_VIDEO;
        this.url = url;
        this.photoId = photoId;
        this.position = position;
        this.pay = pay;
        this.saveEnabled = saveEnabled;
    }

    /**
     * @param index     代表第几张照片，是以0开始的
     * @param url       当mediaType=1时url为图片路径
     */
    public ViewAlbumBean(int index, String url, String thumbUrl) {
        // Photo beans carry no photoId, payment or save data; url and thumbUrl are their only
        // sources.
        this.position = -1;
        this.index = index;
        this.mediaType = ViewAlbumBean.TYPE_PHOTO;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public ViewAlbumBean(int index, String url, long photoId, boolean pay, boolean saveEnabled, String msgId) {
        // Typed as a video and carries the chat message id; position stays -1 and thumbUrl stays
        // null.
        this.position = -1;
        this.index = index;
        this.mediaType = ViewAlbumBean.TYPE_VIDEO;
        this.url = url;
        this.photoId = photoId;
        this.pay = pay;
        this.saveEnabled = saveEnabled;
        this.msgId = msgId;
    }

    public long getPhotoId() {
        return photoId;
    }

    public int getIndex() {
        return index;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    protected ViewAlbumBean(Parcel in) {
        // This -1 is replaced below by the position read from the parcel.
        position = -1;
        // Reads must follow writeToParcel exactly: index, photoStatus, sortIndex, mediaType, url,
        // localPath, fileName, fileSize, flag, thumbUrl, msgId, timestamp, photoId, pay, position,
        // saveEnabled; a new field must go at the same spot in both methods.
        index = in.readInt();
        photoStatus = in.readInt();
        sortIndex = in.readInt();
        mediaType = in.readInt();
        url = in.readString();
        localPath = in.readString();
        fileName = in.readString();
        fileSize = in.readLong();
        flag = in.readInt();

        thumbUrl = in.readString();
        msgId = in.readString();
        timestamp = in.readLong();
        photoId = in.readLong();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        pay = 0 != in.readByte();
        position = in.readInt();
        saveEnabled = 0 != in.readByte();
    }

    /**
     * Lets Android rebuild beans, and arrays of them, from a Parcel, such as the viewList extra
     * that PhotoBrowseHelper puts.
     */
    public static final Creator<ViewAlbumBean> CREATOR = new Creator<ViewAlbumBean>() {
        @Override
        public ViewAlbumBean createFromParcel(Parcel in) {
            return new ViewAlbumBean(in);
        }

        @Override
        public ViewAlbumBean[] newArray(int size) {
            return new ViewAlbumBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format that the Parcel constructor reads back.
        dest.writeInt(index);
        dest.writeInt(photoStatus);
        dest.writeInt(sortIndex);
        dest.writeInt(mediaType);
        dest.writeString(url);
        dest.writeString(localPath);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
        dest.writeInt(flag);
        dest.writeString(thumbUrl);
        dest.writeString(msgId);
        dest.writeLong(timestamp);
        dest.writeLong(photoId);
        dest.writeByte((byte) (pay ? 1 : 0));
        dest.writeInt(position);
        dest.writeByte((byte) (saveEnabled ? 1 : 0));

    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFlag() {
        return flag;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }


    public boolean isSaveEnabled() {
        return saveEnabled;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}

/*
 * Abstract holder for one media file's key, index, id, path and date, with plain getters and
 * setters, a transient selection flag and a toString that lists every field except the flag.
 */
package com.syrabex.libservice.component.photo.entity;

public abstract class MediaBean {

    /**
     * 唯一确定一个媒体文件的key值
     */
    private String key;
    /**
     * 当前选中的位置
     */
    private int index;
    private long id;
    private String path;
    private long date;
    /**
     * Public and transient, so Java serialization skips it and toString leaves it out; it starts
     * false.
     */
    public transient boolean selected;

    /**
     * Only the path is set, so key stays null and the numbers stay zero until their setters are
     * called.
     */
    public MediaBean(String path) {
        this.path = path;
    }

    public MediaBean(String key, int index, long id, String path, long date) {
        this.key = key;
        this.index = index;
        this.id = id;
        this.path = path;
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "MediaBean{" +
                "key='" + key + '\'' +
                ", index=" + index +
                ", id=" + id +
                ", path='" + path + '\'' +
                ", date=" + date +
                '}';
    }
}

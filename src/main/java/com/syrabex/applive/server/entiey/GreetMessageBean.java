/*
 * Holds a message's content, id, picture and status, moves those four between Android components
 * as a Parcelable, and adds an in-memory selection flag. writeToParcel and the Parcel constructor
 * handle the four fields in the same order. The flag is never written, so a copy rebuilt through
 * CREATOR starts unselected.
 */
package com.syrabex.applive.server.entiey;

import android.os.Parcel;
import android.os.Parcelable;

public class GreetMessageBean implements Parcelable {
    private String content;
    private int id;
    private String pic;
    private int status;

    /**
     * Read by isIsSelect and written by setIsSelect; it is false on every new instance, including
     * those read from a Parcel.
     */
    private boolean mIsSelect = false;

    /**
     * Leaves strings null, ints zero and the flag false.
     */
    public GreetMessageBean() {
    }

    /**
     * Reads in writeToParcel's order: content, id, pic, status.
     */
    protected GreetMessageBean(Parcel in) {
        content = in.readString();
        id = in.readInt();
        pic = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeString(pic);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GreetMessageBean> CREATOR = new Creator<GreetMessageBean>() {
        @Override
        public GreetMessageBean createFromParcel(Parcel in) {
            return new GreetMessageBean(in);
        }

        @Override
        public GreetMessageBean[] newArray(int size) {
            return new GreetMessageBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIsSelect() {
        return mIsSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(boolean isSelect) {
        mIsSelect = isSelect;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

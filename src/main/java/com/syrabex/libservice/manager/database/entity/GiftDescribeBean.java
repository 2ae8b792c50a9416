/*
 * Carries a gift's description text, links, colour and layout codes. The only declared constructor
 * reads from a Parcel and there are no setters, so the fields are set only there. CREATOR uses
 * that constructor, and writeToParcel must keep the same field order.
 */
package com.syrabex.libservice.manager.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物描述
 */
public class GiftDescribeBean implements Parcelable {


    private  String descUrl;
    private String description;
    private String linkUrl;
    private  int type;
    private int positionType;
    private String color;
    private int displayType;


    protected GiftDescribeBean(Parcel in) {
        descUrl = in.readString();
        description = in.readString();
        linkUrl = in.readString();
        // displayType is read before type, mirroring writeToParcel; swapping either side alone
        // would put one int into the other field.
        displayType = in.readInt();
        type = in.readInt();
        positionType = in.readInt();
        color = in.readString();
    }

    public static final Creator<GiftDescribeBean> CREATOR = new Creator<GiftDescribeBean>() {
        @Override
        public GiftDescribeBean createFromParcel(Parcel in) {
            return new GiftDescribeBean(in);
        }

        @Override
        public GiftDescribeBean[] newArray(int size) {
            return new GiftDescribeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descUrl);
        dest.writeString(description);
        dest.writeString(linkUrl);
        // Same order as the Parcel constructor: three strings, three ints, then color.
        dest.writeInt(displayType);
        dest.writeInt(type);
        dest.writeInt(positionType);
        dest.writeString(color);
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getType() {
        return type;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getColor() {
        return color;
    }

    public int getDisplayType() {
        return displayType;
    }
}

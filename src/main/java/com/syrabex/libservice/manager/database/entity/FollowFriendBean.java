/*
 * ObjectBox entity for a followed friend, holding a nickname, user id and head URL, also passed as
 * a Parcelable. The store key is named tableId rather than id. Unlike the other entities here, the
 * key is written to the parcel, so an unparcelled copy keeps its key and a put of it updates the
 * same record.
 */
package com.syrabex.libservice.manager.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.Expose;

@Entity
@Setter
@Getter
public class FollowFriendBean implements Parcelable {

    /**
     * Store key; Gson's Expose marks it as not to be serialized. Lombok accessors are turned off,
     * so the cursor and the parcel code read and write the field directly.
     */
    @Id
    @Expose(serialize = false)
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    long tableId;

    String nickname;

    long userId;

    String headUrl;

    public FollowFriendBean() {
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: long, string, long,
        // string.
        dest.writeLong(this.tableId);
        dest.writeString(this.nickname);
        dest.writeLong(this.userId);
        dest.writeString(this.headUrl);
    }

    protected FollowFriendBean(Parcel in) {
        this.tableId = in.readLong();
        this.nickname = in.readString();
        this.userId = in.readLong();
        this.headUrl = in.readString();
    }

    public static final Creator<FollowFriendBean> CREATOR = new Creator<FollowFriendBean>() {
        @Override
        public FollowFriendBean createFromParcel(Parcel source) {
            return new FollowFriendBean(source);
        }

        @Override
        public FollowFriendBean[] newArray(int size) {
            return new FollowFriendBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Pairs a type with an object id, stored as an ObjectBox entity and passed between Android
 * components as a Parcelable. Lombok adds the type and objectId accessors, while the
 * store-assigned id is left without them.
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
public class BannerTrackBean implements Parcelable {

    int type;
    /**
     * 对象id
     */
    String objectId;
    /**
     * Store-assigned key, marked with Gson's Expose so it is not serialized. It has no Lombok
     * accessors and is not written to the parcel, so an unparcelled copy starts with id 0.
     */
    @Expose(serialize = false)
    @Id
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    long id;

    public BannerTrackBean(){}

    // Written out for the Kotlin caller, which does not see Lombok's accessors.
    public void setType(int type) {
        this.type = type;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, int first and string
        // second, or the fields come back swapped or corrupted.
        dest.writeInt(this.type);
        dest.writeString(this.objectId);
    }

    /**
     * Used only through CREATOR; it leaves id at its default of 0.
     */
    protected BannerTrackBean(Parcel in) {
        this.type = in.readInt();
        this.objectId = in.readString();
    }

    public static final Creator<BannerTrackBean> CREATOR = new Creator<BannerTrackBean>() {
        @Override
        public BannerTrackBean createFromParcel(Parcel source) {
            return new BannerTrackBean(source);
        }

        @Override
        public BannerTrackBean[] newArray(int size) {
            return new BannerTrackBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

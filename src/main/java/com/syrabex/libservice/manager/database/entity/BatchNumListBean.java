/*
 * ObjectBox entity holding a batch number and a corner-mark URL, also passed between components as
 * a Parcelable. Lombok adds the remaining accessors. The store-assigned id has none and is not
 * parcelled, so an unparcelled copy starts with id 0 and is treated as a new record on put.
 */
package com.syrabex.libservice.manager.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Entity
@Setter
@Getter
public class BatchNumListBean implements Parcelable {
    /**
     * Key assigned by the store on put. BatchNumListBeanCursor reads and writes it directly.
     */
    @Id
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    long id;

    private int batchNum;

    private String cornerMarkUrl;

    // Written out for the Kotlin callers, which do not see Lombok's getters.
    public int getBatchNum() {
        return batchNum;
    }

    /**
     * Reads in the same order that writeToParcel writes, int then string, so the two methods must
     * change together.
     */
    protected BatchNumListBean(Parcel in) {
        this.batchNum = in.readInt();
        this.cornerMarkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.batchNum);
        dest.writeString(this.cornerMarkUrl);
    }

    public static final Creator<BatchNumListBean> CREATOR = new Creator<BatchNumListBean>() {
        @Override
        public BatchNumListBean createFromParcel(Parcel source) {
            return new BatchNumListBean(source);
        }

        @Override
        public BatchNumListBean[] newArray(int size) {
            return new BatchNumListBean[size];
        }
    };

    /**
     * No-arg constructor for building the entity without a parcel.
     */
    public BatchNumListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

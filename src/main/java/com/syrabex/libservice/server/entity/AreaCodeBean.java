/*
 * ObjectBox entity and Parcelable for one area-code row holding a name code, a phone code and a
 * display name. tableId is the database id: ObjectBox fills it in when the object is put, and the
 * cursor writes the assigned value back into the object. name carries an index for lookups. The
 * Parcel path copies tableId too, so a parcelled object keeps its database identity.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.IndexType;

@Entity
public class AreaCodeBean implements Parcelable {


    private String nameCode;

    private String phoneCode;

    @Index(type = IndexType.DEFAULT)
    private String name;

    @Id
    @com.google.gson.annotations.Expose(deserialize = false,serialize = false)
    long tableId;


    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }



    public AreaCodeBean() {
    }

    /**
     * tableId stays 0 here; ObjectBox treats id 0 as a new object and assigns a fresh id on put.
     */
    public AreaCodeBean(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tableId is written first, ahead of the declaration order. The Parcel constructor reads
        // it first as well, and the two must stay aligned.
        dest.writeLong(this.tableId);
        dest.writeString(this.nameCode);
        dest.writeString(this.phoneCode);
        dest.writeString(this.name);
    }

    protected AreaCodeBean(Parcel in) {
        this.tableId = in.readLong();
        this.nameCode = in.readString();
        this.phoneCode = in.readString();
        this.name = in.readString();
    }

    public static final Creator<AreaCodeBean> CREATOR = new Creator<AreaCodeBean>() {
        @Override
        public AreaCodeBean createFromParcel(Parcel source) {
            return new AreaCodeBean(source);
        }

        @Override
        public AreaCodeBean[] newArray(int size) {
            return new AreaCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Describes one server endpoint as host, port and zone, with a field-by-field equality check, a
 * validity check and Parcel round-tripping in the order host, port, zone.
 */
package com.syrabex.libservice.manager.message.core.entity.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SfsConfigBean implements Parcelable {

    private String host;
    private int port;
    private String zone;

    public SfsConfigBean(String host, int port, String zone) {
        this.host = host;
        this.port = port;
        this.zone = zone;
    }

    /**
     * Each string side must be non-null, so a bean with a null host or zone is unequal even to
     * itself: a bean (null, 1, "a") never matches. Throws NullPointerException for a null
     * argument.
     */
    public boolean equals(SfsConfigBean bean) {
        return host != null && bean.host != null && host.equals(bean.host)
                && port == bean.port
                && zone != null && bean.zone != null && zone.equals(bean.zone);
    }

    /**
     * Requires a non-empty host and zone and any non-zero port, so a negative port passes while 0
     * fails.
     */
    public boolean isCorrect() {
        return host != null && !TextUtils.isEmpty(host)
                && port != 0
                && zone != null && !TextUtils.isEmpty(zone);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.host);
        dest.writeInt(this.port);
        dest.writeString(this.zone);
    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone shifts every later
     * field.
     */
    protected SfsConfigBean(Parcel in) {
        this.host = in.readString();
        this.port = in.readInt();
        this.zone = in.readString();
    }

    public static final Creator<SfsConfigBean> CREATOR = new Creator<SfsConfigBean>() {
        @Override
        public SfsConfigBean createFromParcel(Parcel source) {
            return new SfsConfigBean(source);
        }

        @Override
        public SfsConfigBean[] newArray(int size) {
            return new SfsConfigBean[size];
        }
    };

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public String getZone() {
        return this.zone;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString() {
        return "SfsConfigBean{" +
                "host='" + host + '\'' +
                ", port=" + port +
                ", zone='" + zone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

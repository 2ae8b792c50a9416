/*
 * Bundles the settings for starting a live session (cover, title, type, coordinates, place names,
 * price and stream id) so Android can pass them between components as a Parcelable. writeToParcel
 * hands off to writeFields, and CREATOR rebuilds an instance through the Parcel constructor, which
 * must read the fields in exactly the order they were written. The nullable Integer and Double
 * fields are framed by a presence byte so that null survives the round trip. The String fields
 * rely on Parcel's own handling of null strings.
 */
package com.syrabex.applive.server.request;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateLiveRequest implements Parcelable {
    private String coverUrl;
    private Double latitude;
    private String liveCity;
    private String liveCountry;
    private String liveProvince;
    private Integer liveType;
    private Double longitude;
    private String position;
    private String priceGold;
    private String streamId;
    private String title;

    /**
     * Leaves every field null, so a request can be filled in through the setters.
     */
    public CreateLiveRequest() {
    }

    // Nullable numeric fields are written as a presence byte followed by the value
    static Parcel writeFields(CreateLiveRequest createLiveRequest, Parcel parcel) {
        // Example: liveType 5 writes byte 1 and then the int 5, while null writes only byte 0, so
        // the reader must not try to read an int.
        if (createLiveRequest.liveType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(createLiveRequest.liveType.intValue());
        }
        parcel.writeString(createLiveRequest.coverUrl);
        parcel.writeString(createLiveRequest.title);
        if (createLiveRequest.longitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(createLiveRequest.longitude.doubleValue());
        }
        if (createLiveRequest.latitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(createLiveRequest.latitude.doubleValue());
        }
        parcel.writeString(createLiveRequest.position);
        parcel.writeString(createLiveRequest.liveCountry);
        parcel.writeString(createLiveRequest.liveProvince);
        parcel.writeString(createLiveRequest.liveCity);
        parcel.writeString(createLiveRequest.priceGold);
        parcel.writeString(createLiveRequest.streamId);
        return parcel;
    }

    /**
     * Mirrors writeFields step for step; a presence byte of 0 means the value was null and no
     * value follows for that field.
     */
    public CreateLiveRequest(Parcel in) {
        // Latitude's presence byte is first copied into this local flag; any nonzero byte counts
        // as present, the same test used for the other nullable fields.
        byte latitudeFlag = 0;
        if (in.readByte() == 0) {
            this.liveType = null;
        } else {
            this.liveType = Integer.valueOf(in.readInt());
        }
        this.coverUrl = in.readString();
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = Double.valueOf(in.readDouble());
        }
        if (in.readByte() != 0) {
            latitudeFlag = 1;
        }
        if (latitudeFlag == 0) {
            this.latitude = null;
        } else {
            this.latitude = Double.valueOf(in.readDouble());
        }
        this.position = in.readString();
        this.liveCountry = in.readString();
        this.liveProvince = in.readString();
        this.liveCity = in.readString();
        this.priceGold = in.readString();
        this.streamId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        writeFields(this,dest);
    }

    /**
     * Android uses this to recreate single instances and arrays when unparcelling.
     */
    public static final Creator<CreateLiveRequest> CREATOR = new Creator<CreateLiveRequest>() {
        public CreateLiveRequest createFromParcel(Parcel in) {
            return new CreateLiveRequest(in);
        }

        public CreateLiveRequest[] newArray(int size) {
            return new CreateLiveRequest[size];
        }
    };

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getLiveCity() {
        return this.liveCity;
    }

    public String getLiveCountry() {
        return this.liveCountry;
    }

    public String getLiveProvince() {
        return this.liveProvince;
    }

    public Integer getLiveType() {
        return this.liveType;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getPosition() {
        return this.position;
    }

    /**
     * priceGold is kept as a String, so it travels through the parcel as text and is never parsed
     * here.
     */
    public String getPriceGold() {
        return this.priceGold;
    }

    public String getStreamId() {
        return this.streamId;
    }


    public String getTitle() {
        return this.title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLiveCity(String liveCity) {
        this.liveCity = liveCity;
    }

    public void setLiveCountry(String liveCountry) {
        this.liveCountry = liveCountry;
    }

    public void setLiveProvince(String liveProvince) {
        this.liveProvince = liveProvince;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPriceGold(String priceGold) {
        this.priceGold = priceGold;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

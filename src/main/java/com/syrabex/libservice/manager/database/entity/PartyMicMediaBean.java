/*
 * Mutable holder for six values: four long ids and times, plus an int media type. Each value has
 * only a plain getter and setter with no checks, so any mediaType, or an endTime earlier than
 * startTime, is stored as given.
 */
package com.syrabex.libservice.manager.database.entity;

public class PartyMicMediaBean {

    /**
     * The fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    long detailId;
    long endTime;
    int mediaType;
    long partyId;
    long startTime;
    long userId;

    public long getDetailId() {
        return detailId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getPartyId() {
        return partyId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

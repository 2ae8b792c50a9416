/*
 * Describes a gag in a live session: the live id, the ban id and a ban type chosen from the four
 * TYPE_GAG constants.
 */
package com.syrabex.applive.server.request;

public class LiveGagRequest {

    /**
     * The ban type codes run from 0 to 3. They are plain ints, so banType also accepts any other
     * value without complaint.
     */
    public static final int TYPE_GAG_ONE = 0;
    public static final int TYPE_GAG_TWO = 1;
    public static final int TYPE_GAG_PERMANENT = 2;
    public static final int TYPE_GAG_CURRENT = 3;

    private Long banId;
    private Integer banType;
    private Long liveId;

    public LiveGagRequest(Long liveId, Long banId, Integer banType) {
        this.liveId = liveId;
        this.banId = banId;
        this.banType = banType;
    }

    /**
     * The two-argument form sets banType to TYPE_GAG_CURRENT, which is 3.
     */
    public LiveGagRequest(Long liveId, Long banId  ) {
        this.liveId = liveId;
        this.banId = banId;
        this.banType = TYPE_GAG_CURRENT;
    }

    public Long getBanId() {
        return this.banId;
    }

    public Integer getBanType() {
        return this.banType;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public void setBanId(Long banId) {
        this.banId = banId;
    }

    public void setBanType(Integer banType) {
        this.banType = banType;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}

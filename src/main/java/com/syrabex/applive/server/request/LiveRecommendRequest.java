/*
 * Queries a page of recommended live sessions. Only pageNumber is set by the constructor; the
 * coordinates, randoms, type and liveType stay null unless their setters are called. It implements
 * IReq.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class LiveRecommendRequest  implements IReq {

    private Integer pageNumber;
    /**
     * Latitude and longitude are Strings here, unlike the Double coordinates in CreateLiveRequest,
     * so callers format them as text before setting them.
     */
    private String latitude;
    private String longitude;
    private Integer randoms;
    private Integer type;
    private Integer liveType;

    /**
     * Every field other than pageNumber is left null.
     */
    public LiveRecommendRequest(Integer pageNumber) {


        this.pageNumber = pageNumber;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public Integer getLiveType() {
        return this.liveType;
    }

    public String getLongitude() {
        return this.longitude;
    }


    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public Integer getRandoms() {
        return this.randoms;
    }

    public Integer getType() {
        return this.type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRandoms(Integer randoms) {
        this.randoms = randoms;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

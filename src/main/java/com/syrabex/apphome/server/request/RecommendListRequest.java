/*
 * A mutable parameter holder for a recommend-list request. The constructor fills only the live
 * type and the page number; coordinates, type and randoms stay null until their setters are
 * called. Every field is boxed, so a field that is never set stays null rather than becoming zero.
 */
package com.syrabex.apphome.server.request;

public class RecommendListRequest {

    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 类型
     */
    private Integer type;
    /**
     * 直播类型
     */
    private Integer liveType;
    /**
     * 页码
     */
    private Integer pageNumber;
    /**
     * 是否随机
     */
    private Integer randoms;


    /**
     * longitude, latitude, type and randoms are left null here and must be set separately if the
     * request needs them.
     */
    public RecommendListRequest(Integer liveType, Integer pageNumber) {
        this.liveType = liveType;
        this.pageNumber = pageNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public Integer getLiveType() {
        return liveType;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getRandoms() {
        return randoms;
    }

    public Integer getType() {
        return type;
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

/*
 * Upload payload that pairs a list of TrackXBean event records with one TrackDeviceBean. The
 * no-argument constructor leaves both fields null for the setters to fill. The other constructor
 * stores the references it is given.
 */
package com.symeto.tracker.bean;

import java.util.List;

/**
 * 上传的默认数据bean
 */
public class TrackUploadBean {
    private List<TrackXBean> data;
    private TrackDeviceBean clientInfo;

    public TrackUploadBean() {
    }

    public TrackUploadBean(List<TrackXBean> data, TrackDeviceBean clientInfo) {
        this.data = data;
        this.clientInfo = clientInfo;
    }

    public TrackDeviceBean getClientInfo() {
        return clientInfo;
    }

    public List<TrackXBean> getData() {
        return data;
    }

    public void setClientInfo(TrackDeviceBean clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setData(List<TrackXBean> data) {
        this.data = data;
    }
}

/*
 * Carries a live detail id and a list of photo entries serialised into one JSON string.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libbase.utils.gson.GsonUtil;

import java.util.List;

public class LiveSnapshotUploadRequest {

    private Long liveDetailId;
    private String photoAddBody;


    /**
     * The list is turned into JSON once, here, through GsonUtil.toJson, so later changes to the
     * passed list do not show up. setPhotoAddBody, by contrast, takes text that is already
     * encoded.
     */
    public LiveSnapshotUploadRequest(Long liveDetailId, List<String> photoAddBody) {
        this.liveDetailId = liveDetailId;
        this.photoAddBody = GsonUtil.toJson(photoAddBody);
    }

    public Long getLiveDetailId() {
        return this.liveDetailId;
    }

    public String getPhotoAddBody() {
        return this.photoAddBody;
    }


    public void setLiveDetailId(Long liveDetailId) {
        this.liveDetailId = liveDetailId;
    }

    public void setPhotoAddBody(String photoAddBody) {
        this.photoAddBody = photoAddBody;
    }
}

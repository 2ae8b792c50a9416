package com.syrabex.applive.server.request;

import org.json.JSONArray;

/**
 * Request for saving which short videos were watched; the ids are sent as a JSON array text.
 */
public class SaveWatchRecordRequest {

    private String videoIdSet;

    public String getVideoIdSet() {
        return this.videoIdSet;
    }

    public void setVideoIdSet(JSONArray videoIdSet) {
        this.videoIdSet = videoIdSet == null ? null : videoIdSet.toString();
    }
}

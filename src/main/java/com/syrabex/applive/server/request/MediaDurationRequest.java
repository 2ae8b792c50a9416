package com.syrabex.applive.server.request;

/**
 * Request for saving the mic media durations of a party room in one batch, as a JSON array.
 */
public class MediaDurationRequest {

    private String mediaDurationJson;

    public String getMediaDurationJson() {
        return this.mediaDurationJson;
    }

    public void setMediaDurationJson(String mediaDurationJson) {
        this.mediaDurationJson = mediaDurationJson;
    }
}

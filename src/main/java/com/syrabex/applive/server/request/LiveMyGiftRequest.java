package com.syrabex.applive.server.request;

/**
 * Request for the user's own gifts; sourceType says which screen asks (23 party and live room,
 * 24 call).
 */
public class LiveMyGiftRequest {

    private int sourceType;

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}

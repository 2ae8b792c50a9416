package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks the server to check the faces on an uploaded snapshot of a waiting call.
 */
public class FaceDetectRequest implements IReq {
    private String url;
    private long detailId;

    public FaceDetectRequest(String url, long detailId) {
        this.url = url;
        this.detailId = detailId;
    }
}

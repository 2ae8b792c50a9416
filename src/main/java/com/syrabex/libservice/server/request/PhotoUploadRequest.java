/*
 * Photo-upload payload holding a URL and a photo type, both final and fixed at construction.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 上传照片的请求
 */
public class PhotoUploadRequest implements IReq{
    private final String photoUrl;
    private final Integer photoType;

    public PhotoUploadRequest(String photoUrl, Integer photoType) {
        this.photoUrl = photoUrl;
        this.photoType = photoType;
    }

    /**
     * This single-argument form always sets photoType to 2 instead of taking it from the caller.
     */
    @Deprecated
    public PhotoUploadRequest(String photoUrl) {
        this.photoUrl = photoUrl;
        this.photoType  = 2;
    }
}

/*
 * Carries the id of the photo to delete, fixed at construction with no accessors.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserPhotoDeleteRequest implements IReq {
    private Long photoId;

    public UserPhotoDeleteRequest(Long photoId) {
        this.photoId = photoId;
    }
}

/*
 * Request parameters for uploading a user photo: its URL and an Integer type.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 上传用户照片 请求参数实体
 */
public class UserPhotoUploadRequest implements IReq {

    private String photoUrl;
    /**
     * 图片类型
     */
    private Integer photoType;

    /**
     * Because the type is an Integer, callers may pass null as the type.
     */
    public UserPhotoUploadRequest(String photoUrl, Integer photoType) {
        this.photoUrl = photoUrl;
        this.photoType = photoType;
    }

    /**
     * 图片类型默认为2
     */
    public UserPhotoUploadRequest(String photoUrl) {
        // Sets the type to 2.
        this.photoUrl = photoUrl;
        this.photoType = 2;
    }
}

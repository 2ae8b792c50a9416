/*
 * Asks for another user's photos of a given photoType, held as an Integer code.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserPhotoQueryRequest implements IReq {
    //    - type 0-企业广告图片处理图，详情类型  1-语音信息   2-用户照片信息
    private Long otherId;
    private Integer photoType;

    public UserPhotoQueryRequest(Long otherId, Integer photoType) {
        this.otherId = otherId;
        this.photoType = photoType;
    }

    /**
     * Defaults photoType to 2, the user-photo type in the field comment above.
     */
    public UserPhotoQueryRequest(Long otherId) {
        this.otherId = otherId;
        this.photoType = 2;
    }
}

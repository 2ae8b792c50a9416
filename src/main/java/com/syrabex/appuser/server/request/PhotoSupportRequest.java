/*
 * Carries a vote on one photo. It holds the owning user's id, the photo url string, and an
 * operation code named by TYPE_SUPPORT (1) or TYPE_DISAGREE (2).
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class PhotoSupportRequest implements IReq {

    public static final int TYPE_SUPPORT = 1;

    public static final int TYPE_DISAGREE = 2;
    //需要支持或反对的照片所属的userId
    private Long userId;
    //操作照片的类型 1赞成，2否定
    private Integer photoOperateType;

    /**
     * Together with userId, this string is the only thing identifying which photo is voted on.
     */
    private String photoUrl;

    /**
     * The arguments are userId, photoUrl, then the operation type, unlike the field order. Their
     * types are Long, String and Integer, so a swapped argument fails to compile.
     */
    public PhotoSupportRequest(Long userId, String photoUrl, Integer photoOperateType) {
        this.userId = userId;
        this.photoUrl = photoUrl;
        this.photoOperateType = photoOperateType;
    }

    public Integer getPhotoOperateType() {
        return photoOperateType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Long getUserId() {
        return userId;
    }

    public void setPhotoOperateType(Integer photoOperateType) {
        this.photoOperateType = photoOperateType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


}

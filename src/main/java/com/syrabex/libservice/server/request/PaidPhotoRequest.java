/*
 * Plain holder for another user's id and a photo URL. Both are filled by the constructor and
 * editable through setters, with no validation or defaults.
 */
package com.syrabex.libservice.server.request;

/**
 * 查看付费照片的请求
 */
public class PaidPhotoRequest {
    private Long otherId;
    private String photoUrl;


    public PaidPhotoRequest(Long otherId, String photoUrl) {
        this.otherId = otherId;
        this.photoUrl = photoUrl;
    }

    public Long getOtherId() {
        return otherId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}

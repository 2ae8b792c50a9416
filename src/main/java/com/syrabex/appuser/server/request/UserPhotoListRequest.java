/*
 * Wraps a single string body for an IReq photo update. The content is stored unchanged, without
 * parsing or checks here.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserPhotoListRequest implements IReq {

    private String photoUpdateBody;

    public UserPhotoListRequest(String photoUpdateBody) {
        this.photoUpdateBody = photoUpdateBody;
    }

    public String getPhotoUpdateBody() {
        return photoUpdateBody;
    }

    public void setPhotoUpdateBody(String photoUpdateBody) {
        this.photoUpdateBody = photoUpdateBody;
    }
}

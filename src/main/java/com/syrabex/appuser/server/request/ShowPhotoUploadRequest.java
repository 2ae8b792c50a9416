/*
 * Carries one photo url string for an IReq request, set at construction and replaceable through
 * the setter.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class ShowPhotoUploadRequest implements IReq {

    private String showPhotoUrl;

    public ShowPhotoUploadRequest(String showPhotoUrl) {
        this.showPhotoUrl = showPhotoUrl;
    }

    public String getShowPhotoUrl() {
        return showPhotoUrl;
    }

    public void setShowPhotoUrl(String showPhotoUrl) {
        this.showPhotoUrl = showPhotoUrl;
    }
}

/*
 * Carries three photo url strings (show, audit and profile) for an IReq request, each with its own
 * getter and setter.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserPhotoRequest implements IReq {
    private String showPhotoUrl;
    private String auditPhotoUrl;
    private String profilePhotoUrl;


    /**
     * All three urls start null with this constructor.
     */
    public UserPhotoRequest() {
    }


    /**
     * Sets only the audit and profile urls. showPhotoUrl stays null until setShowPhotoUrl is
     * called.
     */
    public UserPhotoRequest(String auditPhotoUrl, String profilePhotoUrl) {
        this.auditPhotoUrl = auditPhotoUrl;
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getAuditPhotoUrl() {
        return auditPhotoUrl;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public String getShowPhotoUrl() {
        return showPhotoUrl;
    }


    public void setAuditPhotoUrl(String auditPhotoUrl) {
        this.auditPhotoUrl = auditPhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setShowPhotoUrl(String showPhotoUrl) {
        this.showPhotoUrl = showPhotoUrl;
    }

}

/*
 * Carries one optional phoneImei string, which the no-argument constructor leaves null until
 * setPhoneImei is called.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class TrackConfigRequest implements IReq {

    private String phoneImei;

    public TrackConfigRequest() {
    }

    public String getPhoneImei() {
        return phoneImei;
    }

    public void setPhoneImei(String phoneImei) {
        this.phoneImei = phoneImei;
    }
}

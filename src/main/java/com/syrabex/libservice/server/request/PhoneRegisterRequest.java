package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks whether a phone number (with its area code) is registered.
 */
public class PhoneRegisterRequest implements IReq {
    private String areaCode;
    private String phoneNumber;

    public PhoneRegisterRequest() {
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

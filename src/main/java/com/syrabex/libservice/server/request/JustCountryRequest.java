/*
 * Wraps a single country string that is set once in the constructor and has no accessors.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class JustCountryRequest implements IReq {
    private String country;

    public JustCountryRequest(String country) {
        this.country = country;
    }
}

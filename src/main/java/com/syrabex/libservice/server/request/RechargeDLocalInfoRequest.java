/*
 * Payload holding a name and a contact string, both set once by the constructor; no accessors are
 * declared.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class RechargeDLocalInfoRequest implements IReq {

    private String name;
    private String contact;

    public RechargeDLocalInfoRequest(String name, String contact) {
        this.name = name;
        this.contact = contact;
    }
}

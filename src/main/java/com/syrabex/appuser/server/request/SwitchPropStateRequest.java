/*
 * Holds an item id and a use-status code as primitive ints. Both read 0 until their setters are
 * called after the no-argument constructor.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class SwitchPropStateRequest implements IReq {


    private int id;
    private int  useStatusCode;

    public void setId(int id) {
        this.id = id;
    }

    public void setUseStatusCode(int useStatusCode) {
        this.useStatusCode = useStatusCode;
    }

    public SwitchPropStateRequest() {
    }

}

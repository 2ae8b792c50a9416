/*
 * Groups three device identifier strings, adid, androidId and gpsAdid, each set independently
 * through its own setter.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserDeviceInfoBean  implements IReq {

    /**
     * These fields are package-private rather than private, so classes in this package can read or
     * write them without the accessors.
     */
    String adid;
    String androidId;
    String gpsAdid;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getGpsAdid() {
        return gpsAdid;
    }

    public void setGpsAdid(String gpsAdid) {
        this.gpsAdid = gpsAdid;
    }
}

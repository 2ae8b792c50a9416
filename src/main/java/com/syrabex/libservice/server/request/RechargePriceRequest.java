/*
 * Recharge-price payload that carries a platform type and defines the same four type constants as
 * OrderCreateRequest.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 充值价格请求
 */
public class RechargePriceRequest implements IReq{
    public static final int TYPE_ANDROID = 0;
    public static final int TYPE_IOS = 1;
    public static final int TYPE_H5 = 2;
    public static final int TYPE_POLYMERIZATION = 3;

    private Integer platformType;

    public RechargePriceRequest(Integer platformType) {
        // A null argument falls back to TYPE_ANDROID (0), so construction never leaves the field
        // null. setPlatformType has no such fallback and stores null as given.
        if(platformType == null){
            this.platformType = TYPE_ANDROID;
        }else{
            this.platformType = platformType;
        }
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }
}

/*
 * Requests gifts for one area type, chosen from the TYPE_ constants 0 to 4. The constructor
 * accepts any int without checking it against them.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class GiftRequest implements IReq {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_PARTY = 2;
    public static final int TYPE_CALL = 3;
    public static final int TYPE_MESSAGE = 4;

    private int areaType;

    public GiftRequest(int areaType) {
        this.areaType = areaType;
    }
}

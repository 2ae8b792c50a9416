/*
 * Carries a query-period string for an IReq request. TYPE_NOW and TYPE_LAST are the two named
 * values.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class IncomesRequest implements IReq {

    public static final String TYPE_NOW = "THIS_WEEK";

    public static final String TYPE_LAST = "LAST_WEEK";

    private String queryTimeEnum;

    /**
     * The no-argument form leaves queryTimeEnum null. The field is a free string, so values other
     * than the two constants are not rejected here.
     */
    public IncomesRequest() {
    }

    public IncomesRequest(String queryTimeEnum) {
        this.queryTimeEnum = queryTimeEnum;
    }

    public String getQueryTimeEnum() {
        return queryTimeEnum;
    }

    public void setQueryTimeEnum(String queryTimeEnum) {
        this.queryTimeEnum = queryTimeEnum;
    }
}

/*
 * Carries records already serialized into one JSON string, filled only through setRecordListJson.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class VideoTrackRequest implements IReq {
    String recordListJson;

    public String getRecordListJson() {
        return recordListJson;
    }

    public void setRecordListJson(String recordListJson) {
        this.recordListJson = recordListJson;
    }
}

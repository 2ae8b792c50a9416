package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * A batch of user behaviour records, as JSON.
 */
public class BehaviorSaveRequest implements IReq {
    private String behaviorListJson;

    public BehaviorSaveRequest() {
    }

    public String getBehaviorListJson() {
        return behaviorListJson;
    }

    public void setBehaviorListJson(String behaviorListJson) {
        this.behaviorListJson = behaviorListJson;
    }
}

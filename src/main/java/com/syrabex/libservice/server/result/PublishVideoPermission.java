package com.syrabex.libservice.server.result;

/**
 * Whether the user may publish short videos: powerStatus 0 means not a star host (conditionDesc says what is
 * missing), liveAuth 0 means not verified yet.
 */
public class PublishVideoPermission {
    private int powerStatus;
    private int liveAuth;
    private String conditionDesc;

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getLiveAuth() {
        return liveAuth;
    }

    public String getConditionDesc() {
        return conditionDesc;
    }
}

/*
 * Carries one int host status code. No values for it are defined or checked here.
 */
package com.syrabex.applive.server.entiey.message;

public class LiveHostStatusMessage {

    private int hostStatus;

    public int getHostStatus() {
        return hostStatus;
    }

    public void setHostStatus(int hostStatus) {
        this.hostStatus = hostStatus;
    }
}

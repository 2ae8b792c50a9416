/*
 * Carries an ip, a network string and an int spend as request parameters, and implements IReq.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class AmazonRegionRequest implements IReq {
    private String ip;
    private String network;
    private int spend;

    /**
     * The parameter order is spend, ip, network, which differs from the field order. Swapping the
     * two strings compiles without error.
     */
    public AmazonRegionRequest(int spend, String ip, String network) {
        this.spend = spend;
        this.ip = ip;
        this.network = network;
    }

    public String getIp() {
        return this.ip;
    }

    public String getNetwork() {
        return this.network;
    }

    public int getSpend() {
        return this.spend;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }
}

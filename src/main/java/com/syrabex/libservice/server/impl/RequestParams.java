package com.syrabex.libservice.server.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The common parameters sent with every request (token, timestamp) and the offset between the
 * server's clock and this device's, taken from the last server answer.
 */
public class RequestParams {

    private static volatile RequestParams instance;

    private final Map<String, Object> params = new ConcurrentHashMap<>();
    private volatile long serverTimeOffset;

    public static RequestParams getInstance() {
        if (instance == null) {
            synchronized (RequestParams.class) {
                if (instance == null) {
                    instance = new RequestParams();
                }
            }
        }
        return instance;
    }

    private RequestParams() {
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * A null value removes the parameter.
     */
    public void putParam(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void clear() {
        params.clear();
    }

    /**
     * Records the server's time from an answer; 0 (not sent) keeps the last offset.
     */
    public void setServerTime(long serverTime) {
        if (serverTime > 0) {
            serverTimeOffset = serverTime - System.currentTimeMillis();
        }
    }

    /**
     * The current time on the server's clock, in milliseconds.
     */
    public long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }
}

/*
 * Holds the business part of the remote configuration: a key plus two flags, one for reporting at
 * once and one for sampled upload. Each value is read and written through a plain getter and
 * setter with no checks.
 */
package com.symeto.tracker.bean;

/**
 * 业务参数
 */
public class BusinessConfigBean {
    private boolean immediately;//是否立即上报
    private String key;
    private boolean sampling;//是否采样上传

    public String getKey() {
        return key;
    }

    public boolean isImmediately() {
        return immediately;
    }

    public boolean isSampling() {
        return sampling;
    }

    /**
     * 是否立即上报
     *
     * @param immediately
     */
    public void setImmediately(boolean immediately) {
        this.immediately = immediately;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSampling(boolean sampling) {
        this.sampling = sampling;
    }
}

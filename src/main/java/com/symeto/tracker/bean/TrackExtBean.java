/*
 * Key/value pair for an extension field. The long constructor converts its value with
 * String.valueOf, so 42L is stored as "42".
 */
package com.symeto.tracker.bean;

/**
 * 埋点扩展字段属性
 */
public class TrackExtBean {
    public String key;
    public String value;

    public TrackExtBean(String key, long value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public TrackExtBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

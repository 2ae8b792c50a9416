package com.syrabex.libservice.server.entity;

/**
 * A consumption type the income detail can be filtered by.
 */
public class ConsumptionBean {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

package com.syrabex.libservice.server.entity;

/**
 * A way to withdraw money.
 */
public class WithdrawTypeBean {
    private String name;

    public String getName() {
        return name;
    }
}

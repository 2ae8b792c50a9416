package com.syrabex.libservice.server.entity;

/**
 * One reward of the lucky draw: how many, and whether it was received.
 */
public class LuckDrawObject {
    private int count;
    private boolean received;
    private int code;

    public int getCount() {
        return count;
    }

    public boolean getReceived() {
        return received;
    }

    public int getCode() {
        return code;
    }
}

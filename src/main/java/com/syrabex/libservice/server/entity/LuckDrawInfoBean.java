package com.syrabex.libservice.server.entity;

import java.util.List;

/**
 * The lucky draw the user may take: status > 0 when there is one, its type, the days of the round and the rewards.
 */
public class LuckDrawInfoBean {
    private int status;
    private int type;
    private int day;
    private List<LuckDrawObject> objects;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<LuckDrawObject> getObjects() {
        return objects;
    }
}

/*
 * Holds a level, a price and a remark. form sets only the price and returns the same object for
 * chaining, which leaves level at 0 and remark null unless they are set.
 */
package com.syrabex.libservice.server.entity;

public class LevelBean {
    private int level;
    private long price;
    private String remark;

    public LevelBean form(long price) {
        this.price = price;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public long getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

package com.syrabex.appuser.server.entity;

/**
 * One gift of a user's gift wall (GET /v1/user/gift/detail): the gift's name, picture and how
 * many of it the user received.
 */
public class GiftListDetailBean {

    private String name;
    private int amount;
    private String picUrl;

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

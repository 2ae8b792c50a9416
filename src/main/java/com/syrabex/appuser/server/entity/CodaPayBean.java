package com.syrabex.appuser.server.entity;

/**
 * One pay channel of the recharge sheet (GET /v1/user/codaPay/channel). The negative types are
 * local entries: -1 is the card option, -2 is PayPal.
 */
public class CodaPayBean {

    private int type;
    private String name;
    private String iconUrl;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}

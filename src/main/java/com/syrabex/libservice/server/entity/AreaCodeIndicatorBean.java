package com.syrabex.libservice.server.entity;

/**
 * A letter of the index beside the country dial-code list.
 */
public class AreaCodeIndicatorBean {
    private String name;

    public AreaCodeIndicatorBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

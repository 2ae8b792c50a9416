package com.symeto.tracker.bean;

/**
 * 远程配置中的一项网络配置
 */
public class NetConfigsBean {
    private String type;//配置类型

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

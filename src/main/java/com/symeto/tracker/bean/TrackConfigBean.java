/*
 * Remote configuration model holding the business parameters, the data report URL and a list of
 * NetConfigsBean network configs.
 */
package com.symeto.tracker.bean;

import java.util.List;

/**
 * 远程配置
 */
public class TrackConfigBean {
    private BusinessConfigBean businessConfigs;//业务参数配置
    private String dataUrl;//数据上报链接
    private List<NetConfigsBean> netConfigs;
    /**
     * Public and set directly rather than through accessors. Being transient, it is skipped by
     * Java serialization and by serializers that honor that modifier.
     */
    public transient String originJson;

    public BusinessConfigBean getBusinessConfigs() {
        return businessConfigs;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public List<NetConfigsBean> getNetConfigs() {
        return netConfigs;
    }

    public void setBusinessConfigs(BusinessConfigBean businessConfigs) {
        this.businessConfigs = businessConfigs;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setNetConfigs(List<NetConfigsBean> netConfigs) {
        this.netConfigs = netConfigs;
    }
}

package com.syrabex.libbase.server.entity;

/**
 * 服务器下发的埋点配置
 */
public class TrackConfigurationBean {

    /**
     * 是否开启埋点采集
     */
    private boolean collectionVo;

    public boolean isCollectionVo() {
        return collectionVo;
    }
}

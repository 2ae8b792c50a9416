package com.syrabex.libservice.manager.message.im.entity;

import com.syrabex.libservice.server.entity.CallChargeConfigBean;

import java.util.List;

/**
 * The ext of the notice that lets a host change the call price: the video call prices to choose from.
 */
public class ModifyCallPriceBean {
    private List<CallChargeConfigBean> videoPrice;

    public List<CallChargeConfigBean> getVideoPrice() {
        return videoPrice;
    }
}

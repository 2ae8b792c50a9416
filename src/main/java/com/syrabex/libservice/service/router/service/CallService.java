package com.syrabex.libservice.service.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频通话模块的路由提供者
 */
public interface CallService extends IProvider, ServiceProvider {

    /**
     * 获取通话界面的Class
     */
    Class<?> getCallActivityClass();

}

package com.syrabex.libservice.service.router.service;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 路由服务的公共接口
 */
public interface ServiceProvider {

    /**
     * 页面标签
     */
    String getActivityTag(@NonNull Activity activity);
}

/*
 * Feature switches for calls: the legacy flag is always off, and the call feature is on exactly
 * when ServerEnvConfig reports production.
 */
package com.syrabex.libservice.utils;

import com.syrabex.libservice.server.impl.ServerEnvConfig;

public class CallFeatureFlags {

    public static boolean isLegacyFlagEnabled() {
        return false;
    }

    /**
     * 判断 callFeature 是否支持线上功能
     */
    public static boolean isCallFeatureEnabled() {
        return ServerEnvConfig.isProd();
    }

    public static boolean isCallFeatureDisabled() {
        return !isCallFeatureEnabled();
    }
}

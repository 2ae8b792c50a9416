package com.syrabex.libservice.utils;

import com.syrabex.libservice.server.impl.ServerEnvConfig;

/**
 * Whether the app talks to the production server.
 */
public class EnvUtil {

    private EnvUtil() {
    }

    public static boolean isRelease() {
        return ServerEnvConfig.isProd();
    }
}

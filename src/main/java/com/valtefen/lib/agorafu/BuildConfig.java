package com.valtefen.lib.agorafu;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valtefen.lib.agorafu";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_MASTER_PROD = "masterProd";
    public static final String FLAVOR_MASTER = "master";
    public static final String FLAVOR_PROD = "prod";
    public static final String SERVER_PROD = "serverProd";
}

package com.syrabex.libservice.server.impl;

import android.text.TextUtils;

import com.syrabex.libbase.server.interfaces.IServerConfig;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.utils.ServerEnvUtil;

/**
 * The server environments the app can talk to ("serverProd", "serverPre", "serverTest",
 * "serverDev" and "serverCustom"), switched by ServerEnvUtil. The custom one uses the address
 * stored under "tagCustomIp" by CustomUrlDialog for both the API and the uploads.
 */
public class ServerEnvConfig implements IServerConfig {

    public static final String ENV_PROD = "serverProd";
    public static final String ENV_PRE = "serverPre";
    public static final String ENV_TEST = "serverTest";
    public static final String ENV_CUSTOM = "serverCustom";
    public static final String ENV_DEV = "serverDev";

    private static final String KEY = "syrabexServerKey";
    private static final long OFFICIAL_ID = 10000L;
    private static final String BUCKET_REGION = "us-east-1";

    private final String url;
    private final String uploadUrl;
    private final String bucket;
    private final boolean packetCapture;

    private ServerEnvConfig(String url, String uploadUrl, String bucket, boolean packetCapture) {
        this.url = url;
        this.uploadUrl = uploadUrl;
        this.bucket = bucket;
        this.packetCapture = packetCapture;
    }

    public static String getDefaultEnv() {
        return ENV_PROD;
    }

    public static boolean isProd() {
        return ENV_PROD.equals(ServerEnvUtil.getServerEnv());
    }

    /**
     * The configuration of the environment chosen now.
     */
    public static ServerEnvConfig getCurrent() {
        switch (ServerEnvUtil.getServerEnv()) {
            case ENV_PRE:
                return new ServerEnvConfig("https://api-pre.sample-app.example/",
                        "https://file-pre.sample-app.example", "sample-app-pre", true);
            case ENV_TEST:
                return new ServerEnvConfig("https://api-test.sample-app.example/",
                        "https://file-test.sample-app.example", "sample-app-test", true);
            case ENV_DEV:
                return new ServerEnvConfig("https://api-dev.sample-app.example/",
                        "https://file-dev.sample-app.example", "sample-app-dev", true);
            case ENV_CUSTOM:
                String custom = KVUtil.get("tagCustomIp", "");
                if (!TextUtils.isEmpty(custom)) {
                    String base = custom.endsWith("/") ? custom : custom + "/";
                    return new ServerEnvConfig(base, base.substring(0, base.length() - 1), "sample-app-test", true);
                }
                // no address stored yet: fall through to the default
            default:
                return new ServerEnvConfig("https://api.sample-app.example/",
                        "https://file.sample-app.example", "sample-app", false);
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public boolean enablePacketCapture() {
        return packetCapture;
    }

    @Override
    public String getUploadUrl() {
        return uploadUrl;
    }

    @Override
    public long getOfficialId() {
        return OFFICIAL_ID;
    }

    @Override
    public String getBucket() {
        return bucket;
    }

    @Override
    public String getBucketRegion() {
        return BUCKET_REGION;
    }
}

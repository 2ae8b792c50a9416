package com.syrabex;

import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app: encrypts its requests with the key of the chosen server, turns logs and router
 * debugging on outside production, and tracks when the server asks for it.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    private TrackConfigurationBean trackConfiguration;

    @Override
    protected IServerEncrypt createServerEncrypt(String key) {
        return new AppServerEncrypt(key);
    }

    /**
     * The app's modules run in its main process, the one named after the package.
     */
    @Override
    public boolean matchesEnv(String processName) {
        return getPackageName().equals(processName);
    }

    /**
     * Logs are written everywhere except in production.
     */
    @Override
    public boolean isLogEnabled() {
        return !ServerEnvConfig.isProd();
    }

    /**
     * Router debugging is on everywhere except in production.
     */
    @Override
    public boolean isDebugMode() {
        return !ServerEnvConfig.isProd();
    }

    /**
     * Tracking is on once the server has sent a configuration with collection turned on.
     */
    @Override
    public boolean isTrackEnabled() {
        return trackConfiguration != null && trackConfiguration.isCollectionVo();
    }

    @Override
    public void setTrackConfiguration(TrackConfigurationBean configuration) {
        trackConfiguration = configuration;
    }
}

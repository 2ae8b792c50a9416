package com.syrabex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

import dagger.hilt.android.HiltAndroidApp;

import java.lang.reflect.Method;

/**
 * The app: encrypts its requests with the key of the chosen server, turns logs and router
 * debugging on outside production, tracks when the server asks for it, and hands the modules' route tables to the router before it starts.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    /**
     * The route table loaders of every module (and of the router library itself), registered the
     * way the router's build plugin registers them, so the router needs no scan of the dex files.
     */
    private static final String[] ROUTER_LOADERS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$libservice",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$libservice",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$libservice",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$apphome",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$apphome",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$applive",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$applive",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$appmessage",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$appmessage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$appuser",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$appuser",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$appgame",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$appgame",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mobile",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$mobile",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$report",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$report",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$guessnumber",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$guessnumber",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$facedetector",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$facedetector",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$baishungame",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$baishungame"
    };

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

    @Override
    protected void initRouter() {
        registerRouterLoaders();
        super.initRouter();
    }

    /**
     * Calls the router's own registration for each loader; a loader that is not in the build is
     * skipped by it with a log line.
     */
    private static void registerRouterLoaders() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String loader : ROUTER_LOADERS) {
                register.invoke(null, loader);
            }
        } catch (ReflectiveOperationException e) {
            L.e("MyApplication", "router loaders not registered: " + e.getMessage());
        }
    }
}

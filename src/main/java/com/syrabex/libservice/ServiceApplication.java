package com.syrabex.libservice;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.server.interfaces.IServerConfig;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.level.LifecycleDispatcher;
import com.syrabex.libservice.server.impl.ServerEnvConfig;

/**
 * The application base of the service layer: the network talks to the server environment chosen
 * in ServerEnvConfig (switched by ServerEnvUtil, "serverCustom" reaching the address stored under
 * "tagCustomIp"). The router asks it whether a route is blocked.
 */
public abstract class ServiceApplication extends BaseApplication {

    /**
     * The service layer's database is opened with the libraries, before any manager reads it;
     * level notices follow the screen in front from then on.
     */
    @Override
    protected void initLibraries() {
        super.initLibraries();
        BoxManager.get().init(this);
        LifecycleDispatcher.init(this);
    }

    @Override
    protected IServerConfig createServerConfig() {
        return ServerEnvConfig.getCurrent();
    }

    /**
     * Whether the route to this path is blocked (the app then tells the user why); none is here,
     * an application that blocks some overrides this.
     */
    public boolean isToastBlocked(String path) {
        return false;
    }
}

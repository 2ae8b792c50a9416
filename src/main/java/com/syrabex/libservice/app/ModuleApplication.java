package com.syrabex.libservice.app;

import com.syrabex.libservice.ServiceApplication;

/**
 * 功能模块管理器的Application
 *
 */
public abstract class ModuleApplication extends ServiceApplication {

    /**
     * Subclasses decide whether the named process should run this module environment.
     */
    public abstract boolean matchesEnv(String processName);

    /**
     * Whether the module takes over the route to this path (also told of lost routes); none does
     * here, a module that does overrides this.
     */
    public boolean interceptRoute(String path) {
        return false;
    }
}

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
}

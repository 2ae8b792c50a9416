package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the mobile HTTP module.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.mobile.di.HttpModule"
)
public class MobileHttpModule {}

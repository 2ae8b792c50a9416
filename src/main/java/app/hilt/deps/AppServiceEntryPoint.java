package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the app service entry point.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.mobile.arouter.AppServiceEntryPoint"
)
public class AppServiceEntryPoint {}

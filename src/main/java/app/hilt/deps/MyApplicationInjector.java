package app.hilt.deps;

import c7.a_2;

/**
 * Pairs the singleton component with the application's generated injector.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.MyApplication_GeneratedInjector"
)
public class MyApplicationInjector {}

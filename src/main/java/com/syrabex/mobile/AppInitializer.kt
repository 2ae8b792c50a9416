/*
 * Runs app-wide setup through App Startup. create forwards to initialize, which first requires
 * that this initializer ran eagerly, then registers the home observer registry and turns on
 * WebView content debugging whenever the server environment is not production. It declares no
 * dependencies, so App Startup does not wait on other initializers before running it.
 */
package com.syrabex.mobile

import android.content.Context
import android.webkit.WebView
import androidx.startup.Initializer
import app.lifecycle.HomeObserverRegistry
import com.syrabex.libservice.server.impl.ServerEnvConfig

/**
 * Description: 仅需继承 androidx.startup.Initializer 并实现两个方法即可
 * 1.create() 方法用于完成初始化操作
 * 2.dependencies() 方法用于指定当前 Initializer 初始化之前所依赖的其他 Initializer
 * 这样就形成了一个初始化依赖关系树，App Startup 会按照这个树形结构，帮我们按顺序完成初始化。
 */
class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    fun initialize(context: Context) {
        // Throws IllegalStateException when App Startup was asked to run this lazily instead of
        // from the manifest entry the message names.
        check(androidx.startup.AppInitializer.getInstance(context)
            .isEagerlyInitialized(AppInitializer::class.java)) {
            """ProcessLifecycleInitializer cannot be initialized lazily.
               Please ensure that you have:
               <meta-data
                   android:name='com.syrabex.mobile.AppInitializer'
                   android:value='androidx.startup' />
               under InitializationProvider in your AndroidManifest.xml"""
        }
        HomeObserverRegistry.register(context)

        try {
            //开启WebView调试
            WebView.setWebContentsDebuggingEnabled(!ServerEnvConfig.isProd())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

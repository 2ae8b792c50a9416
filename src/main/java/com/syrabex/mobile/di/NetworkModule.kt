/*
 * Supplies one app-wide AppService, created from ServerManager's Retrofit and cached by the
 * singleton component so every injection shares it.
 */
package com.syrabex.mobile.di

import com.syrabex.libbase.server.ServerManager
import com.syrabex.mobile.network.AppService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    @Provides
    @Singleton
    fun provideAppService(): AppService {
        return ServerManager.get().retrofit.create(AppService::class.java)
    }
}

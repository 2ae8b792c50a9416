/*
 * Lets Hilt inject LiveApiKt app-wide, building it from the Retrofit instance that ServerManager
 * supplies.
 */
package com.syrabex.applive.di

import com.syrabex.applive.server.api.LiveApiKt
import com.syrabex.libbase.server.ServerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LiveApiModule {

    @Provides
    @Singleton
    fun provideLiveApi(): LiveApiKt {
        return ServerManager.get().getRetrofit().create(LiveApiKt::class.java)
    }
}

/*
 * Lets Hilt inject the message module's MessageApiKt app-wide, built from ServerManager's Retrofit
 * instance.
 */
package com.syrabex.applive.di

import com.syrabex.appmessage.server.api.MessageApiKt
import com.syrabex.libbase.server.ServerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MessageApiModule {

    @Provides
    @Singleton
    fun provideMessageApi(): MessageApiKt {
        // Because of @Singleton, this runs once per app component, and later injections reuse the
        // resulting proxy.
        return ServerManager.get().getRetrofit().create(MessageApiKt::class.java)
    }
}

/*
 * Registers with Hilt's singleton component a provider that builds GuessNumberService from the
 * Retrofit instance held by ServerManager.get().
 */
package com.syrabex.guessnumber.di

import com.syrabex.guessnumber.network.GuessNumberService
import com.syrabex.libbase.server.ServerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GuessNumberModule {

    @Provides
    @Singleton
    fun provideGuessNumberService(): GuessNumberService {
        // Because of @Singleton, create runs once and every injection point shares the same
        // service.
        return ServerManager.get().retrofit.create(GuessNumberService::class.java)
    }
}

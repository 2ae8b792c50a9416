/*
 * Supplies Hilt with one application-wide ApiService, built from the Retrofit instance exposed by
 * ServerManager.
 */
package com.syrabex.feature.facedetector.di

import com.syrabex.feature.facedetector.http.ApiService
import com.syrabex.libbase.server.ServerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FaceDetectorModule {

    @Provides
    @Singleton
    fun provideApiService(): ApiService {
        // Retrofit.create returns a proxy that turns each annotated ApiService method into an HTTP
        // call; @Singleton keeps reusing that first proxy.
        return ServerManager
            .get()
            .retrofit
            .create(ApiService::class.java)
    }
}

/*
 * Hilt entry point that lets code outside injection, such as a router provider, get the singleton
 * ApiService.
 */
package com.syrabex.feature.facedetector.arouter

import com.syrabex.feature.facedetector.http.ApiService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApiServiceEntryPoint {
    fun getApiService(): ApiService
}

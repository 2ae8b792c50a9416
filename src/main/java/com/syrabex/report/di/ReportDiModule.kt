/*
 * Gives Hilt one app-wide ReportApiKt, created from ServerManager's shared Retrofit so it uses
 * that Retrofit's configuration.
 */
package com.syrabex.report.di

import com.syrabex.libbase.server.ServerManager
import com.syrabex.report.http.ReportApiKt
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReportDiModule {

    /**
     * Singleton scope means the proxy is created once, on first injection.
     */
    @Provides
    @Singleton
    fun provideReportApi(): ReportApiKt = ServerManager.get().retrofit.create(ReportApiKt::class.java)

}

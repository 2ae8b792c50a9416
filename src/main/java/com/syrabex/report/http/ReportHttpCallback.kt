/*
 * Hilt entry point giving code outside injection the singleton component's ReportApi2 instance.
 */
package com.syrabex.report.http

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReportHttpCallback {
    fun getReportRepository(): ReportApi2
}

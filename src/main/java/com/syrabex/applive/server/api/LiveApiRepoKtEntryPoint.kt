/*
 * Hilt entry point on the singleton component, letting code outside injection obtain
 * LiveApiRepoKt.
 */
package com.syrabex.applive.server.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LiveApiRepoKtEntryPoint {

    fun provideLiveApiRepoKt(): LiveApiRepoKt
}

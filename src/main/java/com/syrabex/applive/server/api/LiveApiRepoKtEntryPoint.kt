package com.syrabex.applive.server.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import r6.a_2

/**
 * Lets code outside Hilt injection obtain LiveApiRepoKt from the component.
 */
@EntryPoint
@InstallIn(a_2::class)
interface LiveApiRepoKtEntryPoint {

    fun provideLiveApiRepoKt(): LiveApiRepoKt
}

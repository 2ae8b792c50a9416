/*
 * A Hilt entry point on the singleton component that lets code outside injection get the app-wide
 * GuessNumberService.
 */
package com.syrabex.guessnumber.arouter

import com.syrabex.guessnumber.network.GuessNumberService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface GuessNumberComponent {

    fun getGuessNumberService(): GuessNumberService
}

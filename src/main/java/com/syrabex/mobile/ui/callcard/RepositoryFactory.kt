/*
 * Builds a CallCardRepository from the shared Retrofit instance and serves as the lazy initializer
 * in CallingCardFloatView.
 */
package com.syrabex.mobile.ui.callcard

import com.syrabex.libbase.server.ServerManager
import com.syrabex.mobile.network.AppService

object RepositoryFactory : ()-> CallCardRepository{
    override fun invoke(): CallCardRepository {
        return CallCardRepository(ServerManager.get().retrofit.create(AppService::class.java))
    }
}

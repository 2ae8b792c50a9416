package com.syrabex.mobile.ui.main

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.network.Results
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin pass-through to AppService; both calls run through suspendTaskOnIO, which wraps each
 * response as a Flow of Results.
 */
class MainRepository @Inject constructor(private val appService: AppService) : BaseRepositoryNothing() {

    suspend fun getPrivilegeCard(): Flow<Results<WeeklyCardData>> {
        return suspendTaskOnIO {
            appService.getPrivilegeCard()
        }
    }

    /**
     * Posts the privilege card request; the result type is the same WeeklyCardReceiveResult that
     * CardState.Content carries.
     */
    suspend fun postPrivilegeCard(): Flow<Results<WeeklyCardReceiveResult>> {
        return suspendTaskOnIO {
            appService.postPrivilegeCard()
        }
    }
}

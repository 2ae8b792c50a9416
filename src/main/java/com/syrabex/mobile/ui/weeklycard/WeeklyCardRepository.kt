/*
 * Passes both weekly card calls straight to the WeeklyCardDataSource held by BaseRepositoryRemote
 * and returns that source's Flows unchanged.
 */
package com.syrabex.mobile.ui.weeklycard

import com.syrabex.common.base.repository.BaseRepositoryRemote
import javax.inject.Inject

class WeeklyCardRepository @Inject constructor(remoteDataSource: WeeklyCardDataSource) :
    BaseRepositoryRemote<WeeklyCardDataSource>(remoteDataSource) {

    suspend fun fetchWeeklyCard() = remoteDataSource.fetchWeeklyCard()

    suspend fun receiveWeeklyCard() = remoteDataSource.receiveWeeklyCard()
}

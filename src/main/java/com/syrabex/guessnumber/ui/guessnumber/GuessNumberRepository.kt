/*
 * Fetches guess-number game data through the injected remote data source and returns each result
 * as a flow. loadInfo merges three remote flows into one GameDetail, while the other two methods
 * return a single data-source flow unchanged. The user id and token are read from UserUtil on each
 * call.
 */
package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.common.base.repository.BaseRepositoryRemote
import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.GameDetail
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.entity.ParticipateBody
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.utils.UserUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GuessNumberRepository @Inject constructor(remoteDataSource: GuessNumberRemoteDataSource) :
        BaseRepositoryRemote<GuessNumberRemoteDataSource>(remoteDataSource) {


    suspend fun loadInfo(pageNumber: Int, pageSize: Int): Flow<Results<GameDetail>> {
        // combine waits until all three flows have emitted once, then emits again whenever any of
        // them emits, using the latest value from each.
        return combine(
                remoteDataSource.getGameBatch(),
                remoteDataSource.getStatisticsList(pageNumber, pageSize),
                remoteDataSource.getUserInfo(UserUtil.getUserId2(), 1, UserUtil.getToken2())
        ) { t1, t2, t3 ->
            // Game info failure fails the whole result; history and user info are optional
            val result = GameDetail()
            if (t1 is Results.Failure) {
                return@combine Results.failure(t1.error)
            }
            if (t1 is Results.Success) {
                result.info = t1.data
            }
            if (t2 is Results.Success) {
                result.history = t2.data
            }

            if (t3 is Results.Success) {
                result.userInfo = t3.data
            }
            // This is a success even if history or user info failed; those fields then keep their
            // GameDetail() defaults.
            Results.success(result)
        }
    }

    /**
     * This is the same user request as in loadInfo, but here a failure reaches the caller.
     */
    suspend fun loadUserInfo(): Flow<Results<UserBean>> {
        return remoteDataSource.getUserInfo(UserUtil.getUserId2(), 1, UserUtil.getToken2())
    }

    suspend fun participate(body: ParticipateBody): Flow<Results<GameInfo>> {
        return remoteDataSource.postParticipate(body)
    }

}

/*
 * Wraps each LiveApiKt call so callers get a Flow of Results instead of a raw ServerResult. Every
 * method follows the same path: the API call runs at once inside the suspending method, and its
 * ServerResult (or the caught exception) goes into an Observable. The Observable then gets the
 * RxjavaTransformKotlin scheduler transform and is turned into a Flow that runs on
 * Dispatchers.Default. The only state is liveApi, so the methods can be called in any order.
 */
package com.syrabex.applive.server.api

import com.syrabex.applive.server.result.PartyContributionBean
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import com.syrabex.applive.server.result.TreasureChestPickResultBean
import com.syrabex.applive.server.result.TreasureChestSetConfigBean
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.libbase.base.application.BaseApplication
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.impl.bean.ListResult
import com.syrabex.libservice.server.impl.bean.ServerResult
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt builds this with the LiveApiKt binding; because liveApi is a public val, callers can also
 * reach the raw API.
 */
class LiveApiRepoKt @Inject constructor(val liveApi: LiveApiKt) {

    companion object {
        /**
         * Each call looks the repository up again; whether the same instance comes back depends on
         * how the Hilt component scopes it.
         */
        fun get(): LiveApiRepoKt {
            val app = BaseApplication.getInstance()
            // Looks the repository up through a Hilt entry point on the application, for callers
            // that cannot receive it by constructor injection; BaseApplication.getInstance() must already
            // return the running application.
            val entryPoint = EntryPointAccessors.fromApplication(app, LiveApiRepoKtEntryPoint::class.java)
            return entryPoint.provideLiveApiRepoKt()
        }
    }

    /**
     * The request runs when this method is called, not when the flow is collected; Observable.just
     * keeps that one result, so collecting twice does not send the request again.
     */
    suspend fun drawGameLuckyBox(): Flow<Results<Any>> {
        // A failed request is turned into an error observable so it still goes through the scheduler transform
        val fetchData: Observable<ServerResult<Any>> = try {
            Observable.just(liveApi.drawGameLuckyBox())
        } catch (e: Exception) {
            // The exception is logged here and then passed on, so this method does not throw it to
            // its caller.
            e.printStackTrace()
            Observable.error(e)
        }
        // flowOn puts the upstream work, including the Observable conversion, on
        // Dispatchers.Default; the API call itself has already finished inside this suspending
        // call.
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * pageNumber and pageSize are passed through unchanged and are not range-checked here.
     */
    suspend fun getCallCardRecommendAnchorList(pageNumber: Int, pageSize: Int): Flow<Results<ListResult<MainListBean>>> {
        val fetchData: Observable<ServerResult<ListResult<MainListBean>>> = try {
            Observable.just(liveApi.getCallCardRecommendAnchorList(pageNumber, pageSize))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * Shares the lucky-box pattern of drawGameLuckyBox, but nothing here ties the two together, so
     * calling the draw before this one is up to the caller.
     */
    suspend fun getGameLuckyBoxResult(): Flow<Results<GameBean>> {
        val fetchData: Observable<ServerResult<GameBean>> = try {
            Observable.just(liveApi.getGameLuckyBoxResult())
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * sourceType is forwarded as it is; this class gives it no meaning.
     */
    suspend fun getLiveRechargeDetail(sourceType: Int): Flow<Results<RechargePackageBean>> {
        val fetchData: Observable<ServerResult<RechargePackageBean>> = try {
            Observable.just(liveApi.getLiveRechargeDetail(sourceType))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * The contribution data comes back as a single PartyContributionBean, not as a ListResult
     * page.
     */
    suspend fun getPartyContributionList(partyId: Long): Flow<Results<PartyContributionBean>> {
        val fetchData: Observable<ServerResult<PartyContributionBean>> = try {
            Observable.just(liveApi.getPartyContributionList(partyId))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * roomType and roomId are forwarded in that order, and the result is a plain List with no
     * paging wrapper.
     */
    suspend fun getTreasureChestList(roomType: Int, roomId: Long): Flow<Results<List<TreasureChestItemBean>>> {
        val fetchData: Observable<ServerResult<List<TreasureChestItemBean>>> = try {
            Observable.just(liveApi.getTreasureChestList(roomType, roomId))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * Takes the same chestId that pickChest uses.
     */
    suspend fun getTreasureChestPickDetail(chestId: Long): Flow<Results<TreasureChestPickRecordBean>> {
        val fetchData: Observable<ServerResult<TreasureChestPickRecordBean>> = try {
            Observable.just(liveApi.getTreasureChestPickDetail(chestId))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * Takes no arguments and returns the whole config in one bean.
     */
    suspend fun getTreasureChestSetConfig(): Flow<Results<TreasureChestSetConfigBean>> {
        val fetchData: Observable<ServerResult<TreasureChestSetConfigBean>> = try {
            Observable.just(liveApi.getTreasureChestSetConfig())
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * Uses the same roomType and roomId pair as getTreasureChestList; the answer comes wrapped in
     * a bean rather than as a Boolean.
     */
    suspend fun isRoomExistTreasureChest(roomType: Int, roomId: Long): Flow<Results<RoomExistTreasureChestBean>> {
        val fetchData: Observable<ServerResult<RoomExistTreasureChestBean>> = try {
            Observable.just(liveApi.isRoomExistTreasureChest(roomType, roomId))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

    /**
     * The pick request is sent as soon as this is called, even if the returned flow is never
     * collected.
     */
    suspend fun pickChest(chestId: Long): Flow<Results<TreasureChestPickResultBean>> {
        val fetchData: Observable<ServerResult<TreasureChestPickResultBean>> = try {
            Observable.just(liveApi.pickChest(chestId))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow()
            .flowOn(Dispatchers.Default)
    }

}

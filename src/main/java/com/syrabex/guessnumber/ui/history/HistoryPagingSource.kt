/*
 * Loads history entries page by page for the Paging library. Each page is keyed by a Long: the
 * createTime of the last entry on the previous page. load answers prepend requests with an empty
 * page. For other requests it suspends the caller while a coroutine, launched in the supplied
 * scope, fetches a page from the service, applies the shared scheduler transform and turns the
 * result into a Page or an Error. Cancelling the caller also cancels that launched job.
 */
package com.syrabex.guessnumber.ui.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.network.GuessNumberService
import com.syrabex.libservice.server.impl.bean.ServerResult
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 历史记录分页数据源
 */
class HistoryPagingSource(
	private val appService: GuessNumberService,
	private val coroutineScope: CoroutineScope
) : PagingSource<Long, HistoryEntity>() {
	
	/**
	 * Returning null means every invalidation reloads with a null key, not from the current scroll
	 * position.
	 */
	override fun getRefreshKey(state: PagingState<Long, HistoryEntity>): Long? {
		return null
	}
	
	override suspend fun load(params: LoadParams<Long>): LoadResult<Long, HistoryEntity> {
		// History is only appended: a backward load gets an empty page with no keys, so Paging
		// stops asking for earlier data.
		if (params is LoadParams.Prepend) {
			return LoadResult.Page(emptyList(), null, null);
		}
		// 在给定作用域中加载数据，结果回传给挂起的调用方
		return suspendCancellableCoroutine { continuation ->

			val job = coroutineScope.launch {
				try {
					// If the service call throws, the exception becomes an error observable, so it
					// goes through the same transform and flow as a normal result.
					val observable: Observable<ServerResult<List<HistoryEntity>>> = try {
						Observable.just(appService.getUserDetailList(params.key, params.loadSize))
					} catch (e: Exception) {
						e.printStackTrace()
						Observable.error(e)
					}
					val composedObservable = observable.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
					composedObservable.toFlow().flowOn(Dispatchers.Default).collect {
						// Example: if the last entry has createTime 1700, nextKey is 1700 and the
						// next load passes that to the service. An empty page gives a null
						// nextKey, which ends appending.
						when (it) {
							is Results.Success -> {
								//加载成功，进行分页加载
								continuation.resume(
									LoadResult.Page(
										data = it.data, prevKey = null, nextKey = it.data.lastOrNull()?.createTime
									)
								)
							}

							is Results.Failure -> {
								continuation.resume(LoadResult.Error(it.error))
							}
						}
					}
				} catch (e: Exception) {
					// Any exception from the transform or collection becomes a LoadResult.Error
					// instead of leaving the caller suspended.
					continuation.resume(
						LoadResult.Error(e)
					)
				}

			}
			// The job runs in an outside scope that cancelling the load would not reach, so it is
			// cancelled here explicitly.
			continuation.invokeOnCancellation {
				// 协程取消时取消任务
				job.cancel()
			}
		}
	}

	/**
	 * With this true, Paging accepts a key that was already used, for example when two pages end
	 * with the same createTime.
	 */
	override val keyReuseSupported: Boolean
		get() = true
}

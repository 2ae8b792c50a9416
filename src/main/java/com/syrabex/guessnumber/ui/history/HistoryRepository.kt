/*
 * Builds the history Pager with the global paging config. Whenever Paging needs a new source, such
 * as after invalidation, the factory creates a fresh HistoryPagingSource over the same service and
 * the caller's scope.
 */
package com.syrabex.guessnumber.ui.history

import androidx.paging.Pager
import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.getGlobalPagingConfig
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.network.GuessNumberService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class HistoryRepository @Inject constructor(
	private val appService: GuessNumberService
) : BaseRepositoryNothing() {
	

	fun createPager(coroutineScope: CoroutineScope): Pager<Long, HistoryEntity> {
		return Pager(
			config = getGlobalPagingConfig(),
			pagingSourceFactory = {
				HistoryPagingSource(appService, coroutineScope)
			}
		)
	}
}

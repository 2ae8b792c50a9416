// Stand-in for AndroidX Paging 3 (androidx.paging:paging-runtime): not served by any registry here.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * One generation of a paged list, as emitted by [Pager.flow] and given to
 * [PagingDataAdapter.submitData].
 */
class PagingData<T : Any> internal constructor(internal val generation: Generation<*, T>)

/**
 * Keeps the latest [PagingData] and its loaded pages alive in [scope], so collectors that come
 * later (e.g. a recreated view) get the loaded list without a new fetch.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, replay = 1)

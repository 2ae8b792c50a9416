// Stand-in for AndroidX Paging 3 (androidx.paging:paging-runtime): not served by any registry here.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/**
 * Turns [PagingSource]s into a flow of [PagingData]: each refresh or invalidation makes a new
 * source and emits a new generation.
 */
class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {

    val flow: Flow<PagingData<Value>> = channelFlow {
        val refreshSignal = Channel<Unit>(Channel.CONFLATED)
        var key: Key? = initialKey
        while (true) {
            val source = pagingSourceFactory()
            val generation = Generation(this, config, source) { refreshSignal.trySend(Unit) }
            source.registerInvalidatedCallback { refreshSignal.trySend(Unit) }
            send(PagingData(generation))
            generation.start(key)
            refreshSignal.receive()
            key = source.getRefreshKey(generation.pagingState())
            generation.close()
        }
    }
}

/**
 * What an adapter shows of a generation: the loaded items and the load states.
 */
internal class Snapshot<T : Any>(
    val items: List<T>,
    val loadStates: CombinedLoadStates,
    val closed: Boolean,
)

/**
 * The pages loaded from one [PagingSource], loading more when an access comes near either end.
 */
internal class Generation<Key : Any, Value : Any>(
    private val scope: CoroutineScope,
    private val config: PagingConfig,
    private val source: PagingSource<Key, Value>,
    private val onRefresh: () -> Unit,
) {
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var refreshState: LoadState = LoadState.Loading
    private var prependState: LoadState = LoadState.NotLoading(false)
    private var appendState: LoadState = LoadState.NotLoading(false)
    private var lastAccessed: Int? = null
    private var refreshKey: Key? = null
    private var closed = false
    private val jobs = ArrayList<Job>()

    private val state = MutableStateFlow(snapshot())

    val snapshots: Flow<Snapshot<Value>> = state.transformWhile {
        emit(it)
        !it.closed
    }

    private fun snapshot() = Snapshot(
        pages.flatMap { it.data },
        CombinedLoadStates(refreshState, prependState, appendState),
        closed,
    )

    private fun publish() {
        state.value = snapshot()
    }

    fun start(key: Key?) {
        refreshKey = key
        launchLoad(LoadType.REFRESH)
    }

    fun close() {
        closed = true
        jobs.forEach { it.cancel() }
        publish()
    }

    fun pagingState() = PagingState(ArrayList(pages), lastAccessed, config)

    fun refresh() {
        onRefresh()
    }

    fun retry() {
        when {
            refreshState is LoadState.Error -> launchLoad(LoadType.REFRESH)
            appendState is LoadState.Error -> launchLoad(LoadType.APPEND)
            prependState is LoadState.Error -> launchLoad(LoadType.PREPEND)
        }
    }

    /**
     * An item at [index] of the loaded items is being shown.
     */
    fun accessHint(index: Int) {
        lastAccessed = index
        if (closed || refreshState !is LoadState.NotLoading) {
            return
        }
        val size = pages.sumOf { it.data.size }
        if (index >= size - 1 - config.prefetchDistance && canLoad(appendState) && pages.lastOrNull()?.nextKey != null) {
            launchLoad(LoadType.APPEND)
        }
        if (index <= config.prefetchDistance && canLoad(prependState) && pages.firstOrNull()?.prevKey != null) {
            launchLoad(LoadType.PREPEND)
        }
    }

    private fun canLoad(loadState: LoadState) =
        loadState is LoadState.NotLoading && !loadState.endOfPaginationReached

    private fun launchLoad(type: LoadType) {
        val params: PagingSource.LoadParams<Key> = when (type) {
            LoadType.REFRESH -> PagingSource.LoadParams.Refresh(refreshKey, config.initialLoadSize, config.enablePlaceholders)
            LoadType.APPEND -> PagingSource.LoadParams.Append(pages.last().nextKey!!, config.pageSize, config.enablePlaceholders)
            LoadType.PREPEND -> PagingSource.LoadParams.Prepend(pages.first().prevKey!!, config.pageSize, config.enablePlaceholders)
        }
        setState(type, LoadState.Loading)
        publish()
        jobs += scope.launch {
            val result = try {
                source.load(params)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                PagingSource.LoadResult.Error(e)
            }
            if (closed) {
                return@launch
            }
            when (result) {
                is PagingSource.LoadResult.Error -> setState(type, LoadState.Error(result.throwable))
                is PagingSource.LoadResult.Page -> applyPage(type, params.key, result)
            }
            publish()
        }
    }

    private fun applyPage(type: LoadType, key: Key?, page: PagingSource.LoadResult.Page<Key, Value>) {
        if (!source.keyReuseSupported && key != null) {
            check(type == LoadType.PREPEND || page.nextKey != key) { "The same key $key was used for two appends" }
            check(type == LoadType.APPEND || page.prevKey != key) { "The same key $key was used for two prepends" }
        }
        when (type) {
            LoadType.REFRESH -> {
                pages.clear()
                pages.add(page)
                refreshState = LoadState.NotLoading(false)
                prependState = LoadState.NotLoading(page.prevKey == null)
                appendState = LoadState.NotLoading(page.nextKey == null)
            }
            LoadType.APPEND -> {
                pages.add(page)
                appendState = LoadState.NotLoading(page.nextKey == null)
            }
            LoadType.PREPEND -> {
                pages.add(0, page)
                prependState = LoadState.NotLoading(page.prevKey == null)
            }
        }
    }

    private fun setState(type: LoadType, loadState: LoadState) {
        when (type) {
            LoadType.REFRESH -> refreshState = loadState
            LoadType.APPEND -> appendState = loadState
            LoadType.PREPEND -> prependState = loadState
        }
    }

    private enum class LoadType { REFRESH, PREPEND, APPEND }
}

// Stand-in for AndroidX Paging 3 (androidx.paging:paging-runtime): not served by any registry here.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A RecyclerView adapter over submitted [PagingData]. Showing an item near either end of the loaded
 * items makes the generation load the next page; changes are applied through [DiffUtil].
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()
    private var generation: Generation<*, T>? = null
    private val loadStates = MutableStateFlow(
        CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
    )
    private val loadStateListeners = ArrayList<(CombinedLoadStates) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingHint = 0
    private var hintPosted = false

    val loadStateFlow: Flow<CombinedLoadStates> = loadStates

    /**
     * Shows [pagingData] and follows it until its generation is replaced.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        val submitted = pagingData.generation
        generation = submitted
        submitted.snapshots.collect { snapshot ->
            if (generation === submitted) {
                apply(snapshot)
            }
        }
    }

    private fun apply(snapshot: Snapshot<T>) {
        val oldItems = items
        val newItems = snapshot.items
        if (oldItems !== newItems) {
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    diffCallback.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
            })
            items = newItems
            result.dispatchUpdatesTo(this)
        }
        if (loadStates.value != snapshot.loadStates) {
            loadStates.value = snapshot.loadStates
            loadStateListeners.forEach { it(snapshot.loadStates) }
        }
    }

    protected fun getItem(position: Int): T? {
        hint(position)
        return items[position]
    }

    /**
     * Passes the access on after the current bind (or layout) pass: a load that starts changes
     * the load states, and the adapter must not be changed while the RecyclerView lays out.
     */
    private fun hint(position: Int) {
        pendingHint = position
        if (!hintPosted) {
            hintPosted = true
            mainHandler.post {
                hintPosted = false
                generation?.accessHint(pendingHint)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun retry() {
        generation?.retry()
    }

    fun refresh() {
        generation?.refresh()
    }

    /**
     * Adds [footer] after this adapter; the footer shows the append load state.
     */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        footer.loadState = loadStates.value.append
        loadStateListeners += { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}

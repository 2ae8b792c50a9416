package com.syrabex.guessnumber.ui.history

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the list's load states for the fragment: the refresh indicator follows the refresh
 * state, and the StateView shows loading, empty (header hidden) or the content.
 */
class LoadStateCollectBlock(
    private val flow: Flow<Any>,
    private val fragment: GuessNumberHistoryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val loadStates = value as? CombinedLoadStates ?: return@collect
            fragment.binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
            when {
                loadStates.refresh is LoadState.Loading -> fragment.mStateView?.showLoading()
                fragment.pagingAdapter.itemCount < 1 -> {
                    fragment.binding.tableHeadingLayout.visibility = View.GONE
                    fragment.mStateView?.showEmpty()
                }
                else -> {
                    fragment.binding.tableHeadingLayout.visibility = View.VISIBLE
                    fragment.mStateView?.showContent()
                }
            }
        }
    }
}

/*
 * Screen states: nothing requested, loading, a loaded list of history rows, or a failure carrying
 * its cause.
 */
package com.syrabex.guessnumber.ui.statistics

import com.syrabex.guessnumber.entity.HistoryEntity

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()

    data class Content(val results: List<HistoryEntity>) : UiState()

    data class Error(val error: Throwable) : UiState()
}

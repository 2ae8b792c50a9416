/*
 * The rank screen is in one of four states: Idle, Loading, Content holding RankInfo, or Error
 * holding the throwable.
 */
package com.syrabex.guessnumber.ui.rank

import com.syrabex.guessnumber.entity.RankInfo

sealed class RankUiState {

    object Idle : RankUiState()

    object Loading : RankUiState()

    data class Content(val results: RankInfo) : RankUiState()

    data class Error(val error: Throwable) : RankUiState()
}

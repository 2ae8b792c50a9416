/*
 * Loads one pick record by id through the repository and publishes the outcome as a
 * TreasureChestPickRecordUiState. The state starts at Idle, moves to Loading on each loadData
 * call, then to Content or Error as results are collected.
 */
package com.syrabex.applive.business.treasurechest.record

import androidx.lifecycle.viewModelScope
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TreasureChestPickRecordViewModel @Inject constructor(
    private val repository: LiveApiRepoKt
) : BaseViewModel() {

    private val mutableUiState: MutableStateFlow<TreasureChestPickRecordUiState> = MutableStateFlow(TreasureChestPickRecordUiState.Idle)
    /**
     * Read-only view of the same flow. StateFlow drops a value equal to the current one, so
     * emitting an identical Content twice notifies collectors only once.
     */
    val uiState: StateFlow<TreasureChestPickRecordUiState> = mutableUiState

    fun loadData(id: Long) {
        // Set before launching, so collectors see Loading at once. Any Results case other than
        // Failure or Success leaves the state at Loading.
        mutableUiState.value = TreasureChestPickRecordUiState.Loading
        viewModelScope.launch {
            repository.getTreasureChestPickDetail(id).collect { results ->
                when (results) {
                    is Results.Failure -> mutableUiState.value = TreasureChestPickRecordUiState.Error(results.error)
                    is Results.Success -> mutableUiState.value = TreasureChestPickRecordUiState.Content(results.data)
                    else -> {}
                }
            }
        }
    }
}

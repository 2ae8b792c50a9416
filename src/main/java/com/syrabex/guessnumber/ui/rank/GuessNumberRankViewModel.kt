/*
 * Holds the rank screen state as a StateFlow that starts at Idle, and loads once when the view
 * model is created. loadData sets Loading, then collects the repository flow in viewModelScope,
 * mapping Failure to Error and Success to Content. Any other Results value leaves the state
 * unchanged.
 */
package com.syrabex.guessnumber.ui.rank

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GuessNumberRankViewModel @Inject constructor(
    private val repository: GuessNumberRankRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<RankUiState>(RankUiState.Idle)
    val state: StateFlow<RankUiState> = mutableState

    init {
        loadData()
    }

    /**
     * Each call launches a separate collector, and earlier ones are not cancelled.
     */
    fun loadData() {
        viewModelScope.launch {
            mutableState.value = RankUiState.Loading
            repository.getRankInfo().collect { results ->
                if (results is Results.Failure) {
                    mutableState.value = RankUiState.Error(results.error)
                } else if (results is Results.Success) {
                    mutableState.value = RankUiState.Content(results.data)
                }
            }
        }
    }

}

/*
 * Holds the weekly card screen state as a StateFlow and fills it from the repository. Construction
 * starts loadData at once. loadData and receiveBenefits each set Loading and collect one
 * repository Flow in viewModelScope. Each maps Results.Success and Results.Failure to a
 * WeeklyCardUiState. Both write the same mutableState, so the latest emission from either call
 * decides what the UI sees.
 */
package com.syrabex.mobile.ui.weeklycard

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.modernize.api.model.WeeklyCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WeeklyCardViewModel @Inject constructor(private val repository: WeeklyCardRepository) :
    BaseViewModel() {

    private val mutableState = MutableStateFlow<WeeklyCardUiState>(WeeklyCardUiState.Idle)
    val uiState: StateFlow<WeeklyCardUiState> = mutableState

    /**
     * The last fetched card data. A fetch failure resets it to null, and receiveBenefits never
     * changes it.
     */
    var weeklyCardData: WeeklyCardData? = null
        private set

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            mutableState.value = WeeklyCardUiState.Loading
            repository.fetchWeeklyCard().collect {
                // Results other than Success and Failure leave the current state unchanged.
                when (it) {
                    is Results.Success -> {
                        weeklyCardData = it.data
                        mutableState.value = WeeklyCardUiState.Content(it.data)
                    }
                    is Results.Failure -> {
                        weeklyCardData = null
                        mutableState.value = WeeklyCardUiState.Error(it.error)
                    }
                    else -> {}
                }
            }
        }
    }

    fun receiveBenefits() {
        viewModelScope.launch {
            mutableState.value = WeeklyCardUiState.Loading
            repository.receiveWeeklyCard().collect {
                when (it) {
                    is Results.Success -> {
                        mutableState.value = WeeklyCardUiState.SubmitSuccess(it.data)
                    }
                    is Results.Failure -> {
                        mutableState.value = WeeklyCardUiState.Error(it.error)
                    }
                    else -> {}
                }
            }
        }
    }
}

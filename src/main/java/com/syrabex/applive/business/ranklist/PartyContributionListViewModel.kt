/*
 * Loads a party's contribution list and exposes it to the UI as a state flow. requestListData
 * resets the state to Idle, then collects the repository flow for that party id in viewModelScope.
 * A private collector writes Success or Failure states back into the model's shared mutable state.
 */
package com.syrabex.applive.business.ranklist

import androidx.lifecycle.viewModelScope
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.PartyContributionBean
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 派对贡献列表数据
 */
@HiltViewModel
class PartyContributionListViewModel @Inject constructor(
    private val repository: LiveApiRepoKt
) : BaseViewModel() {

    /**
     * Observers see Loading until the first request; the public state is this same flow exposed
     * read-only.
     */
    private val mutableState = MutableStateFlow<PartyContributionListViewState>(PartyContributionListViewState.Loading)
    val state: StateFlow<PartyContributionListViewState> = mutableState

    fun requestListData(partyId: Long) {
        mutableState.value = PartyContributionListViewState.Idle
        viewModelScope.launch {
            val resultFlow =
                repository.getPartyContributionList(partyId)
            resultFlow.collect(ContributionResultCollector(this@PartyContributionListViewModel))
        }
    }

    private class ContributionResultCollector(
        private val model: PartyContributionListViewModel
    ) : FlowCollector<Results<PartyContributionBean>> {

        /**
         * Results that are neither Success nor Failure leave the state unchanged, so the screen
         * keeps showing Idle until one of those arrives.
         */
        override suspend fun emit(results: Results<PartyContributionBean>) {

            if (results is Results.Success) {
                model.mutableState.value = PartyContributionListViewState.Success(results.data)
            } else if (results is Results.Failure) {
                model.mutableState.value = PartyContributionListViewState.Failure(results.error)
            }
        }

    }
}

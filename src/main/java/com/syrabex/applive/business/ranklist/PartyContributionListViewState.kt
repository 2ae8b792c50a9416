package com.syrabex.applive.business.ranklist

import com.syrabex.applive.server.result.PartyContributionBean

sealed class PartyContributionListViewState {
    object Idle : PartyContributionListViewState()
    object Loading : PartyContributionListViewState()
    /**
     * The data may be null even on success, so the UI must handle an empty Success.
     */
    data class Success(val data: PartyContributionBean?) : PartyContributionListViewState()
    data class Failure(val error: Throwable) : PartyContributionListViewState()
}

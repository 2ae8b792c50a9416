package com.syrabex.applive.business.ranklist

import com.syrabex.applive.server.result.PartyContributionBean

sealed class ContributionState {
    object Idle : ContributionState()
    object Loading : ContributionState()
    /**
     * The data may be null even on success, so the UI must handle an empty Content.
     */
    data class Content(val data: PartyContributionBean?) : ContributionState()
    data class Error(val error: Throwable) : ContributionState()
}

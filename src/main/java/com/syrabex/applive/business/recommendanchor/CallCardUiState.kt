/*
 * Sealed states for the call-card list. Error and Content carry the page number that was
 * requested, and Content's results may be null.
 */
package com.syrabex.applive.business.recommendanchor

import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.impl.bean.ListResult

sealed class CallCardUiState {
    object Idle : CallCardUiState()

    object Loading : CallCardUiState()

    data class Error(val page: Int, val error: Throwable) : CallCardUiState()

    data class Content(
        val page: Int,
        val results: ListResult<MainListBean>?,
    ) : CallCardUiState()
}

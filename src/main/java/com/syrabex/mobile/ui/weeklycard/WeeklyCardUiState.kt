/*
 * The screen states that WeeklyCardViewModel publishes. Idle holds before any request and Loading
 * while one runs. Content follows a fetch, SubmitSuccess follows a receive, and Error follows
 * either one failing.
 */
package com.syrabex.mobile.ui.weeklycard

import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult

sealed class WeeklyCardUiState {

    object Idle : WeeklyCardUiState()

    object Loading : WeeklyCardUiState()

    data class Content(
        val results: WeeklyCardData?
    ) : WeeklyCardUiState()

    data class Error(
        val error: Throwable
    ) : WeeklyCardUiState()

    data class SubmitSuccess(val results: WeeklyCardReceiveResult?) : WeeklyCardUiState()
}

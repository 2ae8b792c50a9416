/*
 * Models the switch request lifecycle. Every non-idle state carries the id passed with the
 * request.
 */
package com.syrabex.mobile.ui.weeklycardaward

sealed class WeeklyCardSuccessState {
    object Idle : WeeklyCardSuccessState()
    data class Loading(val id: Long) : WeeklyCardSuccessState()
    data class Content(val id: Long) : WeeklyCardSuccessState()
    data class Error(val error: Throwable, val id: Long) : WeeklyCardSuccessState()
}

/*
 * Turns the user-info reload result into payment states. On success the user bean is published as
 * pay content, and on failure the error is published as a pay error. The cached game info is not
 * changed.
 */
package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.common.network.Results
import com.syrabex.libservice.server.entity.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val viewModel: GuessNumberViewModel) : FlowCollector<Results<out UserBean>> {
    override suspend fun emit(value: Results<out UserBean>) {
        when {
            value is Results.Failure -> {
                viewModel.mutableState.value = GuessNumberState.PayErrorState(value.error)
            }
            value is Results.Success -> {
                // The out projection lets results of any UserBean subtype be collected here.
                viewModel.mutableState.value = GuessNumberState.PayContentState(value.data)
            }
        }
    }
}

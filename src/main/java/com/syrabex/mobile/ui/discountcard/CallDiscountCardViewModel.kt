/*
 * Turns the repository's flows into screen state. loadData sets Loading, fetches the privilege
 * card to set hasCard, then fetches the user home and publishes Content or Error.
 */
package com.syrabex.mobile.ui.discountcard

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.libservice.utils.UserUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallDiscountCardViewModel @Inject constructor(private val repository: CallDiscountCardRepository) : BaseViewModel() {
  /**
   * Starts as Idle until loadData runs; state exposes the same flow read-only.
   */
  private val mutableState: MutableStateFlow<CallDiscountCardState> = MutableStateFlow(CallDiscountCardState.Idle)
  val state: StateFlow<CallDiscountCardState> = mutableState
  // Set from the result of the privilege card request
  var hasCard = false
    private set

  fun loadData() {
    viewModelScope.launch {
      mutableState.value = CallDiscountCardState.Loading
      // The user-home request is nested inside this collect. It runs once for each card result,
      // after that result arrives, and runs even when the card request failed.
      repository.getPrivilegeCard().collect { value ->
        if (value is Results.Success) {
          hasCard = true
        }
        if (value is Results.Failure) {
          hasCard = false
        }
        repository.getUserHome(UserUtil.getUserId2(), 1, UserUtil.getToken2()).collect {
          // A result that is neither Failure nor Success leaves the state at Loading.
          when (it) {
            is Results.Failure -> {
              mutableState.value = CallDiscountCardState.Error(it.error)
            }
            is Results.Success -> {
              mutableState.value = CallDiscountCardState.Content(it.data)
            }
          }
        }
      }
    }
  }
}

/*
 * Holds the main screen's card state in a StateFlow that starts at Idle. Construction launches two
 * writers: a delayed local check for an unshown call discount card, and a benefits request that
 * reads the privilege card and, when its status is 2, posts a claim and publishes the outcome.
 * Both coroutines assign the same flow, so collectors see the latest value, and two quick writes
 * can hide the earlier one.
 */
package com.syrabex.mobile.ui.main

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libservice.utils.UserUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: MainRepository) : BaseViewModel() {

    private val mutableState = MutableStateFlow<CardState<*>>(CardState.Idle)
    val state: StateFlow<CardState<*>> = mutableState

    // 初始化数据的函数
    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        loadDiscountCard()
        receiveBenefits()
    }

    /**
     * 获取免费通话优惠卡信息
     */
    private fun loadDiscountCard() {
        viewModelScope.launch {
            delay(500)
            val discountCards = UserUtil.getCurrentUser().callDiscountCard
            val cardShow = KVUtil.getUser("callDiscountCardShown", false)
            // Emits only when the user has at least one card and the shown flag is still false;
            // otherwise the state stays as the other writer left it.
            if (discountCards.size > 0 && !cardShow) {
                mutableState.value = CardState.DiscountCardContent(true)
            }
        }
    }

    /**
     * 标记免费通话优惠卡已显示
     */
    fun markDiscountCardShown() {
        // Persisted per user, so later view models skip the discount dialog state.
        KVUtil.putUser("callDiscountCardShown", true)
    }

    /**
     * 获取权益
     */
     fun receiveBenefits() {
        viewModelScope.launch {
            // Loading is set on every call, and if the read fails or its status is not 2, nothing
            // replaces it.
            mutableState.value = CardState.Loading
            repository.getPrivilegeCard().collect {
                when(it) {
                    is Results.Success -> {
                        when (it.data.status) {
                            // 仅在状态为 2 时领取权益
                            2 -> {
                                // The claim runs inside the outer collect, so the read flow waits
                                // until each claim collection finishes.
                                repository.postPrivilegeCard().collect { result->
                                    when(result) {
                                        is Results.Failure -> {
                                            // Failure maps to Error and success to Content, whose
                                            // non-null results the observer shows as the weekly
                                            // card dialog.
                                            mutableState.value = CardState.Error(result.error)
                                        }
                                        is Results.Success -> {
                                            mutableState.value = CardState.Content(result.data)
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

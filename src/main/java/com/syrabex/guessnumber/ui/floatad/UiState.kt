package com.syrabex.guessnumber.ui.floatad

import com.syrabex.guessnumber.entity.GameInfo

// 游戏状态
sealed class UiState {
    // 默认
    object Idle : UiState()
    // 加载中
    object Loading : UiState()
    // 加载成功
    data class Content(val results: GameInfo) : UiState()
    // 加载失败
    data class Error(val error: Throwable) : UiState()
    // 倒计时
    data class CountingDown(val time: Long) : UiState()
}

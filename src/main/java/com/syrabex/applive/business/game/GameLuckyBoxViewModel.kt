/*
 * Wraps two repository flows for the lucky box: one runs the draw and the other fetches the
 * resulting game. Each call launches a coroutine in viewModelScope and collects its flow.
 * Successful data goes to that call's LiveData; any other result shows a short toast with its
 * error message. The dialog observes gameResultLiveData, while drawResultLiveData holds the
 * untyped draw payload.
 */
package com.syrabex.applive.business.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.libservice.server.entity.GameBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 游戏幸运盒结果数据
 */
@HiltViewModel
class GameLuckyBoxViewModel @Inject constructor(private val liveApiRepo: LiveApiRepoKt) : BaseViewModel() {
    /**
     * Set to the draw response's data on success; the value is typed Any.
     */
    val drawResultLiveData = MutableLiveData<Any>()
    /**
     * Observed by the result dialog; each emitted success overwrites the previous game.
     */
    val gameResultLiveData = MutableLiveData<GameBean>()

    /**
     * 抽取游戏幸运盒
     */
    fun drawGameLuckyBox() {
        viewModelScope.launch {
            liveApiRepo.drawGameLuckyBox()
                .collect {
                    when (it) {
                        is Results.Success -> {
                            drawResultLiveData.value = it.data
                        }
                        else -> {
                            // Any result that is not a Success is cast to Failure, and its error
                            // message is shown while the LiveData keeps its previous value.
                            ToastUtils.showShort((it as Results.Failure).error.message)
                        }
                    }
                }
        }
    }

    /**
     * Fetches the drawn game; the collection is cancelled when the ViewModel is cleared.
     */
    fun getGameLuckyBoxResult() {
        viewModelScope.launch {
            liveApiRepo.getGameLuckyBoxResult()
                .collect {
                    when (it) {
                        is Results.Success -> {
                            gameResultLiveData.value = it.data
                        }
                        else -> {
                            ToastUtils.showShort((it as Results.Failure).error.message)
                        }
                    }
                }
        }
    }
}

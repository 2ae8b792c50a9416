/*
 * Holds the treasure chest settings config as a StateFlow that starts as null and is filled by
 * ConfigResultCollector when a fetch succeeds.
 */
package com.syrabex.applive.business.treasurechest.set

import androidx.lifecycle.viewModelScope
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.TreasureChestSetConfigBean
import com.syrabex.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TreasureChestSetViewModel @Inject constructor(private val repository: LiveApiRepoKt) : BaseViewModel() {

    internal val mutableConfig = MutableStateFlow<TreasureChestSetConfigBean?>(null)
    val config: StateFlow<TreasureChestSetConfigBean?> = mutableConfig

    /**
     * 获取宝箱配置
     */
    fun getTreasureChestSetConfig() {
        viewModelScope.launch {
            // Each call launches a new collection in viewModelScope, which is cancelled when the
            // view model is cleared; a failed fetch leaves config unchanged.
            repository.getTreasureChestSetConfig().collect(ConfigResultCollector(this@TreasureChestSetViewModel))
        }
    }
}

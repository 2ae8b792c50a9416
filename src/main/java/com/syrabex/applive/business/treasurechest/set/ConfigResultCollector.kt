/*
 * Turns each result from the treasure chest config flow into either a short toast or a new value
 * for the view model's config state: failures toast the error message, successes overwrite the
 * config, and any other result kind is ignored.
 */
package com.syrabex.applive.business.treasurechest.set

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.result.TreasureChestSetConfigBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.StringUtil
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigResultCollector(private val viewModel: TreasureChestSetViewModel) : FlowCollector<Results<TreasureChestSetConfigBean>> {
    override suspend fun emit(value: Results<TreasureChestSetConfigBean>) {
        handleResult(value)
    }

    private suspend fun handleResult(results: Results<TreasureChestSetConfigBean>) {
        when (results) {
            is Results.Failure -> {
                val errMsg = results.error.message
                // TextUtils.isEmpty is true for both null and "", so a missing message also falls
                // back to the generic string.
                ToastUtils.showShort(if (TextUtils.isEmpty(errMsg)) StringUtil.getString(R.string.server_exception_unknown) else errMsg)
            }

            is Results.Success -> {
                viewModel.mutableConfig.value = results.data
            }

            else -> {}
        }
    }
}

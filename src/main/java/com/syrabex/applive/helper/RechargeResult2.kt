/*
 * Recharge package load outcome: nullable data with a dialog flag, or the thrown error.
 */
package com.syrabex.applive.helper

import com.syrabex.applive.server.result.RechargePackageBean

sealed class RechargeResult2 {
    data class Success(val data: RechargePackageBean?, val showDialog: Boolean = false) :
        RechargeResult2()

    data class Error(val exception: Throwable) : RechargeResult2()
}

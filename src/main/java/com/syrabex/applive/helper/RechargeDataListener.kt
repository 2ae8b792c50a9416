/*
 * Callback for recharge package data changes; the data may be null.
 */
package com.syrabex.applive.helper

import com.syrabex.applive.server.result.RechargePackageBean

interface RechargeDataListener {
    fun onDataChange(data: RechargePackageBean?)
}

/*
 * ARouter provider contract for the off-shelf recharge dialog in an activity: one method shows it
 * with amounts and a duration in hours, the other dismisses it.
 */
package com.syrabex.modernize.api.interfaces

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface OffRechargeDialogService : IProvider {

    /**
     * 展示下架充值窗口
     */
    fun showOffRechargeDialog(
        activity: Activity,
        uid: String?,
        chargeAmount: Int,
        firstRechargeAmount: Int,
        durationHours: Long,
        callback: ((Int?) -> Unit)? = null
    )


    /**
     * The callback on the show method is optional and defaults to null.
     */
    fun dismissOffRechargeDialog(activity : Activity)

}

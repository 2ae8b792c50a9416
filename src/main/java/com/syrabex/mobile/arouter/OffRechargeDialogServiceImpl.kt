/*
 * Shows and dismisses the recharge prompt dialog for ARouter callers, and does nothing for
 * activities that are not AppCompatActivity.
 */
package com.syrabex.mobile.arouter

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.mobile.ui.offrechargedialog.OffRechargeDialogFragment
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService

/**
 *
 * Description: 诱导充值
 */
@Route(path = "/app/matchcard/OffRechargeDialog")
class OffRechargeDialogServiceImpl : OffRechargeDialogService {

    override fun init(context: Context?) {

    }

    override fun showOffRechargeDialog(
        activity: Activity,
        message: String?,
        rechargeType: Int,
        amount: Int,
        duration: Long,
        callback: ((Int?) -> Unit)?
    ) {
        if (activity is AppCompatActivity) {
            // Every argument, including the nullable callback, passes unchanged to the fragment.
            OffRechargeDialogFragment.show(activity, message, rechargeType, amount, duration, callback)
        }
    }

    override fun dismissOffRechargeDialog(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Looks the fragment up by the tag OffRechargeDialogFragment. If none is found, or the
            // fragment has another type, the as? cast gives null and nothing is dismissed.
            // dismissAllowingStateLoss still works after the activity has saved its state.
            val freeLimitDialog = (activity.supportFragmentManager.findFragmentByTag("OffRechargeDialogFragment") as? OffRechargeDialogFragment)
            freeLimitDialog?.dismissAllowingStateLoss()
        }

    }

}

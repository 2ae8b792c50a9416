/*
 * Applies repository results directly to a CallingCardFloatView. A failure shows a short toast. A
 * success shows or hides the badge by coupon count and sets a click handler that routes by skip
 * type.
 */
package com.syrabex.mobile.ui.callcard

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.common.network.Errors
import com.syrabex.common.network.Results
import com.syrabex.mobile.R
import com.syrabex.modernize.api.model.CallCardCouponBean
import kotlinx.coroutines.flow.FlowCollector

class CouponViewCollector(private val floatView: CallingCardFloatView) :
    FlowCollector<Results<CallCardCouponBean>> {

    override suspend fun emit(value: Results<CallCardCouponBean>) {
        when (value) {
            is Results.Failure -> {
                // NetworkError supplies its own desc; any other throwable falls back to message,
                // which may be null.
                val desc = when (val error = value.error) {
                    is Errors.NetworkError -> error.desc
                    else -> error.message
                }
                // An empty or null description is replaced by the generic server-exception string.
                ToastUtils.showShort(
                    if (TextUtils.isEmpty(desc)) floatView.context.getString(R.string.server_exception_unknown) else desc
                )
            }
            is Results.Success -> {
                // Null data counts as 0. For example, a count of 0 or -1 hides the view and stops
                // the animation, while a count of 3 shows the view with the text ×3.
                val count = value.data?.count ?: 0
                if (count <= 0) {
                    floatView.visibility = View.GONE
                    floatView.binding.viewAnim.stop()
                } else {
                    floatView.visibility = View.VISIBLE
                    floatView.binding.viewAnim.setLoop(true)
                    floatView.binding.viewAnim.loadAsset("anim_calling_card_float.webp")
                    floatView.binding.tvNumber.text = "×$count"
                    // Setting a listener replaces the previous one, so a click always uses the
                    // latest Success.
                    floatView.binding.root.setOnClickListener {
                        navigateByCoupon(value, it)
                    }
                }
            }
        }
    }

    private fun navigateByCoupon(
        results: Results.Success<CallCardCouponBean>,
        it: View
    ) {
        // TYPE_SPECIAL opens the recommend route; any other value opens the call-card activity
        // with position 2.
        if (results.data?.skipType == CallCardCouponBean.TYPE_SPECIAL) {
            ARouter.getInstance().build("/live/callCardRecommend")
                .navigation()
        } else {
            ARouter.getInstance().build("/user/activity/callCard")
                .withInt("position", 2).navigation()
        }
    }
}

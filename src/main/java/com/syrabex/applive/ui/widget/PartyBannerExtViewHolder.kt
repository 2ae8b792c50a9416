/*
 * Binds a banner item either as a normal banner or as a recharge package card with a countdown.
 * createView caches the sub-views of the inflated layout. bindView then picks one of the two
 * layouts by whether the bean has a recharge package. Card clicks and the end of the countdown are
 * reported through RechargePackageListener.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrabex.applive.R
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.libservice.component.banner.BannerItemHolder

class PartyBannerExtViewHolder : BannerItemHolder<PartyBannerExtBean>() {

    private var rechargeLayout: ConstraintLayout? = null
    private var countdownTextView: PartyBannerCountdownTextView? = null

    private var commonLayout: View? = null

    private var rootView: View? = null

    /**
     * Latest bound bean. The countdown callback reads it instead of the captured data, so it
     * reports completion only if the item bound at that time still has a package.
     */
    private var bean: PartyBannerExtBean? = null

    var listener: RechargePackageListener? = null

    override fun getLayoutRes(): Int = R.layout.live_party_ext_item_banner

    override fun createView(context: Context, position: Int, data: PartyBannerExtBean): View {
        val view = super.createView(context, position, data)
        commonLayout = view.findViewById(R.id.common_layout)
        rechargeLayout = view.findViewById(R.id.recharge_layout)
        countdownTextView = view.findViewById(R.id.recharge_timing)
        rootView = view
        return view
    }

    override fun bindView(context: Context, position: Int, data: PartyBannerExtBean) {
        bean = data
        if (data.rechargePackageBean == null) {
            commonLayout?.visibility = View.VISIBLE
            rechargeLayout?.visibility = View.GONE
            // Only the plain banner path lets the base class bind; the recharge path sets up its
            // own views.
            super.bindView(context, position, data)
        } else {
            rechargeLayout?.visibility = View.VISIBLE
            commonLayout?.visibility = View.GONE
            rechargeLayout?.setOnClickListener { onRechargeClick(data) }
            countdownTextView?.apply {
                visibility = View.VISIBLE
                // The timer's value comes from the shared view model, not from this bean; at zero
                // it hides the timer and notifies the listener.
                start {
                    countdownTextView?.visibility = View.GONE
                    if (bean?.rechargePackageBean != null) {
                        listener?.onCountdownFinished()
                    }
                }
            }
        }
    }

    private fun onRechargeClick(data: PartyBannerExtBean) {
        listener?.onPackageSelected(data.rechargePackageBean)
    }

    interface RechargePackageListener {
        fun onPackageSelected(rechargePackageBean: RechargePackageBean?)

        fun onCountdownFinished()
    }

}

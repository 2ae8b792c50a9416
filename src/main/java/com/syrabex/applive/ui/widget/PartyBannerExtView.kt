/*
 * Banner view whose holders are PartyBannerExtViewHolder instances wired to a stored recharge
 * listener.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.syrabex.libservice.component.banner.BannerItemHolder
import com.syrabex.libservice.component.banner.PartyBannerView

class PartyBannerExtView :  PartyBannerView<PartyBannerExtBean>{

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var onRechargePackageListener: PartyBannerExtViewHolder.RechargePackageListener? = null

    /**
     * The listener is copied into each holder when it is created, so setOnRechargePackageListener
     * must be called before holders are made; later calls do not reach holders that already exist.
     */
    override fun getCustomViewHolder(): BannerItemHolder<PartyBannerExtBean> {
        return PartyBannerExtViewHolder().apply {
            listener = onRechargePackageListener
        }
    }

    fun setOnRechargePackageListener(onRechargePackageListener: PartyBannerExtViewHolder.RechargePackageListener) {
        this.onRechargePackageListener = onRechargePackageListener
    }

}

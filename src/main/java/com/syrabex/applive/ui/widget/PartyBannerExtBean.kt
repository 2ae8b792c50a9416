/*
 * Banner item that can carry a recharge package, which switches its holder to the recharge layout.
 */
package com.syrabex.applive.ui.widget

import androidx.annotation.Keep
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.libservice.server.entity.BannerBean

@Keep
data class PartyBannerExtBean(
    val rechargePackageBean: RechargePackageBean? = null
) : BannerBean()

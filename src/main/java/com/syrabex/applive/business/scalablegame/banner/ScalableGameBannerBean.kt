/*
 * Wraps a ScalableGameInfoBean in a BannerBean subtype so banner components can carry game data.
 */
package com.syrabex.applive.business.scalablegame.banner

import androidx.annotation.Keep
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.live.api.ScalableGameInfoBean

@Keep
data class ScalableGameBannerBean(val scalableGameInfoBean: ScalableGameInfoBean) : BannerBean()

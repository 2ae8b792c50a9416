package com.syrabex.applive.server.result

import androidx.annotation.Keep

/**
 * 派对贡献榜
 */
@Keep
data class PartyContributionBean(
        val todayList: List<PartyContributionItemBean>?,
        val todayUserInfo: PartyContributionItemBean?,
        val sevenDayList: List<PartyContributionItemBean>?,
        val sevenUserInfo: PartyContributionItemBean?
)

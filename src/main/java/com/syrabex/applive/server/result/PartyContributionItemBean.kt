/*
 * Holds one party contribution entry with every field nullable; @Keep keeps it intact under code
 * shrinking.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep
import com.syrabex.libservice.server.entity.PartyBasicUserBean

@Keep
data class PartyContributionItemBean(
    val partyId: Long?,
    val userId: Long?,
    val integralNum: Long?,
    val rankSort: Int?,
    val userBasic: PartyBasicUserBean?,
)

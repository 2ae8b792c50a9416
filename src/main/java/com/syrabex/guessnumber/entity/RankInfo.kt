/*
 * Groups a mutable list of RankEntity entries with a separate nullable rank and reward.
 */
package com.syrabex.guessnumber.entity

data class RankInfo(

    val rank: Int?,
    val ranks: MutableList<RankEntity>,
    val reward: Int?
)

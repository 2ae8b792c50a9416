/*
 * Single-method callback that hands a PartyRewardBundle to the caller.
 */
package com.syrabex.applive.component.live.party

fun interface ItemCallback {
    fun onResult(gift: PartyRewardBundle)
}

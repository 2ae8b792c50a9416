/*
 * Identifies a party by its id; the type falls back to 2 when it is not given.
 */
package com.syrabex.applive.server.entiey

data class PartyInfoBean(val partyId: Long, val partyType: Int = 2)

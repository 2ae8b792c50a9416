/*
 * Holds one pick attempt's result, whose status is compared with the companion's success, empty
 * and expire codes.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestPickResultBean(
        var id: Long?,
        val status: Int?,
        val amount: Int?,
) {
    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_EMPTY = 1
        const val STATUS_EXPIRE = 2
    }
}

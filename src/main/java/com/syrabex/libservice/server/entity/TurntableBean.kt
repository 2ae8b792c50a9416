/*
 * Holds one turntable record whose fields all have defaults, so an instance can be built empty.
 */
package com.syrabex.libservice.server.entity

/**
 * Each instance gets its own empty details list, so adding entries affects only that record.
 */
data class TurntableBean(
        var id: Long = 0,
        var userId: Long = 0,
        var price: Int = 0,
        var amount: Int = 0,
        var status: Int = 0,
        var winner: Long = 0,
        var details: MutableList<TurntableDetailsBean> = mutableListOf(),
        var settlementTime: Long = 0,
)

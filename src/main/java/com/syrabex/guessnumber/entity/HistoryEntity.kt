/*
 * Holds one history record: three numbers, total, amount and reward, all nullable.
 */
package com.syrabex.guessnumber.entity

data class HistoryEntity(
    val amount: Int?,
    val id: Long?,
    val batchId: Long?,
    val createTime: Long?,
    val number1: Int?,
    val number2: Int?,
    val number3: Int?,
    val reward: Int?,
    val total: Int?
)

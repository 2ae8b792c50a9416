/*
 * Pairs a nullable picture URL with a nullable destination URL.
 */
package com.syrabex.libservice.server.entity

import androidx.annotation.Keep

@Keep
data class MockPicRechargeItemBean(
        val picUrl: String?,
        val skipUrl: String?
)

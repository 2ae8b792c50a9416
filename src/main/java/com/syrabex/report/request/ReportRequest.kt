/*
 * Holds the fields of a report submission. When the caller omits the token, it is filled from
 * UserUtil.getToken2() each time one is built.
 */
package com.syrabex.report.request

import androidx.annotation.Keep
import com.syrabex.libservice.utils.UserUtil

@Keep
data class ReportRequest(
        val type: Int,
        val otherId: Long,
        val reportType: Int,
        val content: String,
        val imgUrls: String,
        val token: String = UserUtil.getToken2())

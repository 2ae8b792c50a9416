/*
 * Holds the timestamps, addresses and outcome of one traced request, identified by a call hash
 * code, and renders them as a text block; timestamps start at 0 and are mutable so each stage can
 * be set separately.
 */
package com.syrabex.appuser.ui.activity.debugger

/**
 * 网络 请求耗时记录
 */
data class NetworkCheckInfo(
    val callHashCode: Int,
    val url: String,
    val showUrl: String,
    var domainName: String = "",
    var inetAddress: String = "",
    var callStartTime: Long = 0,
    var callEndTime: Long = 0,
    var dnsStartTime: Long = 0,
    var dnsEndTime: Long = 0,
    var connectHostAddress: String? = null,
    var connectStartTime: Long = 0,
    var connectEndTime: Long = 0,
    var connectFailedTime: Long = 0,
    var requestHeaderStartTime: Long = 0,
    var requestHeaderEndTime: Long = 0,
    var responseHeaderStartTime: Long = 0,
    var responseHeaderEndTime: Long = 0,
    var requestBodyStart: Long = 0,
    var requestBodyEnd: Long = 0,
    var responseBodyStart: Long = 0,
    var failed: Boolean = false
) {


    fun toLogString(): String {
        val state = if (failed) "error" else "success"
        // A failed call prints connect duration 0 whatever connect times were stored.
        val connectDuration = if (failed) 0L else connectEndTime - connectStartTime
        // The request body line appears only when a body start time is nonzero.
        val requestBodyDuration =
            if (requestBodyStart != 0L) "request body duration: ${requestBodyEnd-requestBodyStart}\n" else ""

        // Each duration is end minus start, so a stage never recorded prints 0ms; header total
        // runs from request header start to response header end, e.g. 100 and 160 give 60ms.
        return "========================================\n" +
                "[$state]  $showUrl\n" +
                "total duration: ${callEndTime - callStartTime}ms\n" +
                "dns lookup: $inetAddress\n" +
                "dns lookup duration: ${dnsEndTime - dnsStartTime}ms\n" +
                "connect address: ${connectHostAddress}\n" +
                "connect duration: ${connectDuration}ms\n" +
                "request header duration: ${requestHeaderEndTime - requestHeaderStartTime}ms\n" +
                "response header duration: ${responseHeaderEndTime - responseHeaderStartTime}ms\n" +
                "header total duration: ${responseHeaderEndTime - requestHeaderStartTime}ms\n" +
                requestBodyDuration
    }
}

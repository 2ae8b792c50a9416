/*
 * Fills the debug screen's header in order: user ID, then the DNS servers the activity loads, then
 * the outside IP fetched through the given client.
 */
package com.syrabex.appuser.ui.activity.debugger

import com.syrabex.libservice.utils.UserUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

internal class LoadHeaderInfo(
    private val activity: NetworkCheckActivity,
    private val client: OkHttpClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.tvUserId.text = "UID: ${UserUtil.getUserNumber2()}"
        // 解析DNS server
        val dnsServers = activity.loadDnsServers(activity)
        activity.binding.tvDnsServer.text = "DNS: $dnsServers"
        // 读取外网IP
        val ip = activity.getUserOutIp(client)
        // A null IP lookup result shows as three dashes.
        activity.binding.tvUserOutIp.text = "IP: ${ip ?: "---"}"
    }
}

/*
 * Runs a network diagnostic that times HTTP requests with OkHttp and reports the active network's
 * DNS servers and the device's public IP. initViews builds one client whose event listener writes
 * wall-clock millisecond timestamps for each call phase into callRecords. Records are keyed by the
 * OkHttp Call object. checkNetwork must insert a NetworkCheckInfo for a call before executing it,
 * or the listener finds no record and drops that call's timings. The client is handed with the
 * activity to LoadHeaderInfo and ShowCheckResults, which run as coroutine blocks on
 * lifecycleScope.
 */
package com.syrabex.appuser.ui.activity.debugger

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.syrabex.appuser.databinding.UserActivityNetworkCheckBinding
import com.syrabex.libbase.base.activity.BaseActivity
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class NetworkCheckActivity : BaseActivity<UserActivityNetworkCheckBinding>() {

    /**
     * Listener callbacks look up entries with a safe call, so events from calls that were never
     * registered here are ignored. One example is the public-IP request.
     */
    val callRecords = mutableMapOf<Call, NetworkCheckInfo>()

    /**
     * Returns the host addresses of the active network's DNS servers. It returns an empty list
     * below API 23, when there is no active network or no link properties, and when any Throwable
     * is caught and printed.
     */
    internal fun loadDnsServers(context: Context): List<String> {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeLink = connectivityManager.activeNetwork ?: return emptyList()
                val netProperties = connectivityManager.getLinkProperties(activeLink) ?: return emptyList()
                return netProperties.dnsServers.map { it.hostAddress }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return emptyList()
    }

    companion object {
        /**
         * A null context makes this a no-op through the safe call.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, NetworkCheckActivity::class.java))
        }
    }

    internal fun logEvent(event: String) {
    }

    private fun initOkHttpClient(): OkHttpClient {
        // Each of connect, write and read is capped at 5000 ms. An unreachable host then fails
        // within about five seconds per phase, instead of OkHttp's ten-second default.
        return OkHttpClient.Builder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            // Records the timing of each call phase into callRecords
            .eventListener(object : EventListener() {

                override fun callEnd(call: Call) {
                    super.callEnd(call)
                    logEvent("callEnd")

                    // checkNetwork sets callEndTime again after execute() returns or throws, so
                    // the value left in the record is the one written there.
                    callRecords[call]?.callEndTime = System.currentTimeMillis()
                }

                override fun callFailed(call: Call, ioe: IOException) {
                    super.callFailed(call, ioe)
                    logEvent("callFailed")

                    // OkHttp invokes callFailed before execute() rethrows. This is what leaves
                    // failed = true for calls that checkNetwork sees only as an exception.
                    callRecords[call]?.apply {
                        callEndTime = System.currentTimeMillis()
                        failed = true
                    }
                }

                override fun callStart(call: Call) {
                    super.callStart(call)
                    logEvent("callStart")

                    callRecords[call]?.callStartTime = System.currentTimeMillis()
                }

                override fun connectionAcquired(call: Call, connection: Connection) {
                    super.connectionAcquired(call, connection)
                }

                override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
                    super.connectEnd(call, inetSocketAddress, proxy, protocol)
                    logEvent("connectEnd")

                    callRecords[call]?.connectEndTime = System.currentTimeMillis()
                }

                override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
                    super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
                    logEvent("connectFailed")

                    // Only a timestamp is kept and failed is not set. OkHttp may try another route
                    // after a failed connect, so the call can still succeed.
                    callRecords[call]?.connectFailedTime = System.currentTimeMillis()
                }

                override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
                    super.connectStart(call, inetSocketAddress, proxy)
                    logEvent("connectStart")

                    // When several addresses are tried, each connectStart overwrites this with the
                    // later route's address.
                    callRecords[call]?.connectHostAddress = inetSocketAddress.address.hostAddress
                    callRecords[call]?.connectStartTime = System.currentTimeMillis()
                }

                override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
                    super.dnsEnd(call, domainName, inetAddressList)
                    logEvent("dnsEnd")

                    callRecords[call]?.apply {
                        inetAddress = inetAddressList.map { it.hostAddress.toString() }.toString()
                        dnsEndTime = System.currentTimeMillis()
                    }
                }

                override fun dnsStart(call: Call, domainName: String) {
                    super.dnsStart(call, domainName)
                    logEvent("dnsStart")

                    callRecords[call]?.apply {
                        dnsStartTime = System.currentTimeMillis()
                        // The parameter shadows the property, so this. is needed for the
                        // assignment to reach the record.
                        this.domainName = domainName
                    }
                }

                override fun requestBodyEnd(call: Call, byteCount: Long) {
                    super.requestBodyEnd(call, byteCount)
                    logEvent("requestBodyEnd")

                    callRecords[call]?.requestBodyEnd = System.currentTimeMillis()
                }

                // Request-body events fire only for requests that carry a body, which here means
                // the POST branch's "{}" payload.
                override fun requestBodyStart(call: Call) {
                    super.requestBodyStart(call)
                    logEvent("requestBodyStart")

                    callRecords[call]?.requestBodyStart = System.currentTimeMillis()
                }

                override fun requestHeadersEnd(call: Call, request: Request) {
                    super.requestHeadersEnd(call, request)
                    logEvent("requestHeadersEnd")

                    callRecords[call]?.requestHeaderEndTime = System.currentTimeMillis()
                }

                override fun requestHeadersStart(call: Call) {
                    super.requestHeadersStart(call)
                    logEvent("requestHeadersStart")

                    callRecords[call]?.requestHeaderStartTime = System.currentTimeMillis()
                }

                override fun responseBodyEnd(call: Call, byteCount: Long) {
                    super.responseBodyEnd(call, byteCount)
                    logEvent("responseBodyEnd")
                }

                override fun responseBodyStart(call: Call) {
                    super.responseBodyStart(call)
                    logEvent("responseBodyStart")

                    callRecords[call]?.responseBodyStart = System.currentTimeMillis()
                }

                override fun responseHeadersEnd(call: Call, response: Response) {
                    super.responseHeadersEnd(call, response)
                    logEvent("responseHeadersEnd")

                    callRecords[call]?.responseHeaderEndTime = System.currentTimeMillis()
                }

                override fun responseHeadersStart(call: Call) {
                    super.responseHeadersStart(call)
                    logEvent("responseHeadersStart")

                    callRecords[call]?.responseHeaderStartTime = System.currentTimeMillis()
                }
            })
            .build()
    }

    override fun initViews() {
        // Eight fixed targets, each with a URL, a flag and a display label. Only the two entries
        // labelled as POST pass false.
        val urls = listOf<UrlNeededInfo>(
            UrlNeededInfo("https://www.amazon.com", true, "https://www.amazon.com"),
            UrlNeededInfo("https://www.google.com", true, "https://www.google.com"),
            UrlNeededInfo("https://cdn.sample-app.example/cover/dc89dd90e1d3d8d599c39062784209ec185310.jpg", true, "test image 1"),
            UrlNeededInfo("https://file.sample-app.example/cover/4c6a40e31e45e369741401897b57ccf9513746.jpg", true, "test image 2"),
            UrlNeededInfo("https://api.sample-app.example/v1/user/app/config", true, "test api get 1"),
            UrlNeededInfo("https://api.sample-app.example/v2/user/common/recommends", true, "test api get 2"),
            UrlNeededInfo("https://api.sample-app.example/v1/user/quickLogin", false, "test api post 1"),
            UrlNeededInfo("https://api.sample-app.example/v1/user/google/pay/new", false, "test api post 2"),
        )

        // One client serves both coroutines, so every registered call goes through the same
        // listener and the same callRecords map.
        val okHttpClient = initOkHttpClient()
        // Both child coroutines run concurrently and are cancelled with lifecycleScope when the
        // activity is destroyed.
        lifecycleScope.launch {
            launch(block = LoadHeaderInfo(this@NetworkCheckActivity, okHttpClient))

            launch(block = ShowCheckResults(urls, this@NetworkCheckActivity, okHttpClient))
        }

    }

    /**
     * Runs on the IO dispatcher and sends a GET, or a POST with a JSON body of "{}". The returned
     * record is the same object the listener filled in. It is returned even when the request
     * throws, and its id is the call's hashCode.
     */
    internal suspend fun checkNetwork(okHttpClient: OkHttpClient, url: String, showUrl: String, isGet: Boolean): NetworkCheckInfo {
        return withContext(Dispatchers.IO) {
            val request = if (isGet) {
                Request.Builder().url(url).get().build()
            } else {
                Request.Builder()
                    .url(url)
                    .post(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), "{}"))
                    .build()
            }
            // This Call instance is the map key. The listener receives the same instance for each
            // event of this request.
            val call = okHttpClient.newCall(request)

            val info = NetworkCheckInfo(
                call.hashCode(),
                url = url,
                showUrl = showUrl
            )
            // This must come before execute(). Otherwise callStart and dnsStart would find no
            // entry and their timestamps would be lost.
            callRecords[call] = info

            try {
                // After a successful execute, the record's failed flag is simply whether the
                // response is 2xx.
                val response = call.execute()
                // A non-2xx response counts as failed even though the call completed. When
                // execute() throws, this line is skipped and failed keeps whatever callFailed
                // set.
                info.failed = !response.isSuccessful
            } catch (t: Throwable) {
                // The exception is only printed. Whether the record shows a failure depends on the
                // callFailed callback that ran before the throw.
                t.printStackTrace()
            }

            // Marks the end for every outcome. For example, with callStartTime at 1000 and this
            // call at 1350, the two fields are 350 ms apart.
            info.callEndTime = System.currentTimeMillis()

            return@withContext info
        }
    }

    /**
     * Asks api.ipify.org for the device's public address. It returns null on a non-2xx response or
     * any exception, and this call is never put in callRecords.
     */
    internal suspend fun getUserOutIp(okHttpClient: OkHttpClient): String? {
        return withContext(Dispatchers.IO) {
            var outIp: String? = null
            try {
                val outIpRequest = Request.Builder()
                    .url("https://api.ipify.org")
                    .get()
                    .build()
                val response = okHttpClient.newCall(outIpRequest).execute()
                if (response.isSuccessful) {
                    // string() reads the whole plain-text body and closes it. A missing body
                    // leaves outIp null.
                    outIp = response.body?.string()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            return@withContext outIp
        }
    }
}

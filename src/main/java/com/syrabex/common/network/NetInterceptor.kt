/*
 * Rewrites Retrofit calls whose service method carries RefactorNet. It merges the shared request
 * parameters, the URL query parameters and, for JSON POST bodies, the body's top-level fields into
 * one map. That map is serialized to JSON, run through the server encryptor and attached as the
 * params query parameter, under the fixed header set. Calls without the annotation go out
 * untouched.
 */
package com.syrabex.common.network

import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.syrabex.common.ext.GsonUtils
import com.syrabex.common.ext.toJson
import com.syrabex.libbase.server.ServerManager
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.system.SystemUtil
import com.syrabex.libservice.server.impl.RequestParams
import com.syrabex.libservice.utils.UserUtil
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation
import java.io.IOException

class NetInterceptor : Interceptor {

    /**
     * Built once per instance, with content-language rewritten on each annotated call; the whole
     * map replaces every header the request already had.
     */
    private val mHeaders: HashMap<String, String> = HashMap()

    init {
        mHeaders["User-Agent"] = SystemUtil.getUserAgent()
        mHeaders["Content-Type"] = "application/json"
        mHeaders["AppVersionCode"] = "${AppUtils.getAppVersionCode()}"
        mHeaders["AppVersionName"] = AppUtils.getAppVersionName()
        mHeaders["OsVersionCode"] = SystemUtil.getDeviceVersion()
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8, giving null for a missing
     * body or an IOException.
     */
    private fun bodyToString(request: RequestBody?): String? {
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return null
            return buffer.readUtf8()
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Copies each top-level key into a map, leaving the values as Gson JsonElement instances.
     */
    fun convertLoop(jsonObject: JsonObject): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        for (key in jsonObject.keySet()) {
            val value = jsonObject.get(key)
            map[key] = value
        }
        return map
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // Retrofit tags its requests with an Invocation; untagged requests leave method and
        // annotation null, so the else branch runs.
        var method = request.tag(Invocation::class.java)?.method()

        var annotation = method?.getAnnotation(RefactorNet::class.java)
        return if (annotation != null) {

            var language = LanguageUtil.getCurrentLanguage()
            mHeaders["content-language"] = language

            request = chain.request()
            var originalHttpUrl = request.url
            val httpM = request.method

            var data = mutableMapOf<String, Any?>()


            val jsonObject = RequestParams.getInstance().params

            val isLoggedIn = UserUtil.isLoggedIn()
            if (isLoggedIn) {
                // A token is added only for a logged-in user and never replaces one already
                // present.
                if (!jsonObject.containsKey("token")) {
                    RequestParams.getInstance().putParam("token", UserUtil.getToken2())
                }
            }
            RequestParams.getInstance().putParam(
                "timestamp",
                "" + System.currentTimeMillis()
            )
            // Later writes win: shared parameters first, then query parameters, then JSON body
            // fields, so URL id=1 with body id=2 ends as id 2.
            if (jsonObject.isNotEmpty()) {
                for ((key, value) in jsonObject) {
                    data[key] = value
                }
            }

            for (name in originalHttpUrl.queryParameterNames) {
                data[name] = originalHttpUrl.queryParameter(name)
            }

            val method = httpM

            // 只有post请求，封装在body
            if (method == "POST") {
                val requestBody = request.body

                // For application/json; charset=utf-8 the subtype is json, so the body is parsed;
                // form or multipart bodies are skipped.
                val subType = requestBody?.contentType()?.subtype

                // 只有json才获取原有参数并追加到Map中
                if ("json" == subType) {
                    val body = bodyToString(requestBody)
                    if (body != null) {
                        val originalJsonObject = GsonUtils.INSTANCE
                            .fromJson(body, JsonObject::class.java)
                        for (key in originalJsonObject.keySet()) {
                            data[key] = originalJsonObject.get(key)
                        }
                    }
                }
            }

            val json = data.toJson()


            val origin = ServerManager.get().serverEncrypt.encrypt(json)

            val builder = originalHttpUrl.newBuilder().setQueryParameter("params", origin).build()


            // newBuilder keeps the method and body; setQueryParameter replaces any existing params
            // value but keeps other query parameters.
            request = request
                .newBuilder()
                .headers(mHeaders.toHeaders())
                .url(builder)
                .build()


            return chain.proceed(
                request
            )
        } else {
            chain.proceed(request)
        }

    }

}

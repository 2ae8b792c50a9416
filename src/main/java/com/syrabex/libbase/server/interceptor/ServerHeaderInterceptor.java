/*
 * Adds a fixed set of client headers to every outgoing request: user agent, JSON content type, app
 * version code and name, OS version and language. The values are captured once in the constructor,
 * and only the language can be refreshed later.
 */
package com.syrabex.libbase.server.interceptor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.system.SystemUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServerHeaderInterceptor implements Interceptor {

    private final Map<String, String> mHeaders = new HashMap<>();

    public ServerHeaderInterceptor() {
        mHeaders.put("User-Agent", SystemUtil.getUserAgent());
        mHeaders.put("Content-Type", "application/json");
        mHeaders.put("AppVersionCode", String.valueOf(AppUtils.getAppVersionCode()));
        mHeaders.put("AppVersionName", AppUtils.getAppVersionName());
        mHeaders.put("OsVersionCode", SystemUtil.getDeviceVersion());
        // Seeds content-language so the very first request already carries it.
        updateLanguage();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
            // addHeader appends rather than replaces, so a header the request already sets is sent
            // with both values.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        request = builder.build();
        return chain.proceed(request);
    }

    public void updateLanguage() {
        // Replaces the map entry, so requests issued after this call carry the new language.
        mHeaders.put("content-language", LanguageUtil.getCurrentLanguage());
    }

}

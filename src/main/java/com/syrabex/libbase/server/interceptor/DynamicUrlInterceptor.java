/*
 * Retries a failed call once against a fallback host when proceeding throws a network-level
 * exception. This happens only while the application's isTrackEnabled flag is set; otherwise
 * requests pass through unchanged. The retry keeps the original method, headers, body, scheme,
 * path and query, and swaps only the host and port.
 */
package com.syrabex.libbase.server.interceptor;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.application.BaseApplication;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

public class DynamicUrlInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The flag is read on every request, so toggling it affects later calls without rebuilding
        // the client.
        if (!BaseApplication.getInstance().isTrackEnabled()) {
            return chain.proceed(request);
        }
        Response proceed;
        try {
            proceed = chain.proceed(request);
        } catch (Exception e) {
            // 以下网络类异常时改用备用域名重新请求
            if (e instanceof ConnectException || e instanceof HttpException ||
                    e instanceof UnknownHostException || e instanceof SSLException) {
                // 1. 获取原始的URL
                HttpUrl originalUrl = request.url();

                // 2. 创建新的 Request.Builder
                Request.Builder builder = request.newBuilder();

                // 3. 解析备用 BaseUrl，用它的 host 和 port 替换原请求的
                HttpUrl baseUrl = HttpUrl.parse("https://api.fallback.example");


                // 4. 修改 Request
                Request newRequest = builder.url(originalUrl.newBuilder()
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build()).build();
                // 5. 重新发起请求
                proceed = chain.proceed(newRequest);
            } else {
                // 如果不是网络异常，则直接抛出原异常
                throw e;
            }
        }
        // If the retried call throws too, that exception reaches the caller; there is no second
        // fallback.
        return proceed;
    }
}

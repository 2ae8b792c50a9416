package com.syrabex.libbase.server;

import androidx.annotation.NonNull;

import com.syrabex.common.interfaces.NetHelper;
import com.syrabex.common.utils.ExtensionLoader;
import com.syrabex.libbase.server.interceptor.DynamicTimeoutInterceptor;
import com.syrabex.libbase.server.interceptor.DynamicUrlInterceptor;
import com.syrabex.libbase.server.interceptor.ServerHeaderInterceptor;
import com.syrabex.libbase.server.interfaces.IServerConfig;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;
import com.syrabex.libbase.utils.gson.GsonUtil;

import java.net.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求的公共配置：由 BaseApplication 传入服务器配置和加密方式，创建全局共用的 Retrofit
 */
public class ServerManager {

    private static volatile ServerManager instance;

    private IServerConfig serverConfig;
    private IServerEncrypt serverEncrypt;
    private ServerHeaderInterceptor headerInterceptor;
    private Retrofit retrofit;

    public static ServerManager get() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    private ServerManager() {
    }

    public void init(@NonNull IServerConfig serverConfig, @NonNull IServerEncrypt serverEncrypt) {
        this.serverConfig = serverConfig;
        this.serverEncrypt = serverEncrypt;
        this.headerInterceptor = new ServerHeaderInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(new DynamicTimeoutInterceptor())
                .addInterceptor(new DynamicUrlInterceptor());
        // @RefactorNet 接口的参数由 common 模块提供的拦截器加密
        NetHelper netHelper = ExtensionLoader.loadSingletonService(NetHelper.class);
        if (netHelper != null) {
            builder.addInterceptor(netHelper.netInterceptor());
        }
        // 不允许抓包时不走系统代理
        if (!serverConfig.enablePacketCapture()) {
            builder.proxy(Proxy.NO_PROXY);
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(serverConfig.getUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public IServerConfig getServerConfig() {
        return serverConfig;
    }

    public IServerEncrypt getServerEncrypt() {
        return serverEncrypt;
    }

    /**
     * 切换语言后更新请求头
     */
    public void updateHeadParams() {
        if (headerInterceptor != null) {
            headerInterceptor.updateLanguage();
        }
    }
}

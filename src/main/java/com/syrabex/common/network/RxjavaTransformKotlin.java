/*
 * Lazily creates a single instance of a BaseServerApi subclass bound to ServiceApi. It exposes the
 * base class's applySchedulerWithoutScheduler transformer, which turns a stream of ServerResult<T>
 * into a stream of T.
 */
package com.syrabex.common.network;

import com.syrabex.libservice.server.api.ServiceApi;
import com.syrabex.libservice.server.impl.bean.ServerResult;
import com.syrabex.libservice.server.impl.BaseServerApi;

import io.reactivex.ObservableTransformer;

public class RxjavaTransformKotlin extends BaseServerApi<ServiceApi> {
    private static volatile RxjavaTransformKotlin instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized RxjavaTransformKotlin getInstance() {
        if (instance == null) {
            instance = new RxjavaTransformKotlin();
        }
        return instance;
    }

    private RxjavaTransformKotlin() {}

    public <T> ObservableTransformer<ServerResult<T>, T> applySchedulerProcess() {
        return applySchedulerWithoutScheduler();
    }

    @Override
    protected Class<ServiceApi> createApi() {
        return ServiceApi.class;
    }
}

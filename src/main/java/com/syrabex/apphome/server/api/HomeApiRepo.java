/*
 * Wraps HomeApi so callers pass request objects and get back unwrapped results on the repository's
 * schedulers. Each public method builds the "params" string from its request, calls the matching
 * endpoint, and applies applyScheduler(). The return types show that this transformer turns each
 * ServerResult<T> stream into a T stream. One shared instance is reached through get().
 */
package com.syrabex.apphome.server.api;

import com.syrabex.apphome.server.request.SystemDialogListSignRequest;
import com.syrabex.apphome.server.result.HomeSystemDialogItemBean;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import io.reactivex.Observable;

import java.util.List;

public class HomeApiRepo extends BaseServerApi<HomeApi> {

    /**
     * Holder-class singleton: Inner is initialised, and the instance created, on the first call,
     * and the JVM's class initialisation makes that happen once.
     */
    public static HomeApiRepo get() {
        return HomeApiRepo.Inner.INSTANCE;
    }

    /**
     * Names HomeApi as the Retrofit interface this repository's base class works with.
     */
    @Override
    protected Class<HomeApi> createApi() {
        return HomeApi.class;
    }

    /**
     * 访客列表
     */
    public Observable<ListResult<RelationBean>> requestVisitorList(RelationRequest request) {
        // createParams yields the params string asynchronously, so the request is sent only when
        // it arrives. A failure there ends the stream before the endpoint is called.
        return createParams(request)
                .flatMap(mApi::requestVisitorList)
                .compose(applyScheduler());
    }

    /**
     * 用户关系列表
     */
    public Observable<ListResult<RelationBean>> requestRelationList(RelationRequest request) {
        return createParams(request)
                .flatMap(mApi::requestRelationList)
                .compose(applyScheduler());
    }

    /**
     * 修改用户关系
     */
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {
        return createParams(request)
                .flatMap(mApi::updateRelation)
                .compose(applyScheduler());
    }

    /**
     * 获取系统对话框列表
     */
    public Observable<List<HomeSystemDialogItemBean>> requestSystemDialogList() {
        // This call has no request object, so the no-argument createParams builds the params
        // string.
        return createParams()
                .flatMap(mApi::requestSystemDialogList)
                .compose(applyScheduler());
    }

    /**
     * 签置系统对话框列表
     */
    public Observable<NullResult> signSystemDialogList(SystemDialogListSignRequest request) {
        return createParams(request)
                .flatMap(mApi::signSystemDialogList)
                .compose(applyScheduler());
    }

    /**
     * Held in a nested class so the instance is not created until get() first touches it.
     */
    static class Inner {
        static HomeApiRepo INSTANCE = new HomeApiRepo();
    }

}

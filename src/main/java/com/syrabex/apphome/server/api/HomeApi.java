/*
 * Declares the Retrofit endpoints for the visitor list, the relation list, relation updates, and
 * the system dialog list and its sign call. Each method takes one "params" query string, which
 * HomeApiRepo builds from a request object. Each response comes wrapped in a ServerResult.
 */
package com.syrabex.apphome.server.api;

import com.syrabex.apphome.server.result.HomeSystemDialogItemBean;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

public interface HomeApi {
    @GET("/v1/user/access")
    Observable<ServerResult<ListResult<RelationBean>>> requestVisitorList(@Query("params") String params);

    @GET("/v1/user/relation")
    Observable<ServerResult<ListResult<RelationBean>>> requestRelationList(@Query("params") String params);

    /**
     * Uses the same path as the relation GET above, so only the HTTP verb separates reading
     * relations from changing them.
     */
    @PUT("/v1/user/relation")
    Observable<ServerResult<NullResult>> updateRelation(@Query("params") String params);

    /**
     * Unlike the two relation calls, this one yields a plain List inside ServerResult rather than
     * a ListResult.
     */
    @GET("/v2/user/app/systemTop")
    Observable<ServerResult<List<HomeSystemDialogItemBean>>> requestSystemDialogList(@Query("params") String params);

    @POST("/v2/user/app/signSystemTop")
    Observable<ServerResult<NullResult>> signSystemDialogList(@Query("params") String params);
}

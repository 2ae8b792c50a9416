package com.syrabex.apphome.server.api;

import com.syrabex.apphome.server.result.HomeSystemDialogItemBean;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import e9.f_2;
import e9.o_2;
import e9.p_2;
import e9.t_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each endpoint takes its arguments as one serialized query value named "params" and returns a
 * server envelope that the repository unwraps.
 */
public interface HomeApi {
    @f_2("/v1/user/access")
    Observable<ServerResult<ListResult<RelationBean>>> requestVisitorList(@t_2("params") String params);

    @f_2("/v1/user/relation")
    Observable<ServerResult<ListResult<RelationBean>>> requestRelationList(@t_2("params") String params);

    /**
     * Reads and updates of relations share one path and differ only by the HTTP method annotation.
     */
    @p_2("/v1/user/relation")
    Observable<ServerResult<NullResult>> updateRelation(@t_2("params") String params);

    @f_2("/v2/user/app/systemTop")
    Observable<ServerResult<List<HomeSystemDialogItemBean>>> requestSystemDialogList(@t_2("params") String params);

    @o_2("/v2/user/app/signSystemTop")
    Observable<ServerResult<NullResult>> signSystemDialogList(@t_2("params") String params);
}

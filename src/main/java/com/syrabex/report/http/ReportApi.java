package com.syrabex.report.http;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

//举报api
public interface ReportApi {

    //举报/反馈
    @POST("/v1/user/feedback")
    Observable<ServerResult<NullResult>> feedBack(@Query("params") String params);

}

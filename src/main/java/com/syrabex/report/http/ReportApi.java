package com.syrabex.report.http;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import e9.o_2;
import e9.t_2;

import io.reactivex.Observable;

//举报api
public interface ReportApi {

    //举报/反馈
    @o_2("/v1/user/feedback")
    Observable<ServerResult<NullResult>> feedBack(@t_2("params") String params);

}

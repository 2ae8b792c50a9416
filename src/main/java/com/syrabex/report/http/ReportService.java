/*
 * Sends user feedback to the server: sendFeedBack builds request parameters, posts them through
 * the ReportApi interface named by createApi(), and returns the transformed result stream.
 */
package com.syrabex.report.http;

import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.report.request.FeedBackRequest;

import io.reactivex.Observable;

//举报服务
public class ReportService extends BaseServerApi<ReportApi> {

    public static ReportService getInstance(){
        return SingleTonHolder.mInstance;
    }

    static class SingleTonHolder{
        static ReportService mInstance = new ReportService();
    }

    @Override
    protected Class<ReportApi> createApi() {
        return ReportApi.class;
    }


    //举报/反馈
    public Observable<NullResult> sendFeedBack(FeedBackRequest request){
        // compose(applyScheduler()) must turn the ServerResult stream from feedBack into the
        // NullResult stream this method returns.
        return createParams(request)
                .flatMap(mApi::feedBack)
                .compose(applyScheduler());
    }

}

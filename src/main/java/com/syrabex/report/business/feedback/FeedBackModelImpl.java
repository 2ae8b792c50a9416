/*
 * Sends a feedback request through the ReportService singleton and returns its Observable
 * unchanged, for the presenter to schedule and subscribe.
 */
package com.syrabex.report.business.feedback;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.report.http.ReportService;
import com.syrabex.report.request.FeedBackRequest;

import io.reactivex.Observable;

public class FeedBackModelImpl implements FeedBackContract.FeedBackModel {

    @Override
    public Observable<NullResult> sendFeedback(FeedBackRequest request) {
        return ReportService.getInstance().sendFeedBack(request);
    }
}

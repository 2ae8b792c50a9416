/*
 * Declares the view callbacks the feedback presenter drives and the model call that sends a
 * FeedBackRequest and returns an Observable of NullResult.
 */
package com.syrabex.report.business.feedback;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.report.request.FeedBackRequest;

import io.reactivex.Observable;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

public interface FeedBackContract {

    interface FeedBackView extends BaseView2 {
        void showLoading();

        void showError(Throwable error);

        /**
         * Returns the feedback text that the presenter puts into the request.
         */
        String getContent();

        void onUploadFinished();

        void dismissLoadingDialog();

        void onSubmitSuccess();
    }

    interface FeedBackModel extends ModelContract {

        Observable<NullResult> sendFeedback(FeedBackRequest request);
    }
}

package com.syrabex.libservice.mvp.contract;

import app.base.mvp.BaseView2;

/**
 * Contract of the sign-up avatar page (CompleteHeadActivity): the page sends the completed
 * profile through CompleteInfoPresenter and moves on once the server has taken it.
 */
public interface CompleteInfoContract {

    interface CompleteInfoView extends BaseView2 {
        /**
         * Server path of the uploaded avatar, or null before an upload.
         */
        String getHeadUrl();

        void onCompleteInfoSuccess();
    }
}

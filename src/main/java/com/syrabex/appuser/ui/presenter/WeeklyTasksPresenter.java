/*
 * Loads weekly tasks of a given type through the model and passes the result to the view, or shows
 * the error message as a toast. The request is bound to the presenter lifecycle and shows no
 * loading indicator.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.request.WeeklyTasksRequest;
import com.syrabex.appuser.server.result.WeeklyTasksResult;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.contract.WeeklyTasksContract;

import app.datasource.WeeklyTaskApiImpl;

public class WeeklyTasksPresenter extends BasePresenter<WeeklyTasksContract.View2,WeeklyTasksContract.Api> {

    public WeeklyTasksPresenter(WeeklyTasksContract.View2 view) {
        super(view, new WeeklyTaskApiImpl());
    }

    public WeeklyTasksPresenter(WeeklyTasksContract.View2 view, WeeklyTasksContract.Api api) {
        super(view, api);
    }


    @SuppressLint("CheckResult")
    public void requestWeeklyTasks(int type){
        // The type is passed to the request as given, with no check.
        WeeklyTasksRequest request = new WeeklyTasksRequest(type);
        getModel().getWeeklyTasks(request).compose(bindLifecycle()).subscribe(this::onWeeklyTasksSuccess,this::onWeeklyTasksError);
    }

    private void onWeeklyTasksSuccess(WeeklyTasksResult result) throws Exception {
        getView().requestWeeklyTasksSuccess(result);
    }

    private void onWeeklyTasksError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}

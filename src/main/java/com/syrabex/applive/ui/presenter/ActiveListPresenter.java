/*
 * Asks the model for the active-call list, binds the request to the presenter's lifecycle and
 * passes the list straight to the view. Errors are swallowed, so on failure the view receives
 * nothing.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;

import java.util.List;

import app.presenter.ActiveListContract;
import party.ActiveListModel;

/**
 * <pre>
 *     desc   : 活动列表
 * </pre>
 */
public class ActiveListPresenter extends BasePresenter<ActiveListContract.ActiveListView, ActiveListContract.ActiveListApi> {


    public ActiveListPresenter(ActiveListContract.ActiveListView view) {
        super(view, new ActiveListModel());
    }

    @SuppressLint("CheckResult")
    public void loadActiveList(){
        // Results arrive only while the lifecycle binding allows, and the raw list is forwarded
        // unchanged.
        getModel().loadActiveCalls()
                .compose(bindToLifecycle())
                .subscribe(this::showActiveList, ActiveListPresenter::onError);
    }

    private void showActiveList(List activeList) throws Exception {
        getView().iViewActiveList(activeList);
    }

    // 加载失败时不做处理
    private static void onError(Throwable e) throws Exception {

    }
}

package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.request.ReportPostRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.datasource.ReportPostDataSource;
import contract.ReportContract;

import java.util.List;

/**
 * Presenter of the legacy report screen: once the photos are uploaded, sends the reason, the text
 * and the photo URLs about the reported user or post.
 */
public class ReportPresenter extends BasePresenter<ReportContract.ReportView, ReportContract.ReportModel> {

    public ReportPresenter(ReportContract.ReportView view) {
        this(view, new ReportPostDataSource());
    }

    public ReportPresenter(ReportContract.ReportView view, ReportContract.ReportModel model) {
        super(view, model);
    }

    /**
     * The activity shows the loading dialog before uploading; it is hidden when the request ends.
     */
    @SuppressLint("CheckResult")
    public void submitReport(List<String> photoUrls) {
        ReportPostRequest request = new ReportPostRequest(
                NumberUtil.parseLong(getView().getOtherId()),
                getView().getPostId(),
                NumberUtil.parseInt(getView().getReportType()),
                getView().getReportContent(),
                GsonUtil.toJson(photoUrls));
        getModel().reportPost(request)
                .compose(bindToLifecycle())
                .doFinally(this::hideLoading)
                .subscribe(this::onReportSuccess, this::onReportError);
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onReportSuccess(NullResult result) throws Exception {
        getView().showSuccessDialog();
    }

    private void onReportError(Throwable throwable) throws Exception {
        getView().showError(throwable);
    }
}

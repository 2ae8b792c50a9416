/*
 * Signs the user out and uploads collected log files, reporting each outcome to a simple action
 * view. logout clears stored keys first, then calls the model's action request. Its loading
 * indicator is hidden in doFinally whether the request succeeds or fails. uploadLogs gathers log
 * files, skips the upload when there are none, and maps success or failure to string resources.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.helper.logs.LogCollector;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.utils.HawkUtil;

import java.util.List;

import app.contract.SimpleActionContract;

import app.datasource.AccountApiImpl;

public class LogoutPresenter2 extends BasePresenter<SimpleActionContract.SimpleActionView, SimpleActionContract.SimpleActionModel> {


    public LogoutPresenter2(SimpleActionContract.SimpleActionView view) {
        this(view, new AccountApiImpl());
    }

    /**
     * Lets a caller supply a different model instead of AccountApiImpl.
     */
    public LogoutPresenter2(SimpleActionContract.SimpleActionView view, SimpleActionContract.SimpleActionModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void logout() {
        // Clear local data.
        HawkUtil.delete("tagHawkScreenPassword");
        KVUtil.delete("tagLiveMatchCard");
        KVUtil.delete("tagHawkUserBean");
        KVUtil.deleteUser("callDiscountCardShown");


        // Local keys are deleted before the request is sent, so they stay cleared even if the
        // server call fails.
        getView().iBaseViewShowLoading();

        getModel().requestAction().compose(getLifecycleTransformer())
                .doFinally(() -> hideLoadingAfterLogout())
                .subscribe(result -> onLogoutSuccess(result), e -> onLogoutError(e));
    }

    @SuppressLint("CheckResult")
    public void uploadLogs() {

        List<UploadFile> logs = new LogCollector().collectLogFiles();
        // With no logs the view gets the empty message and no loading indicator is shown, so
        // nothing needs hiding.
        if (logs.isEmpty()) {
            getView().showActionResult(R.string.log_upload_empty);
            return;
        }

        getView().iBaseViewShowLoading();

        // Only finished upload results reach the success callback. Any error shows the failure
        // string rather than the exception message.
        UploadManager.getInstance().uploadAll(logs)
                .filter(UploadResult::isDone)
                .doFinally(() -> hideLoadingAfterUpload())
                .subscribe(result -> onUploadLogsSuccess(result), e -> onUploadLogsError(e));
    }

    private void hideLoadingAfterLogout() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onLogoutSuccess(NullResult result) throws Exception {
        // On success the model handles the result before the view is told to proceed.
        getModel().handleActionResult();
        getView().showActionLoading();
    }

    private void onLogoutError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void hideLoadingAfterUpload() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onUploadLogsSuccess(UploadResult result) throws Exception {
        getView().showActionResult(R.string.log_upload_success);
    }

    private void onUploadLogsError(Throwable e) throws Exception {
        getView().showActionResult(R.string.log_upload_fail);
    }

}

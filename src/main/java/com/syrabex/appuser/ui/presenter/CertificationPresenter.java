/*
 * Submits the user's certification photo: the view supplies a local path and a URL, the model
 * saves them, and the view then gets a loading state followed by a success or an error callback.
 * The one-argument constructor uses the API-backed model, and the second constructor accepts any
 * model.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.request.UserPhotoRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.UserPhotoSaveContract;

import app.datasource.UserPhotoApiImpl;

public class CertificationPresenter extends BasePresenter<UserPhotoSaveContract.UserPhotoSaveView, UserPhotoSaveContract.UserPhotoSaveModel> {

    public CertificationPresenter(UserPhotoSaveContract.UserPhotoSaveView view) {
        this(view, new UserPhotoApiImpl());
    }

    public CertificationPresenter(UserPhotoSaveContract.UserPhotoSaveView view, UserPhotoSaveContract.UserPhotoSaveModel model) {
        super(view, model);
    }

    public void submitCertification() {
        // Loading is shown before the request is built, and doFinally hides it after success,
        // after an error or on lifecycle disposal.
        getView().iBaseViewShowLoading();
        UserPhotoRequest request = new UserPhotoRequest(getView().getPhotoPath(),
                getView().getPhotoUrl());
        getModel()
                .saveUserPhoto(request)
                .compose(bindToLifecycle())
                .doFinally(this::hideCertificationLoading)
                .subscribe(this::onCertificationSubmitted, this::onCertificationError);
    }

    private void hideCertificationLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onCertificationSubmitted(NullResult result) throws Exception {
        // The "certification" event is logged only when getSex2() returns 1, but the view is told
        // of success either way.
        if (UserUtil.getSex2() == 1) {
            EventTracker.getInstance().logEvent("certification");
        }
        getView().showSaveSuccess();
    }

    private void onCertificationError(Throwable throwable) throws Exception {
        getView().showSaveError(throwable);
    }
}

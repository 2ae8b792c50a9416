/*
 * Three photo actions, each building a request and calling a different model method. Both support
 * actions report success through showSupportSuccess and errors through showPaidPhotoError.
 * payForPhoto queries a cost and shows it. Its error handler splits ServerException codes: two
 * specific codes go to showCancelSuccess, and every other error goes to showSupportError. None of
 * these calls shows or hides loading.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

import app.contract.PhotoSupportContract;
import app.datasource.PhotoPaymentDataSource;

public class PhotoSupportPresenter extends BasePresenter<PhotoSupportContract.PhotoSupportView, PhotoSupportContract.PhotoSupportModel> {

    public PhotoSupportPresenter(PhotoSupportContract.PhotoSupportView baseView, PhotoSupportContract.PhotoSupportModel model) {
        super(baseView, model);
    }

    /**
     * Delegates to the two-argument constructor with PhotoPaymentDataSource as the default model.
     */
    public PhotoSupportPresenter(PhotoSupportContract.PhotoSupportView baseView) {
        this(baseView, new PhotoPaymentDataSource());
    }

    /**
     * Support level 1 goes through supportPhoto; success calls showSupportSuccess.
     */
    public void supportPhotoBasic(long userId, String albumId) {
        PhotoSupportRequest request = new PhotoSupportRequest(userId, albumId, PhotoSupportRequest.TYPE_SUPPORT);
        getModel().supportPhoto(request)
                .compose(bindToLifecycle())
                .subscribe(this::onBasicSupportSuccess, (Throwable throwable) -> onBasicSupportError(throwable));
    }

    private void onBasicSupportSuccess(NullResult result) throws Exception {
        getView().showSupportSuccess();
    }

    private void onBasicSupportError(Throwable throwable) throws Exception {
        getView().showPaidPhotoError(throwable);
    }

    public void supportPhotoPremium(long userId, String albumId) {
        // This path builds its request with TYPE_DISAGREE and calls cancelPhotoSupport. Its
        // success and error callbacks are the same view calls as the basic path.
        PhotoSupportRequest request = new PhotoSupportRequest(userId, albumId, PhotoSupportRequest.TYPE_DISAGREE);
        getModel().cancelPhotoSupport(request)
                .compose(bindToLifecycle())
                .subscribe(this::onPremiumSupportSuccess, (Throwable throwable) -> onPremiumSupportError(throwable));
    }

    private void onPremiumSupportSuccess(NullResult result) throws Exception {
        getView().showSupportSuccess();
    }

    private void onPremiumSupportError(Throwable throwable) throws Exception {
        getView().showPaidPhotoError(throwable);
    }

    public void payForPhoto(long userId, String albumId) {
        PaidPhotoRequest request = new PaidPhotoRequest(userId, albumId);
        // This only asks for the cost of the paid photo; the resulting CostResultBean is handed to
        // showPhotoCost.
        getModel().queryPaidPhotoCost(request)
                .compose(bindToLifecycle())
                .subscribe(this::onPaidPhotoSuccess, (Throwable throwable) -> onPaidPhotoError(throwable));
    }

    private void onPaidPhotoSuccess(CostResultBean data) throws Exception {
        getView().showPhotoCost(data);
    }

    private void onPaidPhotoError(Throwable throwable) throws Exception {
        // 这两个服务器错误码单独交给界面处理
        if (throwable instanceof ServerException) {
            ServerException coreException = (ServerException) throwable;
            // Only a ServerException carrying exactly one of these two codes reaches
            // showCancelSuccess, and the early return keeps showSupportError from also firing.
            if (coreException.getErrorCode() == 1000156 || coreException.getErrorCode() == 1000124) {
                getView().showCancelSuccess();
                return;
            }
        }

        // This covers non-server errors too, such as network failures, and server errors with any
        // other code.
        getView().showSupportError(throwable);
    }
}

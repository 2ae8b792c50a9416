/*
 * Handles photo payment and support actions against the model and routes each result to a view
 * callback. requestPaidPhoto asks for a photo's cost using the view's price and id.
 * requestFreePhotoSupport sends a support-type request through supportPhoto.
 * requestPaidPhotoSupport sends a disagree-type request through cancelPhotoSupport. Each chain is
 * bound to the presenter lifecycle, and none shows a loading indicator.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

import app.contract.PaidPhotoContract;

import app.datasource.PhotoSupportDataSource;

public class PhotoSupportPresenter2 extends BasePresenter<PaidPhotoContract.PaidPhotoView, PaidPhotoContract.PaidPhotoModel> {

    public PhotoSupportPresenter2(PaidPhotoContract.PaidPhotoView view) {
        super ( view,new PhotoSupportDataSource () );
    }

    public void requestPaidPhoto() {
        // Price and photo id are read from the view at call time.
        PaidPhotoRequest paidPhotoRequest=new PaidPhotoRequest(getView().getPhotoPrice(),getView().getPhotoId());
        getModel().queryPaidPhotoCost(paidPhotoRequest)
                .compose( bindLifecycle() )
                .subscribe(this::onPaidPhotoSuccess , this::handlePhotoSupportError);

    }

    public void requestFreePhotoSupport() {
        PhotoSupportRequest photoSupportRequest=new PhotoSupportRequest(getView().getUserId(),getView().getPhotoId(),PhotoSupportRequest.TYPE_SUPPORT);
        getModel().supportPhoto(photoSupportRequest)
                .compose( this.bindLifecycle() )
                .subscribe(this::onFreePhotoSupportSuccess ,this::onFreePhotoSupportError);
    }

    public void requestPaidPhotoSupport() {
        // Uses TYPE_DISAGREE with cancelPhotoSupport, whereas requestFreePhotoSupport pairs
        // TYPE_SUPPORT with supportPhoto.
        PhotoSupportRequest photoSupportRequest=new PhotoSupportRequest(getView().getUserId(),getView().getPhotoId(),PhotoSupportRequest.TYPE_DISAGREE);
        getModel().cancelPhotoSupport(photoSupportRequest)
                .compose( bindLifecycle() )
                .subscribe(this::onPaidPhotoSupportSuccess, this::onPaidPhotoSupportError  );
    }

    private void onPaidPhotoSuccess(CostResultBean costResult) throws Exception {
        getView().showPhotoCost(costResult);
    }

    // Two server error codes get their own view callback instead of the generic error.
    private void handlePhotoSupportError(Throwable e) throws Exception {
        // The instanceof check comes first, so the casts run only for a ServerException; any other
        // throwable, or any other code, goes to showSupportError.
        if(e instanceof ServerException && ((((ServerException) e).getErrorCode())==1000156
        ||((ServerException) e).getErrorCode()==1000124)){
            getView().showCancelSuccess();
        }else {
            getView().showSupportError(e);
        }

    }

    private void onFreePhotoSupportSuccess(NullResult result) throws Exception {
        getView().showSupportSuccess();
    }

    private void onFreePhotoSupportError(Throwable e) throws Exception {
        // Support errors go to showPaidPhotoError rather than showSupportError.
        getView().showPaidPhotoError(e);
    }

    private void onPaidPhotoSupportSuccess(NullResult result) throws Exception {
        // Both support requests report success through the same showSupportSuccess callback.
        getView().showSupportSuccess();
    }

    private void onPaidPhotoSupportError(Throwable e) throws Exception {
        getView().showPaidPhotoError(e);
    }

}

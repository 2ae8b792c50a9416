/*
 * Declares the same three model calls and the same seven display callbacks as PaidPhotoContract,
 * with identical signatures, but its view does not supply the photo id, price or user id. Cost
 * queries use PaidPhotoRequest while support and cancel share PhotoSupportRequest.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

public interface PhotoSupportContract {

    interface PhotoSupportModel extends ModelContract {
        io.reactivex.Observable<CostResultBean> queryPaidPhotoCost(PaidPhotoRequest request);
        io.reactivex.Observable<NullResult> supportPhoto(PhotoSupportRequest request);
        io.reactivex.Observable<NullResult> cancelPhotoSupport(PhotoSupportRequest request);
    }

    interface PhotoSupportView extends BaseView2 {
        void showPhotoCost(CostResultBean result);
        void showSupportLoading();
        void showSupportError(Throwable error);
        void showSupportSuccess();
        void showCancelSuccess();
        void showCancelError(Throwable error);
        void showPaidPhotoError(Throwable error);
    }
}

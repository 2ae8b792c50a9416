/*
 * Pairs a model that prices a paid photo and supports or cancels support for it with a view that
 * supplies the photo id, price and user id and shows the cost, loading, successes and errors.
 * Support and cancel both take a PhotoSupportRequest and emit NullResult, and each outcome, plus a
 * general paid-photo error, has its own callback.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

public interface PaidPhotoContract {

    interface PaidPhotoModel extends ModelContract {
        io.reactivex.Observable<CostResultBean> queryPaidPhotoCost(PaidPhotoRequest request);
        io.reactivex.Observable<NullResult> supportPhoto(PhotoSupportRequest request);
        io.reactivex.Observable<NullResult> cancelPhotoSupport(PhotoSupportRequest request);
    }

    interface PaidPhotoView extends BaseView2 {
        String getPhotoId();
        long getPhotoPrice();
        long getUserId();

        void showPhotoCost(CostResultBean result);
        void showSupportLoading();
        void showSupportError(Throwable error);
        void showSupportSuccess();
        void showCancelSuccess();
        void showCancelError(Throwable error);
        void showPaidPhotoError(Throwable error);
    }
}

/*
 * Backs the photo support model of its contract over the user API repository. Support requests are
 * passed unchanged to the repository's supportPhoto call, and its observable of an empty result is
 * returned as is, with no caching or transformation. The cost query takes a paid photo request.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

import app.contract.PhotoSupportContract;
import io.reactivex.Observable;

public class PhotoPaymentDataSource implements PhotoSupportContract.PhotoSupportModel {
    @Override
    public Observable<CostResultBean> queryPaidPhotoCost(PaidPhotoRequest request) {
        return null;
    }

    @Override
    public Observable<NullResult> supportPhoto(PhotoSupportRequest request) {
        return UserApiRepo.get().supportPhoto(request);
    }

    @Override
    public Observable<NullResult> cancelPhotoSupport(PhotoSupportRequest request) {
        return UserApiRepo.get().supportPhoto(request);
    }
}

/*
 * Implements the paid photo model of its contract over the user API repository. Photo support
 * requests are passed unchanged to the repository's supportPhoto call, and its observable of an
 * empty result is returned as is. The cost query takes a paid photo request.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PaidPhotoRequest;

import app.contract.PaidPhotoContract;
import io.reactivex.Observable;

public class PhotoSupportDataSource implements PaidPhotoContract.PaidPhotoModel {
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

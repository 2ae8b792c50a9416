/*
 * Adapts the premium photo model to the info API repository. Listing, querying, uploading and
 * deleting each map to one repository call, with the caller's request passed through and the
 * repository observable returned directly.
 */
package app.datasource;

import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;

import java.util.List;

import app.contract.PhotoPremiumContract;
import io.reactivex.Observable;

public class UserPhotoDataSource implements PhotoPremiumContract.PhotoPremiumModel {

    @Override
    public Observable<List<UserPhotoBean>> queryPremiumPhotoList(UserPhotoQueryRequest request) {
        return InfoApiRepo.get().requestUserPhotoPremiumList(request);
    }

    @Override
    public Observable<List<UserPhotoBean>> queryPremiumPhotos(UserPhotoQueryRequest request) {
        // Uses the specific-user variant of the premium list request, whereas
        // queryPremiumPhotoList calls the general premium list; both take the same query request
        // type.
        return InfoApiRepo.get().requestSpecificUserPhotoPremiumList(request);
    }

    @Override
    public Observable<UserPhotoBean> uploadPremiumPhoto(PhotoUploadRequest request) {
        return InfoApiRepo.get().uploadUserPhoto(request);
    }

    @Override
    public Observable<NullResult> deletePremiumPhoto(UserPhotoDeleteRequest request) {
        return InfoApiRepo.get().deleteUserPhoto(request);
    }
}

/*
 * Serves the show-photo contract by delegating to the user API repository. Uploads pass the upload
 * request to showPhotoUpload and yield an empty result, while listing calls myPhoto with no
 * arguments and returns its MyPhotoResult.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.ShowPhotoUploadRequest;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.ShowPhotoContract;
import io.reactivex.Observable;

public class PhotoUploadDataSource implements ShowPhotoContract.Api {
    @Override
    public Observable<NullResult> uploadShowPhoto(ShowPhotoUploadRequest request) {
        return UserApiRepo.get().showPhotoUpload(request);
    }

    @Override
    public Observable<MyPhotoResult> getShowPhotos() {
        return UserApiRepo.get().myPhoto();
    }
}

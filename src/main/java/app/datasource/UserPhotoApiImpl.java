/*
 * Saves user photos by passing a UserPhotoRequest unchanged to UserApiRepo.userPhoto. The call
 * emits only a NullResult, so callers get completion or an error but no photo data.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.UserPhotoRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.UserPhotoSaveContract;

import io.reactivex.Observable;

/**
 * Describe: 用户照片实现类
 */
public class UserPhotoApiImpl implements UserPhotoSaveContract.UserPhotoSaveModel {

    @Override
    public Observable<NullResult> saveUserPhoto(UserPhotoRequest request) {
        return UserApiRepo.get().userPhoto(request);
    }

}

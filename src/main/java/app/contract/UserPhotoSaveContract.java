/*
 * Pairs a model that saves a user photo and emits only NullResult with a view that supplies the
 * photo URL, path and name and shows a save error or success.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.UserPhotoRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

public interface UserPhotoSaveContract {

    interface UserPhotoSaveModel extends ModelContract {
        io.reactivex.Observable<NullResult> saveUserPhoto(UserPhotoRequest request);
    }

    interface UserPhotoSaveView extends BaseView2 {
        String getPhotoUrl();
        String getPhotoPath();
        String getPhotoName();

        void showSaveError(Throwable error);
        void showSaveSuccess();
    }
}

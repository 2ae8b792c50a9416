/*
 * Pairs a model that deletes, uploads and queries premium photos with a view that receives the
 * photo list, a deleted photo and an uploaded photo. The two queries, queryPremiumPhotos and
 * queryPremiumPhotoList, take the same UserPhotoQueryRequest and emit the same List type, while
 * deletion emits only a NullResult.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;

import java.util.List;

public interface PhotoPremiumContract {

    interface PhotoPremiumModel extends ModelContract {
        io.reactivex.Observable<NullResult> deletePremiumPhoto(UserPhotoDeleteRequest request);
        io.reactivex.Observable<List<UserPhotoBean>> queryPremiumPhotos(UserPhotoQueryRequest request);
        io.reactivex.Observable<List<UserPhotoBean>> queryPremiumPhotoList(UserPhotoQueryRequest request);
        /**
         * Upload emits a UserPhotoBean, the same type the upload success callback takes.
         */
        io.reactivex.Observable<UserPhotoBean> uploadPremiumPhoto(PhotoUploadRequest request);
    }

    interface PhotoPremiumView extends BaseView2 {
        void iViewRequestPhotoPremiumListSuccess(List<UserPhotoBean> list);

        void iViewDeletePhotoPremiumSuccess(UserPhotoBean userPhotoBean);

        void iViewUploadPhotoPremiumSuccess(UserPhotoBean userPhotoBean);
    }
}

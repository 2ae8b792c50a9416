/*
 * Uploads a show photo for a request and lists show photos without arguments. The view takes a
 * LivePhotoBean, a type no Api method here emits. It also takes separate message strings for
 * general notes and for upload errors.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.request.ShowPhotoUploadRequest;
import com.syrabex.appuser.server.result.LivePhotoBean;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import io.reactivex.Observable;

public interface ShowPhotoContract {

    public interface Api extends ModelContract {
         Observable<NullResult> uploadShowPhoto(ShowPhotoUploadRequest request);

         Observable<MyPhotoResult> getShowPhotos();

    }

    public interface View2 extends BaseView2 {

        void showLivePhoto(LivePhotoBean livePhotoBean);

        void showPhotoMessage(String message);

        void showUploadError(String message);
    }
}

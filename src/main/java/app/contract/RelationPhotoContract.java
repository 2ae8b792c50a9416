/*
 * Combines a relation-detail fetch, a photo fetch and a relation update. The view lists photos,
 * toggles editing, and shows toasts and a loading state. Photos arrive from the Api as a
 * MyPhotoResult, but the view takes a List of MyPhotoBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.MyPhotoBean;
import com.syrabex.appuser.server.request.MyPhotoRequest;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.entity.RelationDetailBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationDetailRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import io.reactivex.Observable;

import java.util.List;

public interface RelationPhotoContract {


    public interface Api extends ModelContract {

        Observable<RelationDetailBean> getRelationDetail(RelationDetailRequest request);

        Observable<MyPhotoResult> getMyPhoto(MyPhotoRequest request);

        Observable<NullResult> updateRelation(UpdateRelationRequest request);

    }


    public interface View2 extends BaseView2 {

        void showMyPhotos(List<MyPhotoBean> photoList);

        void setEditable(boolean editable);

        void showToast(String text);

        /**
         * One boolean flag both shows and hides the loading state through a single method.
         */
        void showLoading(boolean loading);
    }


}

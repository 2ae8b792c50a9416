/*
 * Updates a user's photo list and fetches photos. The view compares a full list against a chosen
 * subset, and it can clear the selection or refresh.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.MyPhotoBean;
import com.syrabex.appuser.server.request.MyPhotoRequest;
import com.syrabex.appuser.server.request.UserPhotoListRequest;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import io.reactivex.Observable;

import java.util.List;

public interface UserPhotoListContract {


    public interface Api extends ModelContract {

        Observable<NullResult> updateUserPhotoList(UserPhotoListRequest request);

        Observable<MyPhotoResult> getMyPhotos(MyPhotoRequest request);

    }


    public interface View2 extends BaseView2 {
        /**
         * Receives the full list and the chosen subset as two separate lists of the same bean
         * type.
         */
        void showPhotoDiff(List<MyPhotoBean> allList,List<MyPhotoBean>choseList);

        void clearPhotoSelection();

        /**
         * These four getters return arrays from the view, so the option values come from the view
         * side and not from the Api.
         */
        String[] getPhotoSources();

        String[] getPhotoFilters();

        String[] getPhotoSizes();

        String[] getPhotoTypes();

        void refreshPhotos();
    }

}

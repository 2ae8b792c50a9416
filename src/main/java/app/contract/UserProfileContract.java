/*
 * Serves a user profile page. As Observables, the Api fetches relation detail, the home record,
 * photos, labels, visitors, gift details and call ratio. It also records visits, updates
 * relations, and deletes and uploads photos. The view supplies the profiled user's id through
 * getUserId_2, gets each result through its own callback, and has separate loading and error
 * hooks.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.GiftListDetailRequest;
import com.syrabex.appuser.server.request.MyPhotoRequest;
import com.syrabex.appuser.server.request.VisitorRecordRequest;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.appuser.server.result.CallRatioResult;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.RelationDetailRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.request.UserLabelsRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;
import com.syrabex.libservice.server.result.RelationResult;
import com.syrabex.libservice.server.result.UserLabelsResult;
import com.syrabex.libservice.server.result.UserRatingInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户主页合约请求
 * </pre>
 */
public interface UserProfileContract {


    public interface Api extends ModelContract {

        Observable<RelationResult> getRelationDetail(RelationDetailRequest request);

        Observable<UserOtherBean> getUserHome(UserHomeRequest relationDetailRequest);

        Observable<NullResult> deleteUserPhoto(UserPhotoDeleteRequest request);

        Observable<MyPhotoResult> getMyPhoto(MyPhotoRequest request);

        Observable<List<UserLabelsResult>> getUserLabels(UserLabelsRequest request);

        Observable<ListResult<VisitorBean>> getVisitors(VisitorRequest request);

        Observable<NullResult> recordVisitor(VisitorRecordRequest request);

        Observable<List<GiftListDetailBean>> getGiftListDetail(GiftListDetailRequest request);

        Observable<NullResult> updateRelation(UpdateRelationRequest request);

        Observable<CallRatioResult> getCallRatio();

        /**
         * Two photo routes exist. getMyPhoto emits a MyPhotoResult for a MyPhotoRequest, while
         * this one emits a plain list of UserPhotoBean, the type that showUserPhotos takes.
         */
        Observable<List<UserPhotoBean>> queryUserPhotos(UserPhotoQueryRequest request);

        /** 上传用户照片 */
        Observable<UserPhotoBean> uploadPhoto(PhotoUploadRequest request);
    }


    public interface View2 extends BaseView2 {

        /**
         * The only View2 method here that returns data. It returns a primitive long, so it cannot
         * report an absent id as null.
         */
        long getUserId_2();

        void showUserOther(UserOtherBean bean);

        /**
         * No Api method here emits UserRatingInfo.
         */
        void iViewRatingInfo(UserRatingInfo ratingInfo);

        /**
         * Carries the user id along with the follow flag instead of assuming the profiled user.
         */
        void updateFollowState(long userId, boolean follow);

        /**
         * Receives a LanguageBean list and a list of Long ids. Neither comes straight from an Api
         * method here, since the label call emits UserLabelsResult.
         */
        void showLanguages(java.util.List<LanguageBean> languages, java.util.List<Long> userLabels);

        void showUserPhotos(java.util.List<UserPhotoBean> callList);

        void showUserPhoto(UserPhotoBean userPhotoBean);

        void showGiftList(List<GiftListDetailBean> data);

        void dismissLoading();

        void setLoadingVisible(boolean loadingVisible);

        void showPhotoUploaded(UserPhotoBean photo);

        /**
         * Takes a Throwable rather than a message string, so turning the failure into text is left
         * to the view.
         */
        void showError(Throwable e);
    }

}

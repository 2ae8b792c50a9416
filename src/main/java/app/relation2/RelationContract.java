/*
 * Groups the model and view interfaces for relation screens. The service returns RxJava
 * Observables for listing and updating relations. The view receives update outcomes as ints and
 * supplies a type and the other party's id.
 */
package app.relation2;

import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import io.reactivex.Observable;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

public interface RelationContract {

    //-----------------------Model--------------------------------

    public interface RelationService extends ModelContract {

        /**
         * Both list queries take the same RelationRequest and return RelationBean items wrapped in
         * a ListResult.
         */
        Observable<ListResult<RelationBean>> getVisitorList(RelationRequest request);
        Observable<ListResult<RelationBean>> getRelationList(RelationRequest request);

        /**
         * All three updates share one request type and return NullResult, so the caller learns
         * only whether the call succeeded or failed.
         */
        Observable<NullResult> updateRelationState(UpdateRelationRequest request);
        Observable<NullResult> updateRelationStatus(UpdateRelationRequest request);
        Observable<NullResult> updateRelationNote(UpdateRelationRequest request);
    }


    //---------------------View-----------------------------------
    public interface RelationView extends BaseView2 {
        void onFriendSuccess(int relation);
        int getType();
        long getOtherId();
        void onFollowSuccess(int status);
        void onItemRemoved(int visible);
        void onItemDeleted(int enabled);
    }
}

/*
 * Pairs a model that queries a relation list wrapped in ListResult and updates a relation with a
 * view that reports a changed relation by an int action code or shows an error message. The view
 * has no callback that takes RelationBean items.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

public interface RelationContract {

    interface RelationModel extends ModelContract {
        io.reactivex.Observable<ListResult<RelationBean>> queryRelationList(RelationRequest request);
        io.reactivex.Observable<NullResult> updateRelation(UpdateRelationRequest request);
    }

    interface RelationView extends BaseView2 {
        void showRelationChanged(int action);
        void iViewShowErrorMessage(String message);
    }
}

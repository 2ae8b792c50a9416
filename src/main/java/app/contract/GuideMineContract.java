/*
 * Pairs a model that queries guide data with a GuideMineRequest with a view that shows either the
 * whole GuideMineResult or a list of guide users plus a total count.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.UserGuideBean;
import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.result.GuideMineResult;

import java.util.List;

public interface GuideMineContract {


    interface GuideMineModel extends ModelContract {
        io.reactivex.Observable<GuideMineResult> queryGuideMine(GuideMineRequest request);
    }


    interface GuideMineView extends BaseView2 {

        void showGuideMine(GuideMineResult result);

        void showGuideList(List<UserGuideBean> list, int totalCount);
    }
}
